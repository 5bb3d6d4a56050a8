/*
 * Entry screen of the user center that routes to the switch-confirm, account management,
 * real-name, security and privacy screens. The user loaded by the view model on each resume is
 * cached in omniUser and handed to the security route. Switching is confirmed on a separate screen
 * opened for a result; result code 100 broadcasts "switch_user_event" on EventBus and closes this
 * screen. In foreign mode the security row is hidden and the real-name row is relabelled and opens
 * the security screen instead.
 */
package com.melnebex.sdk.user.center.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_USER_CENTER
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterMainLandscapeBinding
import com.melnebex.sdk.user.center.models.UserCenterMainVM
import org.greenrobot.eventbus.EventBus

class UserCenterMainActivity : OmniMvvmActivity<ActivityCommonUserCenterMainLandscapeBinding, UserCenterMainVM>() {
    private val accountCenterStr: String by lazy {
        return@lazy resources.getString(R.string.omni_sdk_abroad_account_center)
    }

    private val switchStr: String by lazy {
        return@lazy resources.getString(R.string.omni_sdk_dialogue_title_content_switch_confirm)
    }

    private val accountSecStr: String by lazy {
        return@lazy resources.getString(R.string.omni_sdk_abroad_account_safety)
    }

    /**
     * Null until currentUserLiveData first emits, so a click before that passes a null user to the
     * security screen.
     */
    var omniUser: OmniUser? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The hidden security row stays reachable because, in foreign mode, the real-name row
        // routes to the same security screen.
        if (isForeign()){
            mBinding.rlUserCenterAccountSecurity.visibility = View.GONE
            mBinding.tvUserCenterRealname.text= accountSecStr
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText(accountCenterStr)
        setLeftBtnVisibility(View.GONE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_main_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        // Both this route and account management use request code 100, but onActivityResult checks
        // only resultCode, so a 100 result from either one triggers the switch.
        mBinding.btnUserCenterSwitch.onClick {
            OmniRouter.instance.startActivityWithResult(
                this, "/second/confirm/activity", RouterInfo(
                    mFrom = ROUTER_INFO_FROM_USER_CENTER, initData = switchStr,
                ), 100
            )
        }
        mBinding.rlUserCenterManage.onClick {
            // 账号管理
            OmniRouter.instance.startActivityWithResult(this, "/manage/account/activity", RouterInfo(mFrom=ROUTER_INFO_FROM_USER_CENTER), 100)
        }
        mBinding.rlUserRealname.onClick {
            if (isForeign()){
                OmniRouter.instance.startActivity(this, "/security/account/activity", RouterInfo(mFrom=ROUTER_INFO_FROM_USER_CENTER, omniUser))
            }else{
                OmniRouter.instance.startActivity(this, "/showreal/name/activity", RouterInfo(mFrom=ROUTER_INFO_FROM_USER_CENTER))
            }
        }
        mBinding.rlUserCenterAccountSecurity.onClick {
            // 账号安全
            OmniRouter.instance.startActivity(this, "/security/account/activity", RouterInfo(mFrom=ROUTER_INFO_FROM_USER_CENTER, omniUser))
        }
        mBinding.rlUserCenterPrivacy.onClick {
            OmniRouter.instance.startActivity(this, "/privacy/agreement/activity", RouterInfo())
        }
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this activity's lifecycle and only refreshes the cached user.
        mViewModel.currentUserLiveData.observe(this) { omniUser ->
            this.omniUser = omniUser
        }
        EventCenter.registerExitUserCenterEvent(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user on each resume, which in turn updates omniUser through the observer.
        mViewModel.getUserData(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRightBtnClick() {
        // Closes directly, unlike the other user center screens, which call onRightBtnClickClose.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 切换账号点击了确认按钮
        if (resultCode == 100) {
            // The event is posted before finish, so listeners get it while this screen is still
            // closing.
            EventBus.getDefault().post(OmniBaseEvent("switch_user_event"))
            finish()
        }
    }

    override fun messageEvent(event: OmniBaseEvent) {
        super.messageEvent(event)
        val eventName = event.eventName
        // Other event names pass through to the base handling only; this one just adds a debug
        // log.
        if (eventName == "switch_user_event") {
            LLog.d(TAG, "messageEvent event =$event")
            // 切换账号了...
            event.isSuccess
        }
    }
}
