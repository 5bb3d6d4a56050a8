/*
 * Numeric bindable-property ids: 0 stands for any property, 1 for data.
 */
package com.melnebex.sdk.login.domestic;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
