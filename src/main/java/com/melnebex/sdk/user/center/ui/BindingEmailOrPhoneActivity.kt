/*
 * Shows the screen for binding an email or phone number, driven by BindingEmailVM through data
 * binding. The view model sends the verification code and runs the binding. A countdown event from
 * EventCenter updates the send button, and an exit event closes the page. Submitting is gated by
 * the view model's readiness check.
 */
package com.melnebex.sdk.user.center.ui

import android.os.Bundle
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterBindEmailLandscapeBinding
import com.melnebex.sdk.user.center.models.BindingEmailVM

/**
 *description 界面，关联邮箱或手机
 */
internal class BindingEmailOrPhoneActivity :
    OmniMvvmActivity<ActivityCommonUserCenterBindEmailLandscapeBinding, BindingEmailVM>() {

    private val titleStr by lazy {
        resources.getString(R.string.omni_sdk_abroad_account_bind_email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText(titleStr)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_bind_email_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun initData() {
        super.initData()
        // Each tick carries the remaining seconds: 0 restores the send label and re-enables the
        // button. Any other value, e.g. 42, disables it and shows "42S", so no second code can be
        // requested during the countdown.
        EventCenter.registerBindVerifyCodeEvent(this) {
            if (it == 0) {
                mBinding.btnAbroadGetEmailVerify.text = sendVerifyCodeStr
                mBinding.btnAbroadGetEmailVerify.isEnabled = true
            } else {
                mBinding.btnAbroadGetEmailVerify.isEnabled = false
                mBinding.btnAbroadGetEmailVerify.text = "${it}S"
            }
        }
        EventCenter.registerExitUserCenterEvent(this) { closePage ->
            if (closePage) {
                finish()
            }
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        // getting verify code
        mBinding.btnAbroadGetEmailVerify.onClick {
            // Null text makes the tap do nothing; text that fails the email format check shows a
            // toast instead of sending a request.
            mBinding.etAbroadBindEmail.text?.let { text ->
                if (CommonWidgetUtils.checkEmailValid(text)) {
                    mViewModel.sendVerifyCodeRequest()
                } else {
                    this.showToast(needEmailStr)
                }
            }
        }

        // commit all the info
        mBinding.btnAbroadBindSubmit.onClick {
            // When the view model reports it is not ready, the tap does nothing here.
            if (mViewModel.canSubmitReady()) {
                mViewModel.startEmailBinding(this)
            }
        }

    }

    /**
     * Closes the page explicitly after the base handling of the left button.
     */
    override fun onLeftBtnPressed() {
        super.onLeftBtnPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
