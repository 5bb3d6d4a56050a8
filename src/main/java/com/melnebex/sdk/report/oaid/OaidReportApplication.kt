/*
 * Module application hooks for the OAID reporting module; onCreate and init both have empty
 * bodies.
 */
package com.melnebex.sdk.report.oaid

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class OaidReportApplication : BaseModuleApplication {
    override fun onCreate(application: Application) {
    }
    override fun init(context: Context) {
    }
}
