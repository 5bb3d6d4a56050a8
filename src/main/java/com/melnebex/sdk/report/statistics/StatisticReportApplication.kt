/*
 * Module application hooks for statistics reporting; onCreate and init both have empty bodies.
 */
package com.melnebex.sdk.report.statistics

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class StatisticReportApplication : BaseModuleApplication {
    override fun onCreate(application: Application) {
    }
    override fun init(context: Context) {
    }
}
