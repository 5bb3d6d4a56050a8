/*
 * Fans out reporting calls to up to five sub-services, each looked up by path through OmniRouter
 * and skipped when the lookup gives null. Each lifecycle or logging call goes to its own subset of
 * these services, so not every service sees every call. The log methods and onCreate forward
 * inside a wrapCoroutineIOScope block, and the log methods do so only when AppHelper.appContext is
 * set. A main-thread event handler reacts to successful login or switch by resetting the reports,
 * and to a successful init by initializing the ali and statistic reports.
 */
package com.melnebex.sdk.common.report

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.http.utils.LLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OmniReportService : IReportService {

    /**
     * Each lookup runs on the first access, not at construction. A null result makes every later
     * ?. call on this service a no-op.
     */
    private val aliReportService: IReportService? by lazy {
        OmniRouter.instance.getService("/ali/report/service") as IReportService?
    }

    private val appFlyerReportService: IReportService? by lazy {
        OmniRouter.instance.getService("/appflyer/report/service") as IReportService?
    }

    private val statisticReportService: IReportService? by lazy {
        OmniRouter.instance.getService("/statistic/report/service") as IReportService?
    }

    private val oaidReportService: IReportService? by lazy {
        OmniRouter.instance.getService("/oaid/report/service") as IReportService?
    }

    /**
     * Only onDestroy uses this service.
     */
    private val fireBaseReportService: IReportService? by lazy {
        OmniRouter.instance.getService("/firebase/report/service") as IReportService?
    }

    /**
     * ARouter injection and then registerEvent() both run during construction, before any method
     * below can be called.
     */
    init {
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    override fun init(context: Context?) {

    }

    override suspend fun refreshToken(context: Context) {
        LLog.d(TAG, "refreshToken:")
    }

    /**
     * Forwards as refreshToken to ali, statistic and AppsFlyer only; this class's own refreshToken
     * just logs. onMessageEvent reaches it after a successful login or switch.
     */
    override suspend fun resetReport(context: Context) {
        LLog.d(TAG, "resetReport:")
        aliReportService?.refreshToken(context)
        statisticReportService?.refreshToken(context)
        appFlyerReportService?.refreshToken(context)
    }

    override suspend fun initReport(context: Context) {
    }

    override suspend fun initReport(context: Context, initMap: java.util.HashMap<String, Any>) {
    }

    /**
     * Only ali and statistic receive the new parameters.
     */
    override suspend fun resetReportParam(context: Context, logParams: Map<String, String>) {
        aliReportService?.resetReportParam(context, logParams)
        statisticReportService?.resetReportParam(context, logParams)
    }

    override suspend fun reportLog(context: Context, eventName: String, logParamsMap: java.util.HashMap<String, String>) {
        LLog.d(TAG, "${TAG} reportLog1:")
        // When AppHelper.appContext is null, the event is dropped without forwarding, even though
        // a context argument was supplied.
        if (AppHelper.appContext != null) {
            wrapCoroutineIOScope {
                aliReportService?.reportLog(context, eventName, logParamsMap)
                statisticReportService?.reportLog(context, eventName, logParamsMap)
                appFlyerReportService?.reportLog(context, eventName, logParamsMap)
            }
        }
    }

    override suspend fun reportLog(context: Context, eventName: String, eventJson: String, eventModule: String) {
        LLog.d(TAG, "$TAG reportLog2:")
        if (AppHelper.appContext != null) {
            wrapCoroutineIOScope {
                aliReportService?.reportLog(context, eventName, eventJson, eventModule)
                statisticReportService?.reportLog(context, eventName, eventJson, eventModule)
                appFlyerReportService?.reportLog(context, eventName, eventJson, eventModule)
            }
        }
    }

    override fun onCreateEarlier(application: Application?, omniSDKInitDto: OmniSDKInitDto?) {
        // A null application forwards nothing. Only oaid and statistic get this early callback.
        application?.also {
            oaidReportService?.onCreateEarlier(it, omniSDKInitDto)
            statisticReportService?.onCreateEarlier(it, omniSDKInitDto)
        }
    }

    override fun onCreateLater(application: Application, omniSDKInitDto: OmniSDKInitDto, initMap: HashMap<String, Any>) {
    }

    override fun onCreate(context: Context) {
        // context has a non-null type, so this block always runs. Forwarding order is ali,
        // statistic, oaid, then AppsFlyer.
        context?.also {
            wrapCoroutineIOScope {
                aliReportService?.onCreate(it)
                statisticReportService?.onCreate(it)
                oaidReportService?.onCreate(it)
                appFlyerReportService?.onCreate(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        // Any other event name, or any matched event with isSuccess false, does nothing.
        when (event.eventName) {
            "login_success_event", "switch_event" -> {
                LLog.d("onMessageEvent", "OmniReportService event =$event")
                if (event.isSuccess) {
                    wrapCoroutineIOScope {
                        // Resets using AppHelper.application rather than a context carried by the
                        // event.
                        resetReport(AppHelper.application);
                    }
                }
            }
            "init_event" -> {
                LLog.d("onMessageEvent", "OmniReportService event =$event")
                if (event.isSuccess) {
                    // Skipped when AppHelper.appContext is null, so an init event that arrives
                    // before it is set initializes nothing.
                    AppHelper.appContext?.also {
                        wrapCoroutineIOScope {
                            aliReportService?.initReport(it)
                            statisticReportService?.initReport(it)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // super.onDestroy() runs first, then every service. Reading a lazy field here for the
        // first time performs its router lookup just to destroy it.
        super.onDestroy()
        aliReportService?.onDestroy()
        statisticReportService?.onDestroy()
        appFlyerReportService?.onDestroy()
        oaidReportService?.onDestroy()
        fireBaseReportService?.onDestroy()
    }

    companion object {
        private const val TAG = "OmniReportService"
    }

}
