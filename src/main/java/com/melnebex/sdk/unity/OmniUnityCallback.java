/*
 * Single-method callback that receives one string argument, named map.
 */
package com.melnebex.sdk.unity;

public interface OmniUnityCallback {
  void onReturn(String map);
}
