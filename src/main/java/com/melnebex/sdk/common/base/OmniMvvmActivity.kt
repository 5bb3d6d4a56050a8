/*
 * Base activity for data-bound screens that wires a BaseViewModel's LiveData to UI actions,
 * listens for app-wide exit and EventBus messages, and blocks the back key when opened as a
 * forbidden child route. ARouter fills routerInfo before super.onCreate; initData then registers
 * listeners, and onDestroy unregisters from EventBus. Subclasses override messageEvent and the
 * right-button hooks.
 */
package com.melnebex.sdk.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.BaseMvvmActivity
import com.melnebex.sdk.base.core.BaseViewModel
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.manager.OmniActivityManager
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_CHILD_FORBIDDEN
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.FlowBus
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class OmniMvvmActivity<VB : ViewDataBinding, VM: BaseViewModel> : BaseMvvmActivity<VB, VM>() {

    // Filled from the "routerInfo" intent extra by ARouter injection
    lateinit var routerInfo: RouterInfo
    fun isForeign(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so routerInfo is already set when base-class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * 加载数据
     */
    @CallSuper
    override fun initData() {
        // EventBus rejects a second registration of the same subscriber, so this guards repeated
        // initData calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //这里进行监听
        EventCenter.registerExitEvent(this) {
            // On a true exit signal all tracked activities finish, then the process is killed one
            // second later.
            if (it) {
                OmniActivityManager.finishAllActivity {
                    LLog.d("exit_login", "finishAll")
                    Handler(Looper.getMainLooper()).postDelayed({
                        Process.killProcess(Process.myPid())
                    }, 1000)

                }
            }

        }
        // Loading is dismissed before finishing, so no indicator outlives the screen.
        mViewModel.finishActivity.observe(this) {
            if (it) {
                dismissLoading()
                finish()
            }
        }
        mViewModel.showToast.observe(this) { msg ->
            showToast(msg)
        }
        mViewModel.showLoading.observe(this) {
            if (it) showLoading()
            else dismissLoading()
        }
    }

    override fun onRightBtnClick() {
        super.onRightBtnClick()

    }

    open fun onRightBtnClickClose(){
        // Notifies the user center through FlowBus, tied to this activity's lifecycle scope,
        // before this screen closes.
        FlowBus.instance.with<Boolean>("exit_user_center").post(lifecycleScope, true)
        finish()
    }

    open fun onRightBtnClickShowSecondConfirm(content: String? = null) {
        // The optional text travels as initData to the exit confirmation route.
        val info = RouterInfo(initData = content)
        OmniRouter.instance.startActivity(this, "/confirm/exit/activity", info)
    }

    override fun onLeftBtnPressed() {
        super.onLeftBtnPressed()
        finish()
    }
    /**
     * Lazy so resources are only read after the activity is attached.
     */
    val sendVerifyCodeStr: String by lazy { resources.getString(R.string.omni_sdk_phone_action_btn_acquire_auth_code) }
    val needEmailStr: String by lazy { resources.getString(R.string.omni_sdk_phone_action_auth_email_request) }
    val needPhoneStr: String by lazy { resources.getString(R.string.omni_sdk_phone_action_right_phone_request) }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OmniBaseEvent) {
        messageEvent(event)
    }

    open fun messageEvent(event: OmniBaseEvent) {

    }

    /**
     * Back presses are swallowed only when routerInfo was injected and its mFrom equals the
     * forbidden-child marker; an absent extra leaves normal back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            if (this::routerInfo.isInitialized && routerInfo.mFrom == ROUTER_INFO_FROM_CHILD_FORBIDDEN) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Same check at dispatch, which sees both down and up events before onKeyDown, so the back
        // key cannot reach other handlers.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("dispatchKeyEvent")
            val from = if (this::routerInfo.isInitialized) routerInfo.mFrom else null
            LLog.d("dispatchKeyEvent $from")
            if (from == ROUTER_INFO_FROM_CHILD_FORBIDDEN) {
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }
}
