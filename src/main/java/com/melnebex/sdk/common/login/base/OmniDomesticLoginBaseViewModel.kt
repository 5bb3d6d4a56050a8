package com.melnebex.sdk.common.login.base

import android.app.Application

/**
 *  国内登录引导界面基础ViewModel
 */
open class OmniDomesticLoginBaseViewModel(app: Application) : OmniCommonLoginViewModel(app)
