/*
 * Keeps a local table of user login records and tracks which record is the active login.
 * saveOmniUser is the main write path. It clears the active flag on the previous login if the
 * account differs, updates the stored record for the same accId and loginType or inserts a new
 * one, and then posts "user_update_event" on the EventBus. The read methods scan queryAll results
 * and convert entities through UserConverter, returning null instead of an empty list. Every
 * database call goes through getUserDao, so when no DAO is available the writes do nothing and the
 * reads return null.
 */
package com.melnebex.sdk.db.manager

import android.content.Context
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.db.dao.UserDao
import com.melnebex.sdk.db.datebase.OmniDatabase
import com.melnebex.sdk.db.entity.OmniUserDto
import com.melnebex.sdk.db.utils.UserConverter
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus

object OmniUserDBManager {

    private var userDao: UserDao? = null
    private val TAG: String = this.javaClass.simpleName

    /***
     * 创建 和 更新 user info 记录
     */
    suspend fun saveOmniUser(context: Context?, omniUser: OmniUser) {
        if (context == null) {
            return
        }

        val user: OmniUser = omniUser

        // 1、先登录AccId 和 上一个 user info AccId 不一致，先 设置上一个 user info 的 isActive = false
        val lastLoginDto = getCurrentLoginUserDto(context)
        if (lastLoginDto != null) {
            // A user counts as the same only when both accId and loginType match. For example, the
            // same accId with a different loginType still clears the active flag on the old
            // record.
            val accId = lastLoginDto.accId.contentEquals(user.accId)
            val loginType = lastLoginDto.loginType.contentEquals(user.loginType)
            if (!(accId && loginType)) {
                // 不一致的话，就更新上一个 user info 的 isActive = false
                lastLoginDto.isActive = false
                // update user 信息
                // update db 信息
                getUserDao(context)?.update(lastLoginDto)
            }
        }

        // 查询当前最新登录用户的账号是否存在于数据库中
        val sameHistoryUser = getUserDao(context)?.queryUniqueUserByAccIdAndLoginType(
            user.accId!!,
            user.loginType!!
        )

        LLog.d("saveOmniUser", "sameHistoryUser = $sameHistoryUser")

        // The lookup by the accId and loginType pair picks update or insert, so logging in again
        // with the same account reuses its row. The !! above throws if either field is null, and
        // that happens after the previous record may already have been deactivated.
        if (sameHistoryUser != null) {
            // 更新历史用户数据
            LLog.d("saveOmniUser", "updateOmniUserDto")
            updateOmniUserDto(context, sameHistoryUser, user)
        } else {
            // 保存新用户入库
            LLog.d("saveOmniUser", "saveNewUser")
            saveNewUser(context, user)
        }

        // 发送 user 数据更新 event
        EventBus.getDefault().post(OmniBaseEvent("user_update_event"))
    }

    /***
     * 保存新用户入库
     */
    private suspend fun saveNewUser(context: Context?, omniUser: OmniUser) {
        // This is null when the context is null or no init info exists. In that case no row is
        // inserted and only a log line records it.
        val actualUserDto = convertNewUserInfo(context, omniUser)
        if (actualUserDto != null) {
            // 将最新的 user dto entity 插入到数据库中
            getUserDao(context)?.insert(actualUserDto)
        } else {
            LLog.d("OmniUserManager", "db is null........")
        }
    }

    /***
     * 更新历史用户数据
     */
    private suspend fun updateOmniUserDto(
        context: Context?,
        historyUserDto: OmniUserDto,
        omniUser: OmniUser
    ) {
        if (context == null) {
            return
        }
        // UserConverter builds the entity from the stored record and the new user data, and update
        // writes that entity back.
        val updateUserDto = UserConverter.updateUserDto(historyUserDto, omniUser)

        getUserDao(context)?.update(updateUserDto)

    }


