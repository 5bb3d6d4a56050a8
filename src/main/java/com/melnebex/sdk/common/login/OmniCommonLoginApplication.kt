/*
 * Module hook whose onCreate and init are both empty, so registering it triggers no setup.
 */
package com.melnebex.sdk.common.login

import android.app.Application
import android.content.Context
import com.melnebex.sdk.base.service.BaseModuleApplication

class OmniCommonLoginApplication : BaseModuleApplication {
    override fun onCreate(application: Application) {

    }

    override fun init(context: Context) {

    }
}
