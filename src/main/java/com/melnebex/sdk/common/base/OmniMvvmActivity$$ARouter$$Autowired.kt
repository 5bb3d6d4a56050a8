/*
 * ARouter syringe that copies the launching intent's "routerInfo" Parcelable extra into an
 * OmniMvvmActivity, whose onCreate calls ARouter inject for this.
 */
package com.melnebex.sdk.common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.common.router.RouterInfo

class `OmniMvvmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        (target as OmniMvvmActivity<*, *>).run {

            // A missing extra leaves routerInfo uninitialized, which the activity's back-key
            // checks test for.
            this.intent.getParcelableExtra<RouterInfo>("routerInfo")?.let { this.routerInfo = it }

        }
    }


}
