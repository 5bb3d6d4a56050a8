/*
 * ARouter provider contract that lets a module initialize with the host Application.
 */
package com.melnebex.sdk.base.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface BaseModuleApplication : IProvider {
    fun onCreate(application: Application)
}
