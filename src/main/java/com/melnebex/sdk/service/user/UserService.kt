/*
 * Manages locally stored user records and app init data by delegating to OmniUserDBManager and
 * OmniInitManager, and logs most results. Read methods return null, false or 0 when the context
 * argument is null. After saving or updating a user, it re-reads the current login user from the
 * database and passes it to changeHttpUserCommon, which writes that user's id into
 * OmniHttpConfig's shared common request parameters. Methods use the context passed to each call,
 * not the one stored by init.
 */
package com.melnebex.sdk.service.user

import android.content.Context
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.service.IUserService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniUserDBManager
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserService : IUserService {

    /**
     * Assigned only in init; none of the shown methods read it.
     */
    private var context: Context? = null

    val TAG = javaClass.simpleName

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: OmniBaseEvent) {
        // Only defers to the interface's default handling; no event is handled here.
        super.onMessageEvent(event)
    }

    /**
     * is LoginUser
     */
    suspend fun isLogin(context: Context?): Boolean {
        if (context == null) return false
        val currentLoginUser = OmniUserDBManager.getCurrentLoginUser(context)
        LLog.d(TAG, "currentLoginUser = $currentLoginUser")
        // Login is decided only by whether the database reports a current login user.
        return currentLoginUser != null
    }

    /**
     * getCurrentLoginUser
     */
    override suspend fun getCurrentLoginUser(context: Context?): OmniUser? {
        if (context == null) return null
        val login = OmniUserDBManager.getCurrentLoginUser(context)
        LLog.d(TAG, "currentLoginUser = $login")
        return login
    }

    /**
     * 删除选中的用户
     */
    override suspend fun delSelectedUser(context: Context?, omniUser: OmniUser?): Boolean {
        context?.let {
            OmniUserDBManager.deleteOmniUser(context, omniUser)
        }
        // Returns true even when context is null and nothing is deleted.
        return true
    }

    /**
     * 获取当前用户已经登录过的用户
     */
    override suspend fun getAllLoggedUser(context: Context?): List<OmniUser>? {
        if (context == null) return null
        val getAllLoggedUser = OmniUserDBManager.getAllLoggedUsers(context)
        LLog.d(TAG, "getAllLoggedUser = $getAllLoggedUser")
        return getAllLoggedUser
    }

    override suspend fun queryAllByLoginTime(context: Context?): List<OmniUser>? {
        if (context == null) return null
        val allUsers = OmniUserDBManager.queryAllByLoginTime(context)
        LLog.d(TAG, "queryAllByLoginTime = ${allUsers?.size}")
        LLog.d(TAG, "queryAllByLoginTime = $allUsers")
        return allUsers
    }

    /**
     * 保存用户信息
     */
    override suspend fun saveUserInfo(context: Context?, omniUser: OmniUser?) {
        context?.let {
            wrapCoroutineIOScope {
                // A null user returns from the block early, so nothing is saved and the HTTP
                // parameters are left unchanged.
                OmniUserDBManager.saveOmniUser(context, omniUser ?: return@wrapCoroutineIOScope)
                val allUsers = OmniUserDBManager.getAllUserDtos(context)
                LLog.d(TAG, "allUsers = ${allUsers?.size}")
                allUsers?.forEach {
                    LLog.d(TAG, "allUsers = $it")
                }
                // The current user is read back from the database rather than taken from omniUser,
                // so the stored state decides which id is sent to the HTTP layer.
                val newCurrent = OmniUserDBManager.getCurrentLoginUser(context)
                LLog.d(TAG, "newCurrent = ${newCurrent?.toString()}")
                changeHttpUserCommon(newCurrent)
            }
        }
    }

    override suspend fun updateUser(context: Context?, omniUser: OmniUser?) {
        context?: return
        // A null user returns before any database write.
        OmniUserDBManager.updateOmniUser(context, omniUser ?: return)
        val allUsers = OmniUserDBManager.getAllUserDtos(context)
        LLog.d(TAG, " updateUser allUsers = ${allUsers?.size}")
        allUsers?.forEach {
            LLog.d(TAG, "updateUser allUsers = $it")
        }

        val newCurrent = OmniUserDBManager.getCurrentLoginUser(context)
        LLog.d(TAG, "updateUser newCurrent = ${newCurrent?.toString()}")

        changeHttpUserCommon(newCurrent)
    }

    override suspend fun getAppId(context: Context?): String? {
        context ?: return null
        // The AppHelper value wins; init info is used only as a fallback, and an empty init appId
        // gives null.
        return if (AppHelper.getAppId() != null){
            AppHelper.getAppId()
        }else {
            val initInfos = OmniInitManager.getInitInfos(context)
            if (initInfos != null && !initInfos.appId.isNullOrEmpty()) {
                initInfos.appId
            } else {
                null
            }
        }
    }

    /**
     * Falls back to 0 when context is null or no init info is stored.
     */
    override suspend fun getGameId(context: Context?): Int {
        if (context != null) {
            val initInfos = OmniInitManager.getInitInfos(context)
            if (initInfos != null) {
                return initInfos.gameId
            }
        }
        return 0
    }

    override suspend fun clearAllLocalUser(context: Context?) {
        OmniUserDBManager.clearAllLocalUser(context)
    }

    private fun changeHttpUserCommon(newCurrent: OmniUser?) {
        if (newCurrent != null) {
            // Example: openId is blank, accId is 42 and the app id is "abc", so userId becomes
            // "abc-42". If AppHelper.getAppId() returns null, the template writes the text "null",
            // giving "null-42".
            var userId = if (newCurrent.openId.isNullOrBlank()) {
                "${AppHelper.getAppId()}-${newCurrent.accId}"
            } else {
                newCurrent.openId
            }
            if (userId != null) {
                // The same id is sent under both the user_id and plat_open_id keys.
                val configAddCommonParam = mutableMapOf("user_id" to userId, "plat_open_id" to userId)
                val commonParams = OmniHttpConfig.commonParams
                LLog.d("-change-commonParams-", "${commonParams?.size}")
                // Builds a config only to register these parameters in OmniHttpConfig's shared
                // commonParams; the logs before and after record its size.
                OmniHttpConfig.Builder().addCommonParam(configAddCommonParam).build()
                val commonParamsA = OmniHttpConfig.commonParams
                LLog.d("-change-commonParams-", "${commonParamsA?.size}")
                val toString = OmniHttpConfig.commonParams?.toString()
                LLog.d("-change-commonParams-", toString)
            }
        }
    }

    override fun init(context: Context?) {
        this.context = context
        LLog.d(TAG, "context = $context")
    }

    /**
     * Intentionally empty; setup happens in init.
     */
    override fun onCreate(context: Context) {

    }

}