    /***
     * 更新名为 omniUser 的用户
     */
    suspend fun updateOmniUser(context: Context?, omniUser: OmniUser) {
        if (context == null) {
            return
        }
        val user: OmniUser = omniUser

        // 查询名为 user 的用户是否存在于数据库中
        val historyUserDto = getUserDao(context)?.queryUniqueUserByAccIdAndLoginType(
            user.accId!!,
            user.loginType!!
        )

        // Unlike saveOmniUser, an unknown user is not inserted here, no active flag is changed and
        // no event is posted.
        if (historyUserDto != null) {
            // 更新名为 user 的用户
            val updateUserDto: OmniUserDto =
                UserConverter.updateUserDto(historyUserDto, user)

            // 更新数据库中的用户
            getUserDao(context)?.update(updateUserDto)
        }
    }

    /***
     * 删除一条 user 记录
     */
    suspend fun deleteOmniUser(context: Context?, omniUser: OmniUser?) {
        if (context == null || omniUser == null) {
            return
        }

        // Rows are matched by the accId and loginType pair. The !! throws if either field is null.
        getUserDao(context)?.deleteByIdAndLoginType(omniUser.accId!!, omniUser.loginType!!)
    }

    /***
     * 查询所有 user 记录
     */
    suspend fun getAllUserDtos(context: Context?): List<OmniUserDto>? {
        val userList: List<OmniUserDto>? = getUserDao(context)?.queryAll()
        // An empty table gives null, so callers check for null rather than for an empty list.
        if (userList == null || userList.isEmpty()) {
            return null
        }
        return userList
    }

    /***
     * 获取当前最新登录的 user info 记录
     */
    suspend fun getCurrentLoginUserDto(context: Context?): OmniUserDto? {
        val userList = getUserDao(context)?.queryAll()

        if (userList == null || userList.isEmpty()) {
            return null
        }

        // This returns the first active record in queryAll order, or null when no record is
        // active.
        for (i in userList) {
            if (i.isActive) {
                return i
            }
        }
        return null
    }

    /***
     * 获取当前最新登录的 user info
     */
    suspend fun getCurrentLoginUser(context: Context?): OmniUser? {
        val users = getUserDao(context)?.queryAll()
        if (users == null || users.isEmpty()) {
            return null
        }
        for (i in users) {
            if (i.isActive) {
                return UserConverter.convertDtoToOmniUser(i)
            }
        }
        return null
    }

    /**
     * Every stored record is converted, whether it is active or not.
     */
    suspend fun getAllLoggedUsers(context: Context?): List<OmniUser>? {
        val userList = getUserDao(context)?.queryAll();

        if (userList == null || userList.isEmpty()) {
            return null;
        }

        val resultUserList: MutableList<OmniUser> =
            ArrayList();

        for (i in userList) {
            val actualUser = UserConverter.convertDtoToOmniUser(i)
            resultUserList.add(actualUser)
        }
        return resultUserList;
    }

    suspend fun queryAllByLoginTime(context: Context?): List<OmniUser>? {
        // The result keeps the order that the DAO's queryAllByLoginTime returns.
        val userList = getUserDao(context)?.queryAllByLoginTime();
        if (userList == null || userList.isEmpty()) {
            return null;
        }

        val resultUserList: MutableList<OmniUser> = ArrayList();

        for (i in userList) {
            val actualUser = UserConverter.convertDtoToOmniUser(i)
            resultUserList.add(actualUser)
        }
        return resultUserList;
    }

    fun getUserDao(context: Context?): UserDao? {
        // When userDao is null, the DAO comes from OmniDatabase. The result is null whenever
        // OmniDatabase.instance yields null.
        return userDao ?: OmniDatabase.instance(context)?.initUserDao();
    }

    /***
     * 登录记录保存
     */
    private fun convertNewUserInfo(context: Context?, user: OmniUser): OmniUserDto? {
        // This returns null early when the context is null or OmniInitManager has no init info.
        // Otherwise its appId is stored with the new user.
        val initInfo = OmniInitManager.getInitInfos(context ?: return null) ?: return null

        // convert 新用户 信息
        val newUserDto = UserConverter.saveNewUserDto(initInfo.appId, user)

        return newUserDto
    }

    suspend fun clearAllLocalUser(context: Context?) {
        // When no DAO is available, nothing is cleared and the function just returns.
        getUserDao(context)?.deleteAllUsers() ?: return
    }

}
