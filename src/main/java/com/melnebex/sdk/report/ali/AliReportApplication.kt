/*
 * Plugs the Ali report module into the base module lifecycle, but both hooks are empty, so it runs
 * no setup.
 */
package com.melnebex.sdk.report.ali

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class AliReportApplication : BaseModuleApplication {
    override fun onCreate(application: Application) {
    }

    override fun init(context: Context?) {
    }

}
