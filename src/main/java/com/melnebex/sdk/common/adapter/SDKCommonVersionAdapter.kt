/*
 * A RecyclerView adapter that shows one row for each OmniSDKInfo, with its name and value. setData
 * replaces the adapter's own list and refreshes every row. The item-click and delete-click
 * listeners are stored through setters, and their callbacks take an OmniUser.
 */
package com.melnebex.sdk.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnebex.sdk.common.databinding.OmniSdkCommonListItemLandscapeBinding
import com.melnebex.sdk.common.holder.SDKCommonHolder
import com.melnebex.sdk.common.models.OmniSDKInfo
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.unity.R

class SDKCommonVersionAdapter(private val context: Context) :
    RecyclerView.Adapter<SDKCommonHolder>() {

    /**
     * The adapter's own list; setData copies the elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val data = ArrayList<OmniSDKInfo>()
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemDeleteClickListener: OnItemDeleteClickListener? = null

    private val recentLoginTimeStr by lazy {
        context.resources.getString(
            R.string.omni_sdk_abroad_login_recent_time
        )
    }

    /**
     * It clears first and then adds, so an empty input empties the list, and notifyDataSetChanged
     * redraws all rows.
     */
    fun setData(data: List<OmniSDKInfo>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SDKCommonHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        return SDKCommonHolder(
            OmniSdkCommonListItemLandscapeBinding.inflate(LayoutInflater.from(context), parent, false)
        );
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: SDKCommonHolder, position: Int) {
        val sdkinfo = data[position]
        // The cast relies on the holder having been made by onCreateViewHolder with this binding
        // type.
        val itemBinding = holder.binding as OmniSdkCommonListItemLandscapeBinding
        itemBinding.tvSdkInfoName.text = sdkinfo.name
        itemBinding.tvSdkInfoValue.text = sdkinfo.value
    }

    /**
     * Each setter replaces any listener set earlier.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun setOnItemDeleteClickListener(listener: OnItemDeleteClickListener) {
        this.onItemDeleteClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(user: OmniUser)
    }

    interface OnItemDeleteClickListener {
        fun onItemDeleteClick(user: OmniUser)
    }
}
