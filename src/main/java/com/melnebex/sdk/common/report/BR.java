/*
 * Integer ids for data-binding variables, with 0 reserved for _all.
 */
package com.melnebex.sdk.common.report;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
