/*
 * Starts loading privacy information. Construction runs ARouter injection to set initService.
 * initPrivacyInfo turns the loading flag on, then inside wrapMainBlock asks the init service to
 * load, and the service toggles loading through a callback.
 */
package com.melnebex.sdk.common.login.viewmodels

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.base.OmniBaseViewModel
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.service.services.OmniInitService

class OmniPrivacyVM(application: Application) : OmniBaseViewModel(application){
    // Injected by OmniPrivacyVM$$ARouter$$Autowired
    lateinit var initService: OmniInitService

    init {
        // This must run before initPrivacyInfo, or reading the lateinit initService throws.
        ARouter.getInstance().inject(this)
    }

    fun initPrivacyInfo(context: BaseActivity, omniSDKInitDto: OmniSDKInitDto?, firstInitialCallback: OmniCallback<in OmniPrivacyInfoResp>){
        showLoading.postValue(true)
        wrapMainBlock {
            initService.initPrivacyInfo(context,true, omniSDKInitDto,firstInitialCallback) { loading -> showLoading.postValue(loading) }
        }
    }

}
