/*
 * Fills in AccountService's dependencies for ARouter: inject casts the target to AccountService
 * and sets its userService from the service routed at "/user/service/user", leaving it unset when
 * that lookup returns null.
 */
package com.melnebex.sdk.user.center.service

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.service.user.UserService

class `AccountService$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AccountService
    (ARouter.getInstance().build("/user/service/user").navigation() as UserService?)?.let {
      substitute.userService = it
    }
  }
}
