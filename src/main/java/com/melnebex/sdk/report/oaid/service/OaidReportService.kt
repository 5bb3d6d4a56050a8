/*
 * Reports the device OAID to the SDK's HTTP layer during early startup, while the other report and
 * lifecycle hooks are empty. In onCreateEarlier, a native library is loaded, then the public key
 * from the init DTO is handed to DemoHelper together with a callback. If the key is missing, or
 * the callback yields an id or an empty value, an "oaid" entry is added to the OmniHttpConfig
 * common params and an "oaid_event" OmniBaseEvent is posted so subscribers know the value is in
 * place.
 */
package com.melnebex.sdk.report.oaid.service

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.report.oaid.utils.DemoHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OaidReportService : IReportService {
    private val TAG = javaClass.simpleName

    /**
     * Runs ARouter injection on this instance as soon as it is constructed.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    override fun init(context: Context) {

    }

    override fun onCreate(context: Context) {
    }

    override suspend fun initReport(context: Context) {
    }

    override suspend fun refreshToken(context: Context) {
    }

    override fun onCreateLater(
        application: Application,
        omniSDKInitDto: OmniSDKInitDto,
        initMap: HashMap<String, Any>
    ) {
    }

    /**
     * Nothing happens when application is null; when only the DTO is null, the library load runs
     * but no parameter is added and no event is posted.
     */
    override fun onCreateEarlier(application: Application?, omniSDKInitDto: OmniSDKInitDto?) {
        application?.let {
            LLog.d(TAG,"starting oaid")
            // The library is loaded before any DTO checks, so it loads even when no key is
            // present.
            System.loadLibrary("msaoaidsec")
            omniSDKInitDto?.let { dto ->
                if (dto.oaid_pubkey.isNullOrEmpty()) {
                    //获取 pubKey 失败，兜底 emptyHashMap 添加过去
                    val oaid = mutableMapOf("oaid" to "")
                    // A missing or empty key still registers an empty oaid value and posts the
                    // event; the return then leaves onCreateEarlier itself, because let is inline.
                    OmniHttpConfig.Builder().addCommonParam(oaid).build()
                    EventBus.getDefault().post(OmniBaseEvent("oaid_event"))
                    return
                }
                val pubKey = dto.oaid_pubkey
                pubKey?.let {
                    // Inside this callback, it is the id string passed by DemoHelper, shadowing
                    // the outer it that held the key.
                    DemoHelper(application, {
                        LLog.d(TAG,"OmniSDK oaid ids =$it")
                        if (!it.isNullOrEmpty()) {
                            val oaid = mutableMapOf("oaid" to it)
                            LLog.d(
                                TAG,
                                "-initHttpCommonParams-before-oaid-${OmniHttpConfig.commonParams}"
                            )
                            OmniHttpConfig.Builder().addCommonParam(oaid).build()
                            LLog.d(
                                TAG,
                                "-initHttpCommonParams-add oaid commonParams -${OmniHttpConfig.commonParams}"
                            )
                            // Only a non-empty id is persisted under OAID_PARAMS; the empty branch
                            // stores nothing.
                            SPUtil.put("OAID_PARAMS", it)
                            EventBus.getDefault().post(OmniBaseEvent("oaid_event"))
                        } else {
                            val oaid = mutableMapOf("oaid" to "")
                            OmniHttpConfig.Builder().addCommonParam(oaid).build()
                            EventBus.getDefault().post(OmniBaseEvent("oaid_event"))
                        }
                    }, pubKey).getDeviceIds(application.applicationContext)
                }
            }
        }
    }

    override suspend fun initReport(context: Context, initMap: HashMap<String, Any>) {
    }

    override suspend fun reportLog(
        context: Context,
        eventName: String,
        eventJson: String,
        eventModule: String,
    ) {
    }

    override suspend fun reportLog(
        context: Context,
        eventName: String,
        logParamsMap: HashMap<String, String>,
    ) {
    }

    override suspend fun resetReport(context: Context) {
    }

    override suspend fun resetReportParam(context: Context, logParams: Map<String, String>) {
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The annotation lets EventBus deliver OmniBaseEvent to this instance on the main thread,
     * while the body defers to the IReportService implementation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        super.onMessageEvent(event)
    }
}
