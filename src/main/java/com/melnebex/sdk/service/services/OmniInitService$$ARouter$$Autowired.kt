/*
 * Injects OmniInitService's fields: inject stores a SerializationService fetched from ARouter in
 * its own field, then navigates to /show/protocol/protocol and assigns any OmniProtocolService it
 * finds to the target's protocolService. A target that is not an OmniInitService makes the cast
 * throw.
 */
package com.melnebex.sdk.service.services

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OmniInitService$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as OmniInitService) {
            // The nullable cast leaves protocolService unset, rather than throwing, when navigation
            // returns nothing.
            (ARouter.getInstance().build("/show/protocol/protocol").navigation() as OmniProtocolService?)?.let { protocolService = it }
        }
    }
}
