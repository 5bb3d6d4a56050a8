/*
 * Shows a confirmation screen with two buttons and no title. Agreeing posts true on FlowBus's
 * "exit_login_event" and closes the screen. Declining opens the "/second/confirm/activity" route
 * for a result, passing the switch-confirm text as its initial data. A result carrying result code
 * 107 then posts "switch_user_event" on the default EventBus and closes this screen too. Back
 * presses are consumed, so the buttons are the way out.
 */
package com.melnebex.sdk.common.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.BR
import com.melnebex.sdk.common.login.databinding.ActivityCommonConfirmLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.CommonConfirmVM
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_CHILD_FORBIDDEN
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.FlowBus
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus

class RealNameConfirmActivity :
    OmniMvvmActivity<ActivityCommonConfirmLandscapeBinding, CommonConfirmVM>() {

    /**
     * Resolved on first use, in the decline click handler, when the activity's resources are
     * available.
     */
    private val switchStr by lazy {
        resources.getString(com.melnebex.sdk.unity.R.string.omni_sdk_dialogue_title_content_switch_confirm)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.GONE)
    }

    override fun getLayoutId() = com.melnebex.sdk.unity.R.layout.activity_common_confirm_landscape
    override fun initVariableId() = BR.data
    override fun initData() {
        super.initData()
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        mBinding.btnExitAgree.onClick {
            FlowBus.instance.with<Boolean>("exit_login_event").post(lifecycleScope, true)
            finish()
        }
        mBinding.btnExitNotAgree.onClick {
            // 107 is also the result code onActivityResult acts on, so the second screen's answer
            // decides whether the user is switched.
            OmniRouter.instance.startActivityWithResult(
                this,
                "/second/confirm/activity",
                RouterInfo(ROUTER_INFO_FROM_CHILD_FORBIDDEN, initData = switchStr),
                107
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Catches back before onKeyDown or any view sees it, for both down and up actions; a null
        // event falls through to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including a cancelled second screen, leaves this screen open.
        when (resultCode) {
            107 -> {
                EventBus.getDefault().post(OmniBaseEvent("switch_user_event"))
                finish()
            }
        }
    }

}
