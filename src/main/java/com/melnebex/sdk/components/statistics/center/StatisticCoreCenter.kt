/*
 * Starts the analytics SDK, learns the device and session ids it assigns, and posts them once per
 * start on EventBus as OmniBaseEvent. initStatisticClient builds the config and runs AppLog.init
 * on an IO coroutine. That coroutine registers an observer that stores the ids and posts them when
 * remote ids arrive. The caller meanwhile suspends for ten seconds and then posts whatever ids are
 * stored if nothing was posted yet. The ids, the reported flag and initJob are shared between
 * these two paths, and lock guards the steps that decide which path posts. resetStatisticCommon
 * separately replaces the SDK header with a copy of a given map.
 */
package com.melnebex.sdk.components.statistics.center

import android.app.Application

import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.http.utils.LLog

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object StatisticCoreCenter {
    /**
     * Job of the newest init call; whichever path reports first clears it, so the identity check
     * after the delay tells a call whether it still owns reporting.
     */
    private var initJob: Job? = null
    private val lock = Any()
    /**
     * Keeps the observer registered once per process even when initStatisticClient runs again.
     */
    private val observerAdded = AtomicBoolean(false)
    /**
     * True once ids have been posted for the current init call; each call resets it.
     */
    private var reported = false
    private var realSsid = ""
    private var realDid = ""

    /**
     * Suspends about ten seconds before returning, so it must run in a coroutine; exceptions
     * inside are only logged.
     */
    suspend fun initStatisticClient(
        application: Application,
        isDebug: Boolean,
        channelId: String,
        channelName: String,
        region: String,
        versionCode: String
    ) {
        LLog.d("initStatisticClient", "init client begin")
        try {
            val mConfig = InitConfig(
                channelId,
                channelName
            )
            mConfig.uriConfig = UriConfig.createByDomain(
                "https://gator.volces.com",
                null
            )
            mConfig.versionMinor = versionCode
            mConfig.autoTrackEnabled = false
            mConfig.logEnable = isDebug
            mConfig.trackCrashType = 1
            mConfig.abEnable = false
            mConfig.autoStart = true
            mConfig.harmonyEnable = true
            mConfig.region = region
            // Once initJob is replaced below, an earlier call's timeout check no longer matches
            // its own job and skips its fallback post.
            initJob?.cancel(CancellationException("init canncel"))


            LLog.d(
                "StatisticCoreCenter",
                "onIdLoaded initJob init is Cancelled11111 = ${initJob?.isCancelled}"
            )
            reported = false
            // Runs in its own scope, not the caller's, so cancelling the caller does not stop
            // AppLog.init.
            val job = CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO) {
                    try {
                        LLog.d(
                            "StatisticCoreCenter",
                            "onIdLoaded initJob init is Cancelled22222 = ${initJob?.isCancelled}"
                        )
                        AppLog.setEncryptAndCompress(!isDebug)
                        AppLog.init(application, mConfig)
                        // Later calls reuse the first observer; it reads and writes the shared
                        // fields, so it still serves them.
                        if (observerAdded.compareAndSet(false, true)) AppLog.addDataObserver(object : IDataObserver {
                            override fun onRemoteIdGet(
                                changed: Boolean,
                                oldDid: String?,
                                newDid: String,
                                oldIid: String,
                                newIid: String,
                                oldSsid: String,
                                newSsid: String
                            ) {
                                LLog.d("StatisticCoreCenter", "onIdLoaded newDid = $newDid")
                                LLog.d("StatisticCoreCenter", "onIdLoaded newSsid = $newSsid")
                                LLog.d("StatisticCoreCenter", "onIdLoaded reported = $reported")
                                // Shared with the timeout block, so only the first of the two
                                // posts for a call, and repeated remote callbacks post nothing
                                // more.
                                synchronized(lock) {
                                    realDid = newDid
                                    realSsid = newSsid
                                    if (!reported) {
                                        EventBus.getDefault()
                                            .post(OmniBaseEvent("statistic_did_success", realDid))
                                        EventBus.getDefault()
                                            .post(OmniBaseEvent("statistic_ssid_success", realSsid))
                                        reported = true
                                    }

                                    // Clearing initJob makes the check after the delay see a
                                    // different job and skip the fallback.
                                    initJob?.cancel(CancellationException("onRemoteIdGet finished newSsid = $newSsid !!"))
                                    initJob = null
                                }
                            }

                            override fun onIdLoaded(did: String, iid: String, ssid: String) {
                                LLog.d("StatisticCoreCenter", "onIdLoaded olddid = $did")
                                LLog.d("StatisticCoreCenter", "onIdLoaded oldSsid = $ssid")
                                // Stores locally loaded ids without posting; the timeout block
                                // posts them if remote ids never come.
                                realDid = did
                                realSsid = ssid
                            }

                            override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {

                            }

                            override fun onRemoteAbConfigGet(changed: Boolean, config: JSONObject) {

                            }

                            override fun onAbVidsChange(vids: String, extVids: String) {

                            }
                        })
                    } catch (e: Exception) {
                        LLog.e("wrapCoroutineScope", e.toString())
                    }
                }
            }
            initJob = job
            // If the remote ids have not arrived in time, report the locally loaded ones
            delay(10*1000)
            LLog.d("StatisticCoreCenter", "delay initJob = $initJob")
            LLog.d("StatisticCoreCenter", "delay reported = $reported")
            synchronized(lock) {
                // The fallback runs only while this call's job is still current. If the remote ids
                // arrived after four seconds, initJob is null and nothing more is posted. If a
                // newer call started, initJob holds that call's job and this call also skips.
                if(initJob === job && (!job.isCompleted || !reported)) {
                    LLog.d("StatisticCoreCenter", "onIdLoaded realSsid = $realSsid")
                    // Blank ids are skipped, so the fallback may post one event or none, yet it
                    // still marks the call reported.
                    if (realSsid.isNotBlank()) {
                        EventBus.getDefault()
                            .post(OmniBaseEvent("statistic_ssid_success", realSsid))
                    }
                    if (realDid.isNotBlank()) {
                        EventBus.getDefault()
                            .post(OmniBaseEvent("statistic_did_success", realDid))
                    }
                    reported = true
                    initJob?.cancel(CancellationException("onRemoteIdGet time out!!"))
                    initJob = null
                }
            }
        } catch (e: Exception) {
            LLog.d("initStatisticClient", "initStatisticClient exception = $e")
        }
    }

    /**
     * A null map does nothing; otherwise its entries are copied into a new HashMap passed to
     * AppLog.setHeaderInfo, so an empty map sets an empty header.
     */
    fun resetStatisticCommon(commonData: Map<String, String>?) {
        LLog.d("StatisticCoreCenter", "resetStatisticCommon")
        LLog.d("StatisticCoreCenter", "commonData size = ${commonData?.size}")
        LLog.d("StatisticCoreCenter", "commonData size = ${commonData}")
        commonData?.also {
            val header = HashMap<String, String>()
            it.forEach { entry ->
                header[entry.key] = entry.value
            }
            LLog.d("StatisticCoreCenter", "setHeaderInfo size = ${header.size}")
            AppLog.setHeaderInfo(header)
        }
    }
}
