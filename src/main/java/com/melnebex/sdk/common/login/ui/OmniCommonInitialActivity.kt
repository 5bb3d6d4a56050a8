/*
 * Runs SDK startup behind a landscape screen. It parses the init JSON from routerInfo, sets local
 * logging and requests permissions, then picks a branch with OmniVersionManager.isFirstProtocol
 * for the env_id. On a first protocol it fetches privacy info; otherwise it checks the protocol
 * version. Both branches end in the view model's initParkwayInfo, except a failed privacy fetch,
 * which posts a failed "init_event" on EventBus and closes the screen. Denied permissions finish
 * every activity and kill the process.
 */
package com.melnebex.sdk.common.login.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.manager.OmniActivityManager
import com.melnebex.sdk.base.utils.PermissionUtil
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.event.OmniEventCenter
import com.melnebex.sdk.common.login.databinding.ActivityCommonInitialLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.OmniCommonInitialVM
import com.melnebex.sdk.common.utils.wrapCoroutineMainScope
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.service.manager.PermissionManager
import com.melnebex.sdk.unity.R
import org.greenrobot.eventbus.EventBus

class OmniCommonInitialActivity :
    OmniMvvmActivity<ActivityCommonInitialLandscapeBinding, OmniCommonInitialVM>() {

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the base class title text view, so this screen shows no title.
        setTitleTextViewVisibility(View.GONE)
    }

    override fun getLayoutId(): Int = R.layout.activity_common_initial_landscape

    /**
     * When routerInfo.initData is null, nothing below runs: no logging setup, no permission
     * request, and the activity stays open.
     */
    override fun initData() {
        super.initData()
        val initParams = routerInfo.initData
        var envId: String? = null
        if (initParams != null) {
            // Malformed JSON makes Gson throw here, before any permission is requested.
            val sdkInitDto: OmniSDKInitDto =
                Gson().fromJson(initParams, object : TypeToken<OmniSDKInitDto>() {}.type)
            // If env_id is absent, envId stays null and the granted-permission path below does
            // nothing further.
            if (sdkInitDto.env_id != null) {
                envId = sdkInitDto.env_id
            }

            LLog.d(TAG, "game put initParams = $initParams")
            LLog.d(TAG, "init sdkInitDto = $sdkInitDto")
            LLog.d(TAG, "init envId = $envId")
            LLog.d(TAG, "init showMobileLog = ${sdkInitDto.showMobileLog}")
            LLog.d(TAG, "init needLogToLocal = ${sdkInitDto.needLogToLocal}")

            // File logging is switched by needLogToLocal, and the same flag is passed to the
            // permission check below.
            LLog.logFileToLocal(sdkInitDto.needLogToLocal)

            checkPermissions(this@OmniCommonInitialActivity, object : PermissionUtil.RequestPermissionCallback {
                override fun onRequestPermissionCall(allGranted: Boolean) {
                    if (allGranted) {
                        // envId is a captured var, so a local val is needed for the null check to
                        // smart-cast inside the coroutine lambda.
                        val element = envId
                        if (element != null) {
                            wrapCoroutineMainScope({
                                val isFirst = OmniVersionManager.isFirstProtocol(element)
                                LLog.d(TAG, "Protocol version is first = $isFirst")
                                // A first protocol loads privacy info and calls initParkwayInfo
                                // with true. Otherwise the version check runs, and initParkwayInfo
                                // gets false whether that check succeeds or fails.
                                if (isFirst) {
                                    mViewModel.initPrivacyInfo(
                                        this@OmniCommonInitialActivity,
                                        sdkInitDto,
                                        object :
                                            OmniCallback<OmniPrivacyInfoResp?> {
                                            override fun onSuccess(data: OmniPrivacyInfoResp?) {
                                                super.onSuccess(data)
                                                // Loading is cleared before the before-init event
                                                // goes out.
                                                mViewModel.showLoading.postValue(false)
                                                // Both the success and failure paths send the
                                                // before-init event with the DTO serialized back to
                                                // JSON, so listeners get it once either way.
                                                OmniEventCenter.sendBeforeInitEvent(
                                                    Gson().toJson(
                                                        sdkInitDto
                                                    )
                                                )
                                                mViewModel.initParkwayInfo(
                                                    this@OmniCommonInitialActivity,
                                                    sdkInitDto,
                                                    true
                                                )
                                            }

                                            override fun onFail(
                                                code: Int,
                                                exception: OmniApiException?
                                            ) {
                                                super.onFail(code, exception)
                                                mViewModel.showLoading.postValue(false)
                                                // The toast is shown inside the main coroutine
                                                // scope; a null exception prints as "null".
                                                wrapCoroutineMainScope() {
                                                    showToast(exception.toString())
                                                }
                                                OmniEventCenter.sendBeforeInitEvent(
                                                    Gson().toJson(
                                                        sdkInitDto
                                                    )
                                                )
                                                // Subscribers get an "init_event" carrying false,
                                                // the error code and the exception. finish() then
                                                // closes this screen without calling
                                                // initParkwayInfo.
                                                EventBus.getDefault().post(
                                                    OmniBaseEvent(
                                                        "init_event",
                                                        "",
                                                        false,
                                                        code,
                                                        exception
                                                    )
                                                )
                                                finish()
                                            }
                                        })
                                } else {
                                    mViewModel.checkProtocolVersion(
                                        this@OmniCommonInitialActivity,
                                        sdkInitDto,
                                        object : OmniCallback<Boolean?> {
                                            override fun onSuccess(data: Boolean?) {
                                                super.onSuccess(data)
                                                mViewModel.initParkwayInfo(
                                                    this@OmniCommonInitialActivity,
                                                    sdkInitDto,
                                                    false
                                                )
                                            }

                                            // A failed version check is not fatal: startup
                                            // continues exactly as on success, with false.
                                            override fun onFail(
                                                code: Int,
                                                exception: OmniApiException?
                                            ) {
                                                super.onFail(code, exception)
                                                mViewModel.initParkwayInfo(
                                                    this@OmniCommonInitialActivity,
                                                    sdkInitDto,
                                                    false
                                                )
                                            }
                                        })
                                }

                            })
                        }
                    } else {
                        // Without every permission granted, the whole app is shut down rather than
                        // continuing.
                        quitGameAllProcess()
                    }
                }
            }, sdkInitDto.needLogToLocal)
        }
    }

    /**
     * Logs, then delegates to PermissionManager. openLocalLog defaults to false, but initData
     * passes needLogToLocal.
     */
    private fun checkPermissions(
        activity: AppCompatActivity,
        permissionCallback: PermissionUtil.RequestPermissionCallback,
        openLocalLog: Boolean = false
    ) {
        LLog.d(TAG, "checkPermissions: ")
        LLog.d(TAG, "checkPermissions: openLocalLog = $openLocalLog")
        PermissionManager.checkPermissions(activity, permissionCallback, openLocalLog)
    }

    fun quitGameAllProcess() {
        LLog.d(TAG, "quitGameAllProcess: ")
        // The two kill steps are handed to finishAllActivity as its block.
        OmniActivityManager.finishAllActivity {
            // Both calls post a kill of this same process id on the main looper. The first uses a
            // 0 ms delay and the second 600 ms, so the 0 ms post is queued ahead.
            killSDKProcess(0)
            quitMainProcess()
        }
    }

    /** 延迟 delay 毫秒后结束当前进程 */
    private fun killSDKProcess(delay: Long) {
        LLog.d(TAG, "killSDKProcess:  $delay")
        // Even with delay 0, the kill is posted to the main looper, so it runs only after the
        // current main-thread message finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            android.os.Process.killProcess(android.os.Process.myPid())  //结束自身进程
        }, delay)
    }

    /**
     * 结束进程
     */
    private fun quitMainProcess() {
        LLog.d(TAG, "quitMainProcess: ")
        // onMainProcessDestroy only logs, so this step adds one log line before the kill that is
        // delayed by 600 ms.
        onMainProcessDestroy()
        Handler(Looper.getMainLooper()).postDelayed({
            android.os.Process.killProcess(android.os.Process.myPid())  //结束自身进程
        }, 600L)
    }

    /**
     * 游戏主进程销毁时，要做的事情
     */
    private fun onMainProcessDestroy() {
        LLog.d(TAG, "onMainProcessDestroy: ")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
