/*
 * Data binding property ids for this module: 0 is _all and 1 is data.
 */
package com.melnebex.sdk.unity;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
