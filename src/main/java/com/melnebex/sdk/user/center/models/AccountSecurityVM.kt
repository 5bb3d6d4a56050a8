/*
 * Handles the reset-login action of account security. resetLogin runs on an IO block and builds an
 * OmniResetReq from the app id and the user's account id and token. It sends the request through
 * the account API, and one shared callback reports success or failure as a toast.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application

import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniResetReq
import com.melnebex.sdk.common.beans.response.OmniResetResp
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.http.exception.OmniApiException

/**
 * 「账号安全」模块的服务实现
 */
class AccountSecurityVM(app: Application) : OmniUserCenterBaseViewModel(app) {

    // Reset Login 接口端回调结果
    private val getResetLoginCallback: OmniCallback<OmniResetResp> =
        object : OmniCallback<OmniResetResp> {
            override fun onSuccess(data: OmniResetResp?) = showToast.postValue(data?.result)

            // When exception is null, Kotlin's Any?.toString() returns the text "null", so the
            // toast still gets a string.
            override fun onFail(code: Int, exception: OmniApiException?) =
                showToast.postValue(exception.toString())
        }

    // Reset Login
    fun resetLogin(omniUser: OmniUser?) {
        wrapIOBlock {
            // Nothing is sent if either the app id or the user is null; in the null-user case, req
            // is built with null fields and then never used.
            userService?.getAppId(mApplicaionContext)?.also { appId ->
                val req = OmniResetReq(appId, omniUser?.accId, omniUser?.accToken)
                omniUser?.let {
                    sendViewModelRequest(getResetLoginCallback) {
                        // checkNotNull throws IllegalStateException when the user has no token.
                        getAccountApi()!!.resetAutoLogin(checkNotNull(it.accToken), req)
                    }
                }
            }
        }
    }

}
