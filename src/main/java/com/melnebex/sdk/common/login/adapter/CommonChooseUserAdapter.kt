/*
 * Shows previously logged-in accounts as a list, each row with the user name, a recent-login date,
 * a login-type icon and a delete button. setData copies the caller's list into the adapter and
 * redraws every row. onBindViewHolder fills a row and hands taps back through the two optional
 * listeners. Any user equal to the first entry is also flagged as the last-logged-in user.
 */
package com.melnebex.sdk.common.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.login.databinding.ItemCommonAlreadyLoginUserBinding
import com.melnebex.sdk.common.login.holder.CommonChooseUserViewHolder
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.unity.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommonChooseUserAdapter(private val context: Context) :
    RecyclerView.Adapter<CommonChooseUserViewHolder>() {

    /**
     * Adapter-owned copy, so later changes to the list passed to setData do not reach it.
     */
    private val data = ArrayList<OmniUser>()
    private var onItemClickListener: OnItemClickListener? = null

    private var onItemDeleteClickListener: OnItemDeleteClickListener? = null

    /**
     * Resolved once, on the first bind, and reused as the date prefix for every row.
     */
    private val recentLoginTimeStr by lazy {
        context.resources.getString(R.string.omni_sdk_abroad_login_recent_time)
    }

    fun setData(data: List<OmniUser>) {
        this.data.clear()
        this.data.addAll(data)
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonChooseUserViewHolder {
        val binding =
            ItemCommonAlreadyLoginUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommonChooseUserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: CommonChooseUserViewHolder, position: Int) {
        val user = data[position]

        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, so a row that moved
            // reports its current item, and a removed row reports nothing.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(data[pos])
        }

        val itemUserBinding = holder.binding as ItemCommonAlreadyLoginUserBinding

        itemUserBinding.ivItemUserDelete.onClick {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemDeleteClickListener?.onItemDeleteClick(data[pos])
        }


        // serverTime holds seconds. Appending "000" turns it into milliseconds, e.g.
        // 1700000000 becomes 1700000000000. A null serverTime throws NumberFormatException.
        val dateStr = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(Date((user.serverTime.toString() + "000").toLong()))

        itemUserBinding.tvItemCurrentUser.text = user.currentUserName
        // The prefix and the date are joined directly, with no separator.
        itemUserBinding.ivItemUserLoginTime.text = recentLoginTimeStr + dateStr
        refreshUI(itemUserBinding, user)
    }

    private fun refreshUI(itemUserBinding: ItemCommonAlreadyLoginUserBinding, omniUser: OmniUser?) {
        // A recycled row may still show the icons of its former user.
        itemUserBinding.ivItemUserTypeGuest.visibility = View.GONE
        itemUserBinding.ivItemUserTypePhone.visibility = View.GONE
        itemUserBinding.ivItemUserTypeEmail.visibility = View.GONE
        itemUserBinding.ivItemUserTypeFacebook.visibility = View.GONE
        itemUserBinding.ivItemUserTypeGoogle.visibility = View.GONE
        itemUserBinding.ivItemLastLoginUser.visibility = View.GONE
        // A loginType of "1" to "5" picks the guest, phone, email, Facebook or Google icon. Any
        // other value, or null, leaves every type icon hidden.
        omniUser?.let {
            it.loginType?.let { loginType ->
                when (loginType) {
                    "1" -> {
                        itemUserBinding.ivItemUserTypeGuest.visibility = View.VISIBLE
                    }

                    "2" -> {
                        itemUserBinding.ivItemUserTypePhone.visibility = View.VISIBLE
                    }

                    "3" -> {
                        itemUserBinding.ivItemUserTypeEmail.visibility = View.VISIBLE
                    }

                    "4" -> {
                        itemUserBinding.ivItemUserTypeFacebook.visibility = View.VISIBLE
                    }

                    "5" -> {
                        itemUserBinding.ivItemUserTypeGoogle.visibility = View.VISIBLE
                    }
                }
            }

            // Compared with equals against the head of the list, so the row at position 0 gets the
            // last-login mark. data is non-empty here because a row is being bound.
            if (it == data.first()) {
                itemUserBinding.ivItemLastLoginUser.visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(user: OmniUser)
    }

    /**
     * Replaces any earlier listener. Until one is set, row taps are ignored.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    interface OnItemDeleteClickListener {
        fun onItemDeleteClick(user: OmniUser)
    }

    /**
     * Replaces any earlier delete listener. Without one, the delete icon does nothing.
     */
    fun setOnItemDeleteClickListener(listener: OnItemDeleteClickListener) {
        this.onItemDeleteClickListener = listener
    }
}
