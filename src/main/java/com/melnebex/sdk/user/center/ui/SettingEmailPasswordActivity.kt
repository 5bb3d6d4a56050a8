/*
 * Lets the user request a verification code and then set a password for the user carried in the
 * router info. initData chooses the heading from where the screen was opened, fills the shown user
 * name from that user's bindings, and subscribes to the countdown and exit events. The click
 * listeners pass the same router user to the view model for the code request and the password
 * submit. The countdown event alone decides whether the code button is enabled and what it reads.
 */
package com.melnebex.sdk.user.center.ui

import android.os.Bundle
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_DOMESTIC
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterSettingPasswordLandscapeBinding
import com.melnebex.sdk.user.center.models.SettingEmailPasswordVM

class SettingEmailPasswordActivity : OmniMvvmActivity<ActivityCommonUserCenterSettingPasswordLandscapeBinding, SettingEmailPasswordVM>() {
    /**
     * Resolved on first use, which is the title call in onCreate.
     */
    private val titleStr: String by lazy {
        return@lazy resources.getString(R.string.omni_sdk_abroad_account_set_passwd)
    }

    private val emailTitle: String by lazy {
        return@lazy resources.getString(R.string.omni_sdk_abroad_account_verify_email)
    }

    private val phoneTitle: String by lazy {
        return@lazy "验证手机号"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText(titleStr)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_setting_password_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun initData() {
        super.initData()
        val routerInfo = routerInfo
        // Opened from the domestic route, the heading is the phone one; every other origin gets
        // the email heading.
        if (routerInfo.mFrom == ROUTER_INFO_FROM_DOMESTIC) {
            mViewModel.title.value = phoneTitle
        } else {
            mViewModel.title.value = emailTitle
        }
        // The name starts as currentUserName, and any binding whose bind_type is "3" replaces it;
        // if several match, the last one in the list wins.
        routerInfo.omniUser?.let { omniUser ->
            mViewModel.userName.value = omniUser.currentUserName
            omniUser.bindings?.forEach { accountBinding ->
                if (accountBinding.bind_type.contentEquals("3")) {
                    mViewModel.userName.value = accountBinding.user_name
                }
            }
        }
        // The value is the seconds left: 42 disables the button and shows "42S", while 0
        // re-enables it with sendVerifyCodeStr.
        EventCenter.registerSettingPwdVerifyCodeEvent(this) {
            if (it == 0) {
                mBinding.btnAbroadGetVercode.text = sendVerifyCodeStr
                mBinding.btnAbroadGetVercode.isEnabled = true
            } else {
                mBinding.btnAbroadGetVercode.isEnabled = false
                mBinding.btnAbroadGetVercode.text = "${it}S"
            }
        }
        // Lets a close from elsewhere in the user center finish this screen too.
        EventCenter.registerExitUserCenterEvent(this) { exit ->
            if (exit) {
                finish()
            }
        }
    }


    override fun setOnClickListeners() {
        super.setOnClickListeners()
        mBinding.btnAbroadGetVercode.onClick {
            if (mBinding.tvUserName.text != null) {
                // With no user in the router info, neither click sends a request.
                routerInfo.omniUser?.let {
                    mViewModel.sendVerifyCodeRequest(it, true)
                }
            }
        }
        mBinding.btnAbroadSubmit.onClick {
            routerInfo.omniUser?.let {
                mViewModel.sendSetPassword(it, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
