/*
 * Ids of the login module's bindable names for data binding.
 */
package com.melnebex.sdk.common.login;

public class BR {
  /**
   * Id 0 means every property changes.
   */
  public static final int _all = 0;

  public static final int data = 1;
}
