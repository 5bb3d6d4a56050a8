/*
 * Shows the account security screen with a single action: resetting the login. A tap on the reset
 * row opens the second-confirmation screen with the confirmation text. The answer comes back
 * through onActivityResult, which then asks AccountSecurityVM to reset the login for the routed
 * user.
 */
package com.melnebex.sdk.user.center.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_ACCOUNT_SECURITY
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterAccountSecurityLandscapeBinding
import com.melnebex.sdk.user.center.models.AccountSecurityVM

/**
 *description 账号安全界面
 */
internal class AccountSecurityActivity :
    OmniMvvmActivity<ActivityCommonUserCenterAccountSecurityLandscapeBinding, AccountSecurityVM>() {

    private val titleStr by lazy {
        resources.getString(R.string.omni_sdk_abroad_account_safety)
    }

    private val confirmStr by lazy {
        resources.getString(R.string.omni_sdk_dialogue_title_content_reset_login_confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText(titleStr)
    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_account_security_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        // The reset row gets its click handler only when the routed info carries a user; without
        // one, taps on it do nothing.
        routerInfo.omniUser?.run {
            // reset login
            mBinding.rlResetLogin.onClick {
                // Passes 108 as the request code and confirmStr as initData, so the confirmation
                // screen shows the reset prompt.
                OmniRouter.instance.startActivityWithResult(
                    this@AccountSecurityActivity, "/second/confirm/activity",
                    RouterInfo(ROUTER_INFO_FROM_ACCOUNT_SECURITY, initData = confirmStr),
                    108
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a returned result code of 108 triggers the reset; cancelling or any other code
        // leaves the login as it is. The user is read again from routerInfo at this point.
        if (resultCode == 108) {
            // second confirm ok
            routerInfo?.omniUser?.let {
                // do action reset login token
                mViewModel.resetLogin(it)
            }
        }
    }
}
