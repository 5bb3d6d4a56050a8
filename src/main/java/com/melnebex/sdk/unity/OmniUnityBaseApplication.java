/*
 * Application subclass for Unity builds. After the base setup, it logs, passes itself to the
 * OmniSDK singleton and fixes sensor landscape orientation.
 */
package com.melnebex.sdk.unity;

import android.content.pm.ActivityInfo;

import com.melnebex.sdk.base.core.BaseApplication;
import com.melnebex.sdk.core.OmniSDK;
import com.melnebex.sdk.http.utils.LLog;

public class OmniUnityBaseApplication extends BaseApplication {

  @Override
  public void onCreate() {
    super.onCreate();
    LLog.d("application", "unity application init complete", true);
    // This runs after super.onCreate, so the base application is set up before the SDK receives
    // it.
    OmniSDK.getInstance().initApplication(this);
    OmniSDK.getInstance().setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }
}
