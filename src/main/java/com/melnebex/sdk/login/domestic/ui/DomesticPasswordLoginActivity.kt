/*
 * Shows the landscape phone-and-password login screen, binds its layout to DomesticPasswordLoginVM
 * through BR.data, and sets a fixed visible title while hiding the left button. The submit button
 * checks the phone field and the view model's canSubmitReady before it calls
 * startPhonePasswordLogin. The view model closes the screen by posting true to finishActivity,
 * which initData observes. The back key is consumed in both dispatchKeyEvent and onKeyDown, so
 * back never closes this screen here.
 */
package com.melnebex.sdk.login.domestic.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.login.domestic.BR
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticPasswordLoginLandscapeBinding
import com.melnebex.sdk.login.domestic.viewmodes.DomesticPasswordLoginVM
import com.melnebex.sdk.unity.R

internal class DomesticPasswordLoginActivity :
    OmniMvvmActivity<ActivityDomesticPasswordLoginLandscapeBinding, DomesticPasswordLoginVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_domestic_password_login_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText("示例工作室")
        setLeftBtnVisibility(View.GONE)

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onRightBtnClick() {
        onRightBtnClickShowSecondConfirm()
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        mBinding.btnDomesticPasswordLoginSubmit.onClick {
            // Both failed checks show the same needPhoneStr toast, and the null check runs before
            // the view model is consulted.
            if (mBinding.etDomesticPasswordLoginPhone.text == null) {
                showToast(needPhoneStr)
                return@onClick
            }
            // The rule for a ready form lives in the view model, and this handler only acts on its
            // answer.
            if (!mViewModel.canSubmitReady()) {
                showToast(needPhoneStr)
                return@onClick
            }
            mViewModel.startPhonePasswordLogin()
        }

        mBinding.btnDomesticUseVerifyLogin.onClick {
            //退回到登录页.
            OmniRouter.instance.startActivity(this, "/main/login/activity", routerInfo)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Observed with this activity as lifecycle owner; a posted false is ignored.
        mViewModel.finishActivity.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back here, so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            return true;
        } else {
            return super.onKeyDown(keyCode, event)

        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A null event makes the comparison false and falls through to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("dispatchKeyEvent")
            return true;
        } else {
            return super.dispatchKeyEvent(event)
        }

    }
}
