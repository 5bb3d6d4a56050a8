/*
 * Hooks the user-center module into the base module lifecycle; init and onCreate both have empty
 * bodies.
 */
package com.melnebex.sdk.user.center

import android.app.Application
import android.content.Context

import com.melnebex.sdk.base.service.BaseModuleApplication

class OmniUserCenterApplication : BaseModuleApplication {
    override fun init(context: Context?) {

    }

    override fun onCreate(application: Application) {

    }
}
