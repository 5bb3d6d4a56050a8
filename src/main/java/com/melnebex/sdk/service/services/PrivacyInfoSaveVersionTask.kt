/*
 * Persists version info for the init DTO's environment from the privacy-info response and logs the
 * step.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.utils.LLog
import kotlin.jvm.internal.Ref

suspend fun OmniInitService.saveVersionInfoAndLog(
    dto: OmniSDKInitDto?,
    service: OmniInitService,
    privacyInfoResp: Ref.ObjectRef<OmniPrivacyInfoResp?>
) {
    // 保存版本更新信息到数据库
    dto?.env_id?.let {
        // Skipped when dto or env_id is null; the holder's current element, possibly null, fills
        // both response arguments.
        OmniVersionManager.saveVersionInfo(
            it,
            privacyInfoResp.element,
            privacyInfoResp.element
        )
    }
    LLog.d(service.TAG, "saveVersionInfo")
}
