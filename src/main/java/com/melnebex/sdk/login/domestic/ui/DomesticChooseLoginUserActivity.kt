/*
 * Lets a player pick an account already logged in on the device and log in with it, or move to
 * another login screen. The ViewModel's currentUser LiveData fills the name field, and its
 * userData fills a dropdown list whose clicks set currentUser and whose deletes shrink the list.
 * Both observers are registered before showCurrentUser runs. The back key is consumed, so the
 * screen leaves only by routing to another login activity.
 */
package com.melnebex.sdk.login.domestic.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.melnebex.sdk.base.exts.isVisible
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.adapter.CommonChooseUserAdapter
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.login.domestic.BR
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticChooseLoginUserLandscapeBinding
import com.melnebex.sdk.login.domestic.viewmodes.DomesticChooseLoginUserVM
import com.melnebex.sdk.unity.R

class DomesticChooseLoginUserActivity : OmniMvvmActivity<ActivityDomesticChooseLoginUserLandscapeBinding, DomesticChooseLoginUserVM>() {

    /**
     * Built on the first userData emission and reused after that; its click and delete listeners
     * are replaced on each emission.
     */
    private val mAdapter by lazy {
        CommonChooseUserAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText("星辰互娱")
        setLeftBtnVisibility(View.GONE)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_domestic_choose_login_user_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun onRightBtnClick() {
        onRightBtnClickShowSecondConfirm()
    }

    override fun initData() {
        super.initData()
        mViewModel.currentUser.observe(this) {
            // Shows the chosen user's name, or null text when the value is null, then lets the
            // ViewModel update the rest of the UI.
            mBinding.rvCurrentUser.setText(it?.currentUserName)
            mViewModel.refreshUI(it)
        }
        mViewModel.userData.observe(this) {
            if (it != null) {
                mBinding.rvDomesticAlreadyLoginUsers.adapter = mAdapter
                mAdapter.setData(it.toList())
                mAdapter.setOnItemClickListener(object : CommonChooseUserAdapter.OnItemClickListener {
                    override fun onItemClick(user: OmniUser) {
                        // Selecting a user makes it current, which re-runs the currentUser
                        // observer, and closes the dropdown.
                        mViewModel.currentUser.value = user
                        mBinding.rvDomesticAlreadyLoginUsers.visibility = View.GONE
                    }
                })
                mAdapter.setOnItemDeleteClickListener(object : CommonChooseUserAdapter.OnItemDeleteClickListener {
                    override fun onItemDeleteClick(user: OmniUser) {
                        mViewModel.delSelectedUser(this@DomesticChooseLoginUserActivity, user)
                        @Suppress("UNCHECKED_CAST")
                        (it as MutableList<OmniUser>).remove(user)
                        if (it.isNotEmpty()) {
                            // If the deleted user was current, the first remaining user takes its
                            // place: with [A, B] and A current, deleting A leaves [B] and makes B
                            // current.
                            if (mViewModel.currentUser.value != null && mViewModel.currentUser.value == user) {
                                mViewModel.currentUser.value = it.first()
                            }
                        } else {
                            // With no saved users left, the screen falls back to the main login
                            // activity and closes.
                            OmniRouter.instance.startActivity(this@DomesticChooseLoginUserActivity, "/main/login/activity", RouterInfo())
                            finish()
                        }
                    }
                })
                mBinding.rvDomesticAlreadyLoginUsers.visibility = View.VISIBLE
            }
        }
        mViewModel.showCurrentUser(this)
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        mBinding.rlDomesticPasswordLoginEmail.onClick {
            if (mContext == null) {
                return@onClick
            }
            // Tapping the name field closes an open dropdown, or else asks the ViewModel to load
            // all users, which the userData observer then shows.
            if (mBinding.rvDomesticAlreadyLoginUsers.isVisible()) {
                mBinding.rvDomesticAlreadyLoginUsers.visibility = View.GONE
            } else {
                mViewModel.showAllLoginUsers()
            }

        }

        mBinding.btnDomesticPasswordLoginSubmit.onClick {
            mViewModel.startAutoLogin()
        }

        // Switches to the main login activity with RouterInfo(100) and closes this screen.
        mBinding.btnDomesticUsePassword.onClick {
            OmniRouter.instance.startActivity(this, "/main/login/activity",
                RouterInfo(100)
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns true for back so the key is consumed; dispatchKeyEvent already stops back first, so
     * this is a second guard.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 在分发阶段拦截返回键
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Consuming back here stops it before any view or onKeyDown sees it; other keys are
        // dispatched as usual.
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                LLog.d("dispatchKeyEvent")
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
