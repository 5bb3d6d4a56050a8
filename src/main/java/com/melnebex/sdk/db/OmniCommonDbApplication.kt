/*
 * Application hook for the database package; both callbacks are empty, so no database opens at
 * startup.
 */
package com.melnebex.sdk.db

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class OmniCommonDbApplication : BaseModuleApplication {
    override fun init(context: Context?) {
    }

    override fun onCreate(application: Application) {
    }
}
