/*
 * Thin suspend wrapper returning the raw privacy-info response from getPrivacyInfoApi for an app
 * id.
 */
package com.melnebex.sdk.service.services

import com.melnebex.sdk.common.beans.response.OmniPrivacyInfoResp
import com.melnebex.sdk.http.response.OmniBaseResponse

suspend fun OmniInitService.getPrivacyInfo(appId: String): OmniBaseResponse<OmniPrivacyInfoResp> {
    return getPrivacyInfoApi(appId)
}
