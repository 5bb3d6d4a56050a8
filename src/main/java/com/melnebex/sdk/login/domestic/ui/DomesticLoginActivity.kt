/*
 * Logs a player in with a phone number and an SMS verification code, with a route to password
 * login. A countdown from EventCenter drives the code button: it is disabled and shows the seconds
 * left while counting, then re-enabled with its label restored through the ViewModel. Submit runs
 * only when the ViewModel reports the form ready. The back key is consumed, so the screen leaves
 * only by routing.
 */
package com.melnebex.sdk.login.domestic.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.login.domestic.BR
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticLoginLandscapeBinding
import com.melnebex.sdk.login.domestic.viewmodes.DomesticLoginVM
import com.melnebex.sdk.unity.R

class DomesticLoginActivity : OmniMvvmActivity<ActivityDomesticLoginLandscapeBinding, DomesticLoginVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText("星辰互娱")
        setLeftBtnVisibility(View.GONE)
    }

    override fun findViewByIds() {
    }

    override fun onRightBtnClick() {
        onRightBtnClickShowSecondConfirm()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_domestic_login_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }


    override fun initData() {
        super.initData()
        EventCenter.registerSendVerifyCodeEvent(this) {
            // At zero the label goes back through remainingTime, posted so it can come from any
            // thread. Other values show the seconds, e.g. 5 shows "5S", with the button disabled
            // so no new code can be requested mid-countdown.
            if (it == 0) {
                mViewModel.remainingTime.postValue(sendVerifyCodeStr)
                mBinding.btnDomesticGetVerifyCode.isEnabled = true
            } else {
                mBinding.btnDomesticGetVerifyCode.isEnabled = false
                mBinding.btnDomesticGetVerifyCode.text = "${it}S"
            }
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        mBinding.btnDomesticGetVerifyCode.onClick {
            val phone = mBinding.etDomesticLoginPhone.text
            // A null phone text and an invalid number both show the same toast; only a number that
            // passes checkPhoneNumValid sends the request.
            if (phone == null) {
                showToast(needPhoneStr)
                return@onClick
            } else if (CommonWidgetUtils.checkPhoneNumValid(phone)) {
                mViewModel.sendVerifyCodeRequest()
            } else {
                showToast(needPhoneStr)
            }
        }

        mBinding.btnDomesticSubmit.onClick {
            // canSubmitReady gates the call, so a tap on an incomplete form does nothing here.
            if (mViewModel.canSubmitReady()) {
                mViewModel.startMobileLogin()
            }
        }

        mBinding.btnDomesticUsePassword.onClick {
            // Hands over to password login with the same routerInfo and closes this screen.
            OmniRouter.instance.startActivity(this, "/password/login/activity", routerInfo)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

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
        // Back is consumed at dispatch, before onKeyDown, whose own back check is then a second
        // guard.
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                LLog.d("dispatchKeyEvent")
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
