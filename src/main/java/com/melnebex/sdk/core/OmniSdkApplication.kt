/*
 * Application hook for the core package; init and onCreate are both empty, so startup does nothing
 * here.
 */
package com.melnebex.sdk.core

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

/**
 * @dest Omni sdk core 的 application
 */
class OmniSdkApplication : BaseModuleApplication {
    override fun init(context: Context?) {
    }

    override fun onCreate(application: Application) {
    }
}
