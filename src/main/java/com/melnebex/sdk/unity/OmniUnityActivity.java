package com.melnebex.sdk.unity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity, which the Unity game provides on a device and OmniPrivacyActivity starts
 * after the privacy gate: it binds the bridge while it lives, nothing more.
 */
public class OmniUnityActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    OmniUnityCenter.getInstance().init(this);
  }

  @Override
  protected void onDestroy() {
    OmniUnityCenter.getInstance().onDestory(this);
    super.onDestroy();
  }
}
