/*
 * ARouter calls inject with the activity. It copies the intent's "routerInfo" parcelable extra
 * into PrivacyAgreementActivity.routerInfo. When that extra is absent, the lateinit field stays
 * unset, so any later read of it throws.
 */
package com.melnebex.sdk.common.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.common.router.RouterInfo

class `PrivacyAgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrivacyAgreementActivity
        substitute.getIntent().getParcelableExtra<RouterInfo>("routerInfo")?.let {
            substitute.routerInfo = it
        }
    }
}
