/*
 * Sends analytics logs through AliLoggerManager and sets up its logger via AliLogSdkHttpHelper.
 * initReport and refreshToken share one path: they build a parameter map from
 * OmniHttpConfig.commonParams plus total RAM. They then call loggerSDKInit with the logged-in
 * user's accId, or an empty string, and the stored appId; the two differ only in the isRefresh
 * flag. resetReportParam rebuilds the shared parameters with acc_id and the caller's entries.
 * onMessageEvent starts a token refresh off the main thread, and after an init-success event it
 * sends a one-time install log guarded by a SharedPreferences flag.
 */
package com.melnebex.sdk.report.ali.service

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.DeviceUtils
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.components.sls.AliLoggerManager
import com.melnebex.sdk.components.sls.helper.AliLogSdkHttpHelper
import com.melnebex.sdk.components.sls.utils.AliLogInfo
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniUserDBManager
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AliReportService : IReportService {
    private val TAG = javaClass.simpleName

    /**
     * Runs once per instance, doing ARouter injection first and then registerEvent, before any
     * report method can be called.
     */
    init {
        ARouter.getInstance().inject(this)
        registerEvent()
    }

    override fun onCreate(context: Context) {
    }

    /**
     * Takes the same path as refreshToken but passes isRefresh = false.
     */
    override suspend fun initReport(context: Context) {
        LLog.d(TAG, "AliReportService initReport")
        loggerInitialOrReset(context, false)
    }

    override suspend fun initReport(context: Context, initMap: HashMap<String, Any>) {
    }

    override suspend fun resetReport(context: Context) {
    }

    /**
     * Also runs from onMessageEvent when an "ali_refresh_token" event arrives.
     */
    override suspend fun refreshToken(context: Context) {
        LLog.d(TAG, "AliReportService refreshToken")
        loggerInitialOrReset(context, true)
    }

    override suspend fun resetReportParam(
        context: Context,
        logParams: Map<String, String>,
    ) {
        // Its entries are merged into the map after the common params.
        LLog.d(TAG, "resetReportParam logParams = " + logParams.size)
        LLog.d(TAG, "resetReportParam commonParams = " + OmniHttpConfig.commonParams)
        val user = OmniUserDBManager.getCurrentLoginUser(context)
        val map = HashMap<String, String>()
        // When commonParams is null, ram and acc_id are skipped as well, and the map ends up
        // holding only logParams.
        OmniHttpConfig.commonParams?.let {
            map.putAll(it.toMap())
            map["ram"] = DeviceUtils.getTotalRAM(AppHelper.appContext)
            if (user != null) {
                val accId = user.accId
                if (accId != null) {
                    map["acc_id"] = accId
                }
            }
        }
        // Because logParams go in last, they win on any shared key, so commonParams "channel"="a"
        // with logParams "channel"="b" leaves "b".
        map.putAll(logParams)
        LLog.d(TAG, "resetReportParam logParameters = " + map.size)
        AliLoggerManager.resetCommonParams(map, false)
    }

    /**
     * 上报日志
     *
     * @param context     当前activity上下文
     * @param eventName   特定事件
     * @param eventJson   自己拼接的eventjson
     * @param eventModule 当前模块名
     */
    override suspend fun reportLog(
        context: Context,
        eventName: String,
        eventJson: String,
        eventModule: String,
    ) {
        LLog.d(TAG, "AliReportService reportLog2")
        // The upload's boolean result is only logged, so a failed upload is not reported to the
        // caller.
        val result = reportDebugLog(eventName = eventName,
            eventJson = eventJson,
            eventModuleName = eventModule)
        LLog.d("aliReport", "reportDebugLog22 result = $result")
    }

    /**
     * 上报日志 context  eventName param
     *
     * @param context      当前activity上下文
     * @param eventName    特定事件
     * @param logParamsMap 参数
     */
    override suspend fun reportLog(
        context: Context,
        eventName: String,
        logParamsMap: HashMap<String, String>,
    ) {
        LLog.d(TAG, "AliReportService reportLog1")
        // This overload leaves eventModuleName and eventJson null and sends only the map.
        val result =
            reportDebugLog(eventName = eventName, logParamsMap = logParamsMap)
        LLog.d(TAG, "reportDebugLog result = $result")
    }

    /**
     * Thin wrapper whose named defaults let each caller fill only the json or only the map;
     * isSDKUpload defaults to true and the uploader's boolean is returned unchanged.
     */
    private fun reportDebugLog(
        eventName: String,
        eventModuleName: String? = null,
        eventJson: String? = null,
        logParamsMap: HashMap<String, String>? = null,
        isSDKUpload: Boolean? = true,
    ): Boolean {
        return AliLoggerManager.uploadDebugLog(eventName,
            eventModuleName,
            eventJson,
            logParamsMap,
            isSDKUpload)
    }

    /**
     * eventModuleName must be non-null here, because the !! throws NullPointerException otherwise,
     * even though the parameter type allows null.
     */
    suspend fun reportErrorLog(
        eventName: String,
        eventModuleName: String?,
        jsonObj: String?,
        logParamsMap: HashMap<String, String>?,
        isSDKUpload: Boolean?,
    ) {
        AliLoggerManager.uploadErrorLog(eventName,
            eventModuleName!!,
            jsonObj,
            logParamsMap,
            isSDKUpload)
    }


    override fun onCreateEarlier(
        application: Application?,
        omniSDKInitDto: OmniSDKInitDto?,
    ) {
    }

    override fun onCreateLater(
        application: Application, omniSDKInitDto: OmniSDKInitDto,
        initMap: HashMap<String, Any>,
    ) {
    }

    override fun init(context: Context?) {
    }

    private suspend fun loggerInitialOrReset(
        context: Context,
        isRefresh: Boolean,
    ) {
        val dbUserInfo = OmniUserDBManager.getCurrentLoginUser(context)
        LLog.d(TAG, "AliReportService isRefresh = $isRefresh")
        val map = HashMap<String, String>()
        // If commonParams is null, the logger gets an empty map with no ram entry.
        OmniHttpConfig.commonParams?.let {
            map.putAll(it.toMap())
            map["ram"] = DeviceUtils.getTotalRAM(AppHelper.appContext)
        }
        LLog.d(TAG, "commonParams = " + OmniHttpConfig.commonParams?.size)
        LLog.d(TAG, "AliReportService logParameters = $map")
        LLog.d(TAG, "AliReportService logParameters = " + map.size)
        // With no stored init infos nothing is initialized, and the logger stays as it was until a
        // later call finds them.
        val initInfos = OmniInitManager.getInitInfos(context)
        LLog.d("AliReportService", "AliReportService initInfos = $initInfos")
        if (initInfos != null) {
            // Both branches pass isResetLogAccount = false; they differ only in the account id,
            // which is the user's accId or an empty string when nobody is logged in.
            if (dbUserInfo != null) {
                LLog.d(TAG, "AliReportService loggerSDK refresh：")
                AliLogSdkHttpHelper.instance.loggerSDKInit(
                    context,
                    dbUserInfo.accId,
                    initInfos.appId,
                    map,
                    isResetLogAccount = false,
                    isRefresh,
                )
            } else {
                LLog.d(TAG, "AliReportService loggerSDKInit： $initInfos")
                AliLogSdkHttpHelper.instance.loggerSDKInit(
                    context,
                    "",
                    initInfos.appId,
                    map,
                    isResetLogAccount = false,
                    isRefresh
                )
            }
        }
    }

    /**
     * The handler runs on the main thread, so the suspend refreshToken is launched through
     * wrapCoroutineIOScope rather than called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        when (event.eventName) {
            "ali_refresh_token" -> {
                LLog.d("onMessageEvent", "AliReportService freshToken")
                wrapCoroutineIOScope {
                    refreshToken(AppHelper.application)
                }
            }
            //初始化成功回调
            "ali_report_success", "ali_init_finished" -> {
                LLog.d("onMessageEvent", "AliReportService event =$event")
                //安装日志
                //第一次激活1次
                val isFirstReportInstall = SPUtil.getBoolean("FIRST_REPORT_INSTALL", true)
                if (isFirstReportInstall) {
                    LLog.d("onMessageEvent", "AliReportService firstInstall")
                    val logParameters = HashMap<String, String>()
                    logParameters["device_memory"] = AliLogInfo.getAvailMem(AppHelper.appContext)
                    logParameters["cpu_core_number"] = AliLogInfo.getCPUCoreNumber()
                    logParameters["cpu_max_freq"] = AliLogInfo.getMaxCpuFreq()
                    logParameters["resolution"] =  AliLogInfo.getResolution(AppHelper.appContext)
                    logParameters["density_dpi"] = AliLogInfo.getDensityDpi(AppHelper.appContext)
                    logParameters["cpuMode"] = AliLogInfo.getCPUModel()
                    // Positionally, the first "install" is eventName and the second is
                    // eventModuleName.
                    val result = reportDebugLog("install", "install", logParamsMap = logParameters)
                    LLog.d("result", "firstInstall result ==== $result")
                    // The flag is cleared only on a successful upload, so a failed attempt is
                    // retried on the next success or init event.
                    if (result) SPUtil.put("FIRST_REPORT_INSTALL", false)
                }
            }
        }
    }

}
