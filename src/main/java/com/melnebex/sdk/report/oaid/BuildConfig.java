package com.melnebex.sdk.report.oaid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.melnebex.sdk.report.oaid";
  public static final String BUILD_TYPE = "release";
  public static final String ENV_ID = "devgnbyaqgredrwnkutnthhjujucyqgthpk";
  public static final boolean IS_DEBUG_ENV = false;
  public static final boolean IS_DOMESTIC = true;
  public static final String ENV = "dev";
}
