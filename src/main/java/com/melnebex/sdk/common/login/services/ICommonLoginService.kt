/*
 * Logs a user in through one or two network requests and builds the resulting user. The mobile and
 * email types first send an omni id request, and the id and token it returns become the account
 * request's credentials. The other types take their credentials from the current user, the device
 * id or the given account request. The account response is then merged with the omni fields, and
 * the user is saved before being passed to the callback and returned.
 */
package com.melnebex.sdk.common.login.services

import android.content.Context
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniAccountReq
import com.melnebex.sdk.common.beans.request.OmniIdReq
import com.melnebex.sdk.common.beans.response.OmniIdResp
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.common.service.ILoginService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.DeviceUtils
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog

interface ICommonLoginService : ILoginService {
    /**
     * Returns null when appId is null, when the omni id step gives a null response or a blank id
     * or token, or when the account request returns null. Otherwise it returns the saved user.
     */
    suspend fun sendRequestToLogin(
        context: Context?,
        appId: String? = null,
        omniIdReq: OmniIdReq? = null,
        omniAccountReq: OmniAccountReq? = null,
        loginType: String? = null,
        currentUser: OmniUser? = null,
        omniCallback: OmniCallback<OmniUser>? = null,
        errorBlock: ((OmniApiException) -> Unit)? = null,
        showLoading: ((Boolean) -> Unit)? = null
    ): OmniUser? {
        // A null appId ends the call before any report or request.
        appId ?: return null
        var omniIdResp: OmniIdResp? = null
        // Each branch below overwrites the app id and user id, so a loginType that matches no
        // branch sends this request exactly as constructed.
        val accUser: OmniAccountReq = OmniAccountReq("", "", "", loginType)
        // The omni id request is only sent by types "2" and "3", but it gets the app id for every
        // type.
        omniIdReq?.app_id = appId
        when (loginType) {
            "0" -> {
                accUser.app_id = appId
                // Type "0" reuses the stored account credentials, so a null currentUser sends a
                // null id and token.
                accUser.user_id = currentUser?.accId
                accUser.user_token = currentUser?.accToken
            }
            "1" -> {
                // The device id serves as the user id
                accUser.app_id = appId
                // Type "1" never sets user_token, so the constructed value is kept. A null device
                // id becomes "".
                accUser.user_id = DeviceUtils.getDeviceId(AppHelper.appContext) ?: ""
            }
            "2" -> {
                OmniReportUtils.reportOmniLogin(loginType = "mobile")
                omniIdResp = sendOmnIIdRequest(omniIdReq, loginType, omniCallback, showLoading)
                LLog.d("loginService", "LOGIN_TYPE_MOBILE")
                LLog.d("loginService", "omniIdResp = $omniIdResp")
                // Aborting here skips reportAccLogin and the account request, and onSuccess is not
                // called.
                omniIdResp ?: return null
                if (omniIdResp.omni_id.isNullOrBlank()) return null
                if (omniIdResp.omni_token.isNullOrBlank()) return null
                accUser.app_id = appId
                accUser.user_id = omniIdResp.omni_id
                accUser.user_token = omniIdResp.omni_token
            }
            "3" -> {
                OmniReportUtils.reportOmniLogin(loginType = "email")
                omniIdResp = sendOmnIIdRequest(omniIdReq, loginType, omniCallback, showLoading)
                LLog.d("loginService", "LOGIN_TYPE_EMAIL")
                LLog.d("loginService", "omniIdResp = $omniIdResp")
                omniIdResp ?: return null
                if (omniIdResp.omni_id.isNullOrBlank()) return null
                if (omniIdResp.omni_token.isNullOrBlank()) return null
                accUser.app_id = appId
                accUser.user_id = omniIdResp.omni_id
                accUser.user_token = omniIdResp.omni_token
            }
            "4",
            "5" -> {
                // This writes the app id into the caller's own request object.
                omniAccountReq?.app_id = appId
                accUser.app_id = appId
                accUser.user_id = omniAccountReq?.user_id
                accUser.user_token = omniAccountReq?.user_token
            }
        }
        OmniReportUtils.reportAccLogin(loginType = loginType)
        val accountUser = sendOmnIAccountRequest(accUser, loginType, omniCallback, showLoading)
        LLog.d("loginService", "sendOmnIAccountRequest:")
        // A null account response returns without saving or calling onSuccess.
        if (accountUser == null) {
            return null
        }
        LLog.d("loginService", "accountUser = $accountUser")
        // No omni request runs for type "0", so it keeps the omni fields and loginType of
        // currentUser. The other types read them from omniIdResp, which is still null for "1", "4"
        // and "5", so those fields end up null.
        val user =
            if (loginType == "0") OmniUser(
                accId = accountUser.acc_id,
                accToken = accountUser.acc_token,
                bindings = accountUser.bindings,
                openId = accountUser.open_id,
                identity = accountUser.identity,
                isNewReg = accountUser.is_reg,
                serverTime = accountUser.server_time,
                omniId = currentUser?.omniId,
                omniToken = currentUser?.omniToken,
                expireTime = currentUser?.expireTime,
                isActive = true,
                loginType = currentUser?.loginType,
                currentUserName = currentUser?.currentUserName
            )
            else OmniUser(
                accId = accountUser.acc_id,
                accToken = accountUser.acc_token,
                bindings = accountUser.bindings,
                openId = accountUser.open_id,
                identity = accountUser.identity,
                isNewReg = accountUser.is_reg,
                serverTime = accountUser.server_time,
                omniId = omniIdResp?.omni_id,
                omniToken = omniIdResp?.omni_token,
                expireTime = omniIdResp?.expire_time,
                isActive = true,
                loginType = loginType,
                currentUserName = accountUser.current_user
            )
        // Only a successful path reaches this point, and here the user is saved before onSuccess
        // runs.
        saveLoginUser(context, user)
        omniCallback?.onSuccess(user)
        LLog.d("loginService", "$user")
        return user
    }
}
