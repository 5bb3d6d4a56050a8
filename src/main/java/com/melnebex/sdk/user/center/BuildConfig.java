package com.melnebex.sdk.user.center;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.melnebex.sdk.user.center";
    public static final boolean DEBUG = false;
    public static final boolean IS_DEBUG_ENV = false;
    public static final boolean IS_DOMESTIC = true;
    public static final String ENV = "dev";
    public static final String ENV_ID = "YOUR_ENV_ID";
}
