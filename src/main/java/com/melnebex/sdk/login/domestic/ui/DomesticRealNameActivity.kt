/*
 * Shows the landscape real-name verification screen bound to DomesticRealNameVM, with the title
 * and left button hidden. Submit hands the work to the view model's submitRealName. The switch
 * button opens the account-switch screen, tags it with ROUTER_INFO_FROM_REAL_NAME, and closes this
 * one. The right button asks for a second confirmation, and the back key is consumed on both key
 * paths, so back never closes the screen here.
 */
package com.melnebex.sdk.login.domestic.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_REAL_NAME
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.login.domestic.BR
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticRealNameLandscapeBinding
import com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM
import com.melnebex.sdk.unity.R

internal class DomesticRealNameActivity :
    OmniMvvmActivity<ActivityDomesticRealNameLandscapeBinding, DomesticRealNameVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_domestic_real_name_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.GONE)
        setLeftBtnVisibility(View.GONE)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun initData() {
        super.initData()

    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        mBinding.btnDomesticIdentifySwitch.onClick {
            // This screen finishes after routing, so it is gone from the stack once the switch
            // screen starts.
            OmniRouter.instance.startSwitchAccountActivity(
                this,
                RouterInfo(ROUTER_INFO_FROM_REAL_NAME)
            )
            finish()
        }
        mBinding.btnDomesticIdentifySubmit.onClick {
            // Validation and the result are handled inside the view model, and this activity
            // observes nothing from it.
            mViewModel.submitRealName()
        }
    }

    override fun onRightBtnClick() {
        // The message says the user must finish real-name verification to keep playing, and it is
        // shown before any exit is confirmed.
        onRightBtnClickShowSecondConfirm("你需要完成实名认证才能继续游戏")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            return true;
        } else {
            return super.onKeyDown(keyCode, event)

        }
    }

    /**
     * Mirrors onKeyDown, and a null event falls through to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("dispatchKeyEvent")
            return true;
        } else {
            return super.dispatchKeyEvent(event)
        }

    }
}
