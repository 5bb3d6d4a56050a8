package com.melnebex.sdk.common.report;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.melnebex.sdk.common.report";
  public static final String BUILD_TYPE = "release";
  public static final String ENV_ID = "devgnbyaqgredrwnkutnthhjujucyqgthpk";
  public static final String ENV = "dev";
  public static final boolean IS_DOMESTIC = Boolean.parseBoolean("true");
  public static final boolean IS_DEBUG_ENV = Boolean.parseBoolean("false");
}
