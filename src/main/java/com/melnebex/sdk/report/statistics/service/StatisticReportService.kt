/*
 * Forwards SDK analytics events to StatisticManager and keeps the AppLog user ID and
 * StatisticCoreCenter's common parameters in step with login and init state. Startup goes through
 * onCreateEarlier, which stores the init DTO and, when both an application and a volc_app_id are
 * present, starts the statistic client through wrapCoroutineIOScope. Login-related calls
 * (initReport, refreshToken, resetReport, resetReportParam) set or clear the AppLog unique ID and
 * push OmniHttpConfig.commonParams again. Both reportLog overloads funnel into reportEvent.
 * EventBus messages record a one-time install event, refresh common params, and add the device ID
 * to the HTTP common params before passing it to the ali report service.
 */
package com.melnebex.sdk.report.statistics.service

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.AppLog
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.AppUtils
import com.melnebex.sdk.common.utils.ChannelUtil
import com.melnebex.sdk.common.utils.LocalConstants
import com.melnebex.sdk.common.utils.TimeUtils
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.components.statistics.StatisticManager
import com.melnebex.sdk.components.statistics.center.StatisticCoreCenter
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniUserDBManager
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class StatisticReportService : IReportService {
    private val TAG = this.javaClass.simpleName
    /**
     * Written by initHuoShan on every onCreateEarlier call, even when the DTO is null; nothing in
     * this class reads it.
     */
    var tempOmnISDKInitDto: OmniSDKInitDto? = null
    /**
     * Resolved on first use through OmniRouter. The as? cast yields null when the path gives
     * nothing or gives a non-IReportService, so callers must use ?. on it.
     */
    private val appFlyerReportService : IReportService? by lazy {
        OmniRouter.instance.getService("/appflyer/report/service") as? IReportService
    }
    private val aliReportService : IReportService? by lazy {
        OmniRouter.instance.getService("/ali/report/service") as? IReportService
    }
    init {
        ARouter.getInstance().inject(this)
        registerEvent()
    }
    override suspend fun initReport(context: Context) {
        LLog.d(TAG , "StatisticReportService initReport")
        try {
            // The unique ID is cleared and the common params are reset only when init info exists
            // for the app context; otherwise this call does nothing beyond the log.
            OmniInitManager.getInitInfos(AppHelper.appContext)?.let {
                AppLog.setUserUniqueID(null)
                wrapCoroutineIOScope {
                  StatisticCoreCenter.resetStatisticCommon(OmniHttpConfig.commonParams?.toMap())
                }
            }
        }catch (e:Exception) {
        }
    }

    override suspend fun initReport(context: Context, initMap: HashMap<String, Any>) {

    }

    override suspend fun refreshToken(context: Context) {
        LLog.d(TAG, "StatisticReportService refreshToken:")
        // Common params are pushed once before the user lookup, so they are refreshed even when
        // there is no app context or no logged-in user; they are pushed again after the ID is set.
        StatisticCoreCenter.resetStatisticCommon(OmniHttpConfig.commonParams?.toMap())
        AppHelper.appContext?.let { appContext ->
            val omniInitDto = OmniInitManager.getInitInfos(appContext)
            OmniUserDBManager.getCurrentLoginUser(appContext)?.let { userInfo ->
                var openId = userInfo.openId
                // Fallback ID when openId is null or blank: appId "1001" and accId "55" give
                // "1001-55". If no init info is found, the template prints "null", giving
                // "null-55".
                if (openId.isNullOrBlank()) {
                    openId = "${omniInitDto?.appId}-${userInfo.accId}"
                }
                AppLog.setUserUniqueID(openId)
                // Logs the appId-accId form whatever ID was actually set, and the next line logs
                // the stored openId, which may be blank.
                LLog.d(TAG, "refreshToken userid=${omniInitDto?.appId}-${userInfo.accId}")
                LLog.d(TAG, "StatisticReportService refreshToken openid=${userInfo.openId}")
                StatisticCoreCenter.resetStatisticCommon(OmniHttpConfig.commonParams?.toMap())
            }
        }
    }

    override suspend fun resetReport(context: Context) {
        LLog.d(TAG, "StatisticReportService resetReport:")
        // Only clears the AppLog ID; StatisticCoreCenter's common params are left as they are.
        AppLog.setUserUniqueID(null)
    }

    override suspend fun resetReportParam(context: Context, logParams: Map<String, String>) {
        LLog.d(TAG,"StatisticReportService resetReportParam")
        // The same as refreshToken; logParams is not read.
        refreshToken(context)
    }

    override suspend fun reportLog(context: Context, eventName: String, eventJson: String , eventModule : String) {
        LLog.d(TAG,"StatisticReportService reportLog3")
        // context and eventModule are not used; eventJson is flattened to a string map before
        // reporting.
        reportEvent(eventName , jsonToMap(eventJson))
    }

    private fun jsonToMap(jsonString: String): HashMap<String, String> {
        //JSON字符串转JSONObject
        val json = JSONObject(jsonString)
        val map = HashMap<String, String>()
        val keys = json.keys()
        //遍历JSONObject，插入map
        while (keys.hasNext()) {
            val key = keys.next()
            // getString turns non-string values into text, so {"level":3,"ok":true} becomes
            // level="3" and ok="true"; nested objects become their JSON text.
            val value = json.getString(key)
            map[key] = value
        }
        return map
    }

    override suspend fun reportLog(context: Context, eventName: String, logParamsMap: HashMap<String, String>) {
        LLog.d(TAG,"StatisticReportService reportLog1")
        reportEvent(eventName , logParamsMap)
    }

    override suspend fun reportEvent(eventName: String, logParamsMap: HashMap<String, String>) {
        LLog.d(TAG,"StatisticReportService reportEvent eventName =$eventName  map=$logParamsMap")
        // Every report path in this class ends here, and the map is passed on unchanged.
        StatisticManager.uploadDebugLog(eventName, logParamsMap)
    }

    override fun onCreate(context: Context) {

    }

    override fun onCreateEarlier(application: Application?, omniSDKInitDto: OmniSDKInitDto?) {
        initHuoShan(application, omniSDKInitDto)
    }

    override fun onCreateLater(application: Application, omniSDKInitDto: OmniSDKInitDto, initMap: HashMap<String, Any>) {

    }

    override fun init(context: Context) {

    }

    private fun initHuoShan(application: Application?, omniSDKInitDto: OmniSDKInitDto?) {
        tempOmnISDKInitDto = omniSDKInitDto
        // The DTO is stored before this check, so a null DTO also clears any earlier stored value.
        omniSDKInitDto?:return
        LLog.d(TAG, "StatisticReportApplication onCreateLater")
        // Without an application or with an empty volc_app_id, the statistic client is never
        // initialised and no error is logged.
        if (application == null || TextUtils.isEmpty(omniSDKInitDto.volc_app_id)) return
        val channelId = omniSDKInitDto.volc_app_id ?: return
        // Falls back to "official" when ChannelUtil returns null.
        val channelName = ChannelUtil.getChannel(application) ?: "official"
        val region = LocalConstants.parseLocal(AppUtils.getAppLocale(application.applicationContext)).toString()
        val versionName = AppUtils.getVersionName(application.applicationContext)
        LLog.d(TAG, "StatisticReportApplication channelId=$channelId")
        LLog.d(TAG, "StatisticReportApplication channelName=$channelName")
        LLog.d(TAG, "StatisticReportApplication region=$region")
        LLog.d(TAG, "StatisticReportApplication sdkVersionCode =$versionName")
        try {
            wrapCoroutineIOScope {
                StatisticCoreCenter.initStatisticClient(application, false, channelId, channelName, region, versionName.toString())
            }
        }catch (e:Exception) {
            LLog.e(TAG, e.message)
        }
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        super.onMessageEvent(event)
        when (event.eventName) {
            "init_event" -> {
                LLog.d("onMessageEvent", "StatisticReportService event =${event.eventName}")
                // Only a successful init event can trigger the install report.
                if (event.isSuccess) {
                    wrapCoroutineIOScope {
                        // The flag defaults to true, so the first successful init on a fresh
                        // install reports "install" with a UTC time and then stores false. Because
                        // the flag is written only after reportEvent returns, a throw in
                        // reportEvent leaves it true and the next init tries again.
                        if (
                            SPUtil.getBoolean("FIRST_STATISTIC_REPORT_INSTALL", true)
                        ) {
                            LLog.d("onMessageEvent" ,"first statistic Install")
                            val installMap = HashMap<String, String>()
                            installMap["install_time"] = TimeUtils.getUTCTime()
                            reportEvent("install", installMap)
                            SPUtil.put("FIRST_STATISTIC_REPORT_INSTALL", false)
                        }
                    }
                }
            }
            "oaid_event" -> {
                LLog.d("onMessageEvent", "statistic oaid event =$event")
                // Re-sends the current HTTP common params to StatisticCoreCenter.
                StatisticCoreCenter.resetStatisticCommon(OmniHttpConfig.commonParams?.toMap())
            }
            "statistic_did_success" -> {
                LLog.d("onMessageEvent", "statistic did finished event =$event")
                // The event's jsonData string is used directly as the device_id value; without it
                // the handler returns early.
                val jsonData = event.jsonData ?: return
                val mutableMapOf = mutableMapOf<String, String>()
                mutableMapOf["device_id"] = jsonData
                LLog.d("onMessageEvent", "statistic did mutableMapOf =$mutableMapOf")
                LLog.d(TAG, "-initHttpCommonParams-before-deviceId-${OmniHttpConfig.commonParams}")
                // The device_id entry is first removed and then added with the new value, each
                // step through its own Builder and build call.
                OmniHttpConfig.Builder().removeCommonParam(mutableMapOf).build()

                OmniHttpConfig.Builder().addCommonParam(mutableMapOf).build()
                LLog.d(TAG, "-initHttpCommonParams-add deviceId commonParams -${OmniHttpConfig.commonParams}")
                wrapCoroutineIOScope {
                        LLog.d("onMessageEvent", "statistic did update ali common")
                        // The ali service receives only the device_id map, and only when common
                        // params exist; if no ali service was resolved, the call is skipped.
                        if (OmniHttpConfig.commonParams == null) return@wrapCoroutineIOScope
                        aliReportService?.resetReportParam(AppHelper.appContext , mutableMapOf)
                }
            }
            "statistic_ssid_success" -> {
                LLog.d("onMessageEvent", "statistic init finished event =$event")
            }
        }
    }
}
