/*
 * Sets up an OmniPrivacyVM's dependencies: inject fetches the serialization service, then casts
 * the target and assigns its initService from the /init/service/common route.
 */
package com.melnebex.sdk.common.login.viewmodels

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.service.services.OmniInitService

class `OmniPrivacyVM$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other type.
        val substitute = target as OmniPrivacyVM
        substitute.initService =
            ARouter.getInstance().build("/init/service/common").navigation() as OmniInitService
    }
}
