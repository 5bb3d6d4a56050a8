/*
 * Drives SDK initialisation steps through the injected OmniInitService. Parkway info loads on an
 * IO block, while the privacy info and the protocol-version check run on the main block. The first
 * two raise a loading flag first and let the service update it through a trailing lambda. Parkway
 * results go to a shared callback that closes the current activity on success or failure, showing
 * a toast on failure.
 */
package com.melnebex.sdk.common.login.viewmodels

import android.app.Application
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.base.OmniBaseViewModel
import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.beans.response.ParkwayResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.service.services.OmniInitService

/**
 * OmniCommonInitialVM
 *
 * 初始化相关逻辑
 *
 */
class OmniCommonInitialVM(application: Application) : OmniBaseViewModel(application) {

    @Autowired(name = "/init/service/common")
    lateinit var initService: OmniInitService

    /**
     * Must run before any method here, since reading the lateinit initService before injection
     * throws.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    private val callback = object : OmniCallback<ParkwayResp?> {
        override fun onSuccess(data: ParkwayResp?) {
          closeCurrentActivity()
        }

        override fun onFail(code: Int, exception: OmniApiException?) {
            // A null exception still toasts, as the text "null".
            showToast.postValue(exception.toString())
            closeCurrentActivity()
        }
    }

    fun initParkwayInfo(
        context: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        isFirstInit: Boolean = true
    ) {
        showLoading.postValue(true)
        wrapIOBlock {
            initService.initParkway(
                context,
                omniSDKInitDto,
                callback,
                isFirstInit
            ) { loading -> showLoading.postValue(loading) }
        }
    }

    fun initPrivacyInfo(
        context: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        firstInitialCallback: OmniCallback<in OmniPrivacyInfoResp>
    ) {
        showLoading.postValue(true)
        // Runs on the main block with isLocal set to false.
        wrapMainBlock {
            // The caller's callback receives the result directly, unlike initParkwayInfo, which
            // uses the shared closing callback.
            initService.initPrivacyInfo(
                context,
                isLocal = false,
                omniSDKInitDto = omniSDKInitDto,
                omniCallback = firstInitialCallback,
            ) { loading -> showLoading.postValue(loading) }
        }
    }

    fun checkProtocolVersion(
        context: BaseActivity,
        omniSDKInitDto: OmniSDKInitDto?,
        omniCallback: OmniCallback<in Boolean>
    ) {
        // Common HTTP params are set synchronously on the calling thread, before the main block
        // runs the check.
        initService.initHttpCommonParams(context)
        wrapMainBlock {
            // No loading flag is raised, and the empty lambda ignores loading updates.
            initService.checkProtocolVersion(
                context,
                omniSDKInitDto,
                omniCallback
            ) {}
        }
    }

}
