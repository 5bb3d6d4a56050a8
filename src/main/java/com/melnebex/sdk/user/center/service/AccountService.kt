/*
 * Implements IAccountService by sending account-center requests (binding info, real-name check,
 * auto-login reset, heartbeat) through a lazily created AccountCenterApi and the shared
 * sendHttpRequest helper. Identity fields come from userService, which ARouter injects during
 * construction, and from the current login user. Reset and heartbeat outcomes are also posted as
 * OmniBaseEvent on the default EventBus, and onMessageEvent reacts to these events on the main
 * thread. A "heart_beat_event" restarts a heartbeat loop that repeats every minute, and its job is
 * kept in heartbeatJob. A user switch or onDestroy cancels that loop, and a "children_forbidden"
 * heartbeat result becomes a "child_forbidden_event" that opens the real-name confirmation screen.
 */
package com.melnebex.sdk.user.center.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.beans.request.OmniBindingInfoReq
import com.melnebex.sdk.common.beans.request.OmniHeartBeatReq
import com.melnebex.sdk.common.beans.request.OmniRealNameReq
import com.melnebex.sdk.common.beans.request.OmniResetReq
import com.melnebex.sdk.common.beans.response.OmniBindingInfoResp
import com.melnebex.sdk.common.beans.response.OmniHeartBeatResp
import com.melnebex.sdk.common.beans.response.OmniRealNameResp
import com.melnebex.sdk.common.beans.response.OmniResetResp
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.IAccountService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.manager.OmniHttpManager
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.service.user.UserService
import com.melnebex.sdk.user.center.api.AccountCenterApi

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal open class AccountService : IAccountService {

    /**
     * Set by the generated ARouter Autowired injector from the init block; if the route lookup
     * returns null it stays uninitialized, and the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userService: UserService

    /**
     * Kotlin runs this before the property initializers declared below it (accountCenterApi,
     * hearBeatCallback, TIME_INTERVAL, heartbeatJob), so nothing here may rely on those values.
     */
    init {
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    private var accountCenterApi: AccountCenterApi? = null

    /**
     * Returns the cached AccountCenterApi, or on the first call creates it through OmniHttpManager
     * and stores it in accountCenterApi for reuse.
     */
    private fun getAccountCenterApi() =
        accountCenterApi ?: OmniHttpManager.instance.create(AccountCenterApi::class.java)
            .also { accountCenterApi = it }

    override fun onCreate(context: Context) {
    }

    override fun init(context: Context) {
    }

    override suspend fun getAccountCenterBindingInfo(
        accToken: String,
        omniBindingInfoReq: OmniBindingInfoReq,
        callback: OmniCallback<OmniBindingInfoResp>?,
        showLoading: ((show: Boolean) -> Unit)?
    ): OmniBindingInfoResp? {
        // The request lambda goes to sendHttpRequest together with the caller's callback and
        // loading toggle, and whatever that returns is passed straight back.
        return sendHttpRequest(
            {
                getAccountCenterApi()?.getAccountCenterUserInfo(accToken, omniBindingInfoReq)
            },
            callback,
            showLoading
        )
    }

    override suspend fun getRealNameInfo(
        context: Context,
        omniRealNameReq: OmniRealNameReq,
        callback: OmniCallback<OmniRealNameResp>?,
        showLoading: ((show: Boolean) -> Unit)?
    ): OmniRealNameResp? {
        // Returns null without sending anything when no app id is known or no user is logged in;
        // otherwise it fills app_id, acc_id and omni_id into the caller's request object in place.
        val appId: String = userService.getAppId(context) ?: return null
        omniRealNameReq.app_id = appId
        val user = userService.getCurrentLoginUser(context)
        if (user != null) {
            omniRealNameReq.acc_id = user.accId
            omniRealNameReq.omni_id = user.omniId

            return sendHttpRequest(
                {
                    // The user's accToken is required here; !! throws NullPointerException inside
                    // the request lambda when it is null.
                    val accToken = user.accToken!!
                    getAccountCenterApi()?.realNameValidate(accToken, omniRealNameReq)
                },
                callback,
                showLoading
            )
        }

        return null
    }

    /**
     * Builds the reset request from the stored app id and the current user. The outcome is
     * reported only as a "reset_login_event", with isSuccess false on failure, because this
     * overload passes no loading toggle and returns nothing.
     */
    override suspend fun resetAutoLogin(context: Context) {
        val appId: String = userService.getAppId(context) ?: return
        val user = userService.getCurrentLoginUser(context)
        if (user != null) {
            val omniResetReq = OmniResetReq(app_id = appId, acc_id = user.accId, acc_token = user.accToken)
            val omniCallback = object : OmniCallback<OmniResetResp> {
                override fun onSuccess(data: OmniResetResp?) {
                    val event = OmniBaseEvent("reset_login_event")
                    EventBus.getDefault().post(event)
                }

                override fun onFail(code: Int, exception: OmniApiException?) {
                    val event = OmniBaseEvent("reset_login_event", isSuccess = false)
                    EventBus.getDefault().post(event)
                }

            }
            resetAutoLogin(omniResetReq, omniCallback, null)
        }
    }

    override suspend fun resetAutoLogin(
        omniResetReq: OmniResetReq,
        verifyCodeCallback: OmniCallback<OmniResetResp>?,
        showLoading: ((show: Boolean) -> Unit)?
    ): OmniResetResp? {

        return sendHttpRequest(
            {
                // Requires acc_token to be non-null; the same token is sent as the auth argument
                // and inside the request body.
                val accToken = omniResetReq.acc_token!!
                getAccountCenterApi()?.resetAutoLogin(accToken, omniResetReq)
            },
            verifyCodeCallback,
            showLoading
        )
    }

    /**
     * Logs each heartbeat result. A response whose online_limit is "children_forbidden" posts
     * "child_forbidden_event", which onMessageEvent turns into opening the real-name confirmation
     * activity, while failures are only logged.
     */
    internal val hearBeatCallback = object : OmniCallback<OmniHeartBeatResp?> {
        override fun onSuccess(data: OmniHeartBeatResp?) {
            LLog.d("AccountService", "sendHeartBeat:  onSuccess= $data")
            if (data?.online_limit == "children_forbidden") {
                val event = OmniBaseEvent("child_forbidden_event")
                EventBus.getDefault().post(event)
            }
        }

        override fun onFail(code: Int, exception: OmniApiException?) {
            LLog.d("AccountService", "sendHeartBeat: onFail = $exception")
        }
    }

    override suspend fun sendHeartBeat(
        accToken: String,
        omniHeartBeatReq: OmniHeartBeatReq,
        callback: OmniCallback<OmniHeartBeatResp?>?,
    ): OmniHeartBeatResp? {

        // Heartbeats pass null as the loading toggle to sendHttpRequest.
        return sendHttpRequest(
            {
                getAccountCenterApi()?.sendHeartBeat(accToken, omniHeartBeatReq)
            },
            callback,
            null
        )
    }

    /**
     * 60 * 1000 = 60000 ms, the one-minute pause that delay takes between heartbeats.
     */
    internal val TIME_INTERVAL = 60 * 1000L
    /**
     * Holds the outer coroutine launched on "heart_beat_event"; stopLoop cancels it and onDestroy
     * clears it.
     */
    private var heartbeatJob: Job? = null
    /**
     * The caller treats the wrapCoroutineIOScope result as a nullable job that it joins and
     * cancels; the loop logs and returns early when there is no app id or no user.
     */
    override suspend fun startLoopHeartBeat(context: Context, omniUser: OmniUser?) = wrapCoroutineIOScope {
        val appId: String = userService.getAppId(context) ?: run {
            LLog.d("AccountService", "startLoopHeartBeat:")
            return@wrapCoroutineIOScope
        }
        val user = omniUser ?: run {
            LLog.d("AccountService", "startLoopHeartBeat:")
            return@wrapCoroutineIOScope
        }
        // Sends a heartbeat every TIME_INTERVAL until the job is cancelled
        while (true) {
            // The first heartbeat goes out at once and each later one after a full TIME_INTERVAL.
            // Each pass rebuilds the request from the user captured at start, so a changed login
            // needs a new "heart_beat_event".
            val accToken = user.accToken!!
            sendHeartBeat(
                accToken,
                OmniHeartBeatReq(
                    app_id = appId,
                    acc_id = user.accId,
                    omni_id = user.omniId
                ),
                hearBeatCallback
            )
            // delay is a cancellable suspension point, so cancelling the loop's job ends the loop
            // here at the latest.
            delay(TIME_INTERVAL)
            LLog.d("AccountService", "sendHeartBeat:")
        }
    }

    /**
     * The logged isActive and isCancelled flags reflect the cancel request right away, not that
     * the loop has finished its current step.
     */
    private fun stopLoop() {
        heartbeatJob?.cancel(CancellationException("restart heartbeat job"))
        LLog.d("AccountService", "stopLoop isActive=${heartbeatJob?.isActive}")
        LLog.d("AccountService", "stopLoop isCancelled=${heartbeatJob?.isCancelled}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        when (event.eventName) {
            "login_success_event" -> {
                LLog.d("AccountService", "AccountService event =$event")
                // A failed login event leaves AppHelper.isLogin unchanged; only
                // "switch_user_event" sets it back to false.
                if (event.isSuccess) {
                    AppHelper.isLogin = true
                }
            }

            "heart_beat_event" -> {
                LLog.d("AccountService", "AccountService event =$event")
                LLog.d("AccountService", "ready to start heartbeat:")
                if (event.isSuccess) {
                    // The running loop is cancelled first, so repeated events replace the loop
                    // rather than adding another; a new one starts only when AppHelper.appContext
                    // is set.
                    stopLoop()
                    val primaryInstance: Context? = AppHelper.appContext
                    if (primaryInstance != null) {
                        heartbeatJob = GlobalScope.launch(Dispatchers.IO) {
                            val user = userService.getCurrentLoginUser(primaryInstance)
                            val loopJob = startLoopHeartBeat(primaryInstance, user)
                            LLog.d("AccountService", "success start heartbeat= ${loopJob?.isActive}")
                            // Joining keeps the outer job alive for the loop's lifetime; when
                            // stopLoop cancels the outer job, join is interrupted and the finally
                            // block cancels the loop job too.
                            try {
                                loopJob?.join()
                            } finally {
                                loopJob?.cancel()
                            }
                        }
                    }
                }
            }

            "child_forbidden_event" -> {
                // Reached after hearBeatCallback posts "child_forbidden_event" for a
                // "children_forbidden" heartbeat result.
                OmniRouter.instance.startRealNameConfirmActivity(AppHelper.appContext)
            }

            "switch_user_event" -> {
                LLog.d("AccountService", "AccountService event =$event")
                AppHelper.isLogin = false
                // Switching user stops heartbeats; a later "heart_beat_event" starts them again
                // for the new login user.
                stopLoop()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        stopLoop()
        // With heartbeatJob cleared after cancelling, any later stopLoop call finds no job to
        // cancel.
        heartbeatJob = null
    }
}
