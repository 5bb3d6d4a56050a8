/*
 * Module application hooks for the common service package; onCreate and init both have empty
 * bodies.
 */
package com.melnebex.sdk.service

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class OmniCommonServiceApplication : BaseModuleApplication {
    override fun onCreate(application: Application) {
    }
    override fun init(context: Context) {
    }
}
