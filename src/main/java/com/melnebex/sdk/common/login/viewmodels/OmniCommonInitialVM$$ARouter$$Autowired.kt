/*
 * Injector for OmniCommonInitialVM that resolves the service registered at "/init/service/common"
 * and assigns it to the view model's initService.
 */
package com.melnebex.sdk.common.login.viewmodels

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.service.services.OmniInitService

// ARouter locates this injector by its class name.
public class `OmniCommonInitialVM$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any target other than OmniCommonInitialVM.
        val substitute = target as OmniCommonInitialVM
        // The navigation result is cast to OmniInitService, so a missing or differently typed
        // route fails here.
        substitute.initService = ARouter.getInstance().build(
            "/init/service/common",
        ).navigation() as OmniInitService
    }
}
