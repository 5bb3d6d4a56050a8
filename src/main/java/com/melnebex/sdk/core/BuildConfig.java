package com.melnebex.sdk.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.melnebex.sdk.core";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DOMESTIC = true;
    public static final String ENV = "dev";
    public static final String ENV_ID = "devgnbyaqgredrwnkutnthhjujucyqgthpk";
    public static final boolean IS_DEBUG_ENV = false;
}
