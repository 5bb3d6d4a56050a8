/*
 * Acts as a launch gate. initData runs on an IO coroutine and checks whether protocol "1" is still
 * pending. If it is, the view model loads the privacy info and reports back through a callback; if
 * it is not, the screen is skipped. Success or skip both start the Unity activity by class name
 * and finish this screen without animation, while failure closes all activities and then ends the
 * process. Both key hooks consume the back key.
 */
package com.melnebex.sdk.common.login.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.widget.ImageView
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.manager.OmniActivityManager
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.login.databinding.ActivityCommonMainPrivacyLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.OmniPrivacyVM
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R

class OmniPrivacyActivity : OmniMvvmActivity<ActivityCommonMainPrivacyLandscapeBinding, OmniPrivacyVM>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTileView(false)
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The safe call leaves the background unchanged if the layout has no view with this id.
        findViewById<ImageView>(R.id.iv_splash_background)?.setImageResource(R.mipmap.omni_sdk_common_splash_omni)
    }
    override fun initVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_main_privacy_landscape
    }

    override fun initData() {
        LLog.d(TAG, "initData: ")
        wrapCoroutineIOScope {
            // Show the privacy protocol only if it has not been accepted yet; otherwise go straight to the game
            if (OmniVersionManager.isFirstProtocol("1")) {
                mViewModel.initPrivacyInfo(
                    this@OmniPrivacyActivity,
                    OmniSDKInitDto("1"),
                    object : OmniCallback<OmniPrivacyInfoResp> {
                        override fun onSuccess(data: OmniPrivacyInfoResp?) {
                            super.onSuccess(data)
                            // postValue is used because LiveData accepts it from any thread, and
                            // the thread this callback runs on is not set here.
                            mViewModel.showLoading.postValue(false)
                            enterUnityActivity()
                            finish()
                            // A zero-zero transition after finish suppresses the exit animation,
                            // matching the zero custom animation in enterUnityActivity.
                            overridePendingTransition(0, 0)
                        }

                        override fun onFail(code: Int, exception: OmniApiException?) {
                            super.onFail(code, exception)
                            mViewModel.showLoading.postValue(false)
                            // Close every activity, then kill the process shortly after
                            OmniActivityManager.finishAllActivity {
                                LLog.d("Protocol", "finishAll")
                                // The main-looper handler runs the kill whatever thread invoked
                                // this callback, and the 1000 ms delay gives the finishing
                                // activities time to close first.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    Process.killProcess(Process.myPid())
                                }, 1000)
                            }
                        }
                    })
            } else {
                enterUnityActivity()
                finish()
            }
        }

    }

    fun enterUnityActivity(){
        val intent = Intent()
        // The target is named by string, so a renamed or missing class fails only at runtime with
        // ActivityNotFoundException.
        intent.setClassName(this, "com.melnebex.sdk.unity.OmniUnityActivity")
        val optionsCompat = ActivityOptions.makeCustomAnimation(this, 0, 0)
        startActivity(intent, optionsCompat.toBundle())
    }

    // The back key is swallowed while this screen is shown
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("onKeyDown")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // This runs before onKeyDown and consumes both the down and up back events, so onKeyDown
        // normally never receives the back key.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            LLog.d("dispatchKeyEvent")
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
