/*
 * Base repository that gives subclasses a login service resolved through the router.
 */
package com.melnebex.sdk.common.repo

import com.melnebex.sdk.base.repository.BaseRepository
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.ILoginService

open class OmniBaseRepository : BaseRepository() {

    /**
     * 登录服务
     */
    val loginService by lazy {
        // Resolved once on first access by path string, with an unchecked cast to ILoginService.
        OmniRouter.instance.getService<ILoginService>("/login/service/common")
    }

}
