/*
 * Fills a DomesticLoginService's userService with the service ARouter resolves at the route
 * "/user/service/user", after also fetching a SerializationService into its own field.
 */
package com.melnebex.sdk.login.domestic.service

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.service.user.UserService

class `DomesticLoginService$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws unless inject receives a DomesticLoginService.
        val substitute: DomesticLoginService = target as DomesticLoginService
        substitute.userService =
            ARouter.getInstance().build("/user/service/user").navigation() as UserService
    }
}
