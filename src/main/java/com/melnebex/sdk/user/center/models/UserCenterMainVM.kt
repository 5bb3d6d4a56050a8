/*
 * Backs the user center screen. It exposes the current user's name, the last login date, and one
 * flag for each login type. getUserData loads the stored user and either fills these fields or,
 * when there is none, sends the user to the login page and closes the screen. getUserBinds
 * refreshes only the name and date. The remaining methods open the privacy page from the init
 * config, or route to account selection or to login. All of them use the base view model's
 * services, its application context and its shared LiveData.
 */
package com.melnebex.sdk.user.center.models

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_USER_CENTER
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.unity.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UserCenterMainVM(app: Application) : OmniCommonLoginViewModel(app) {
    var userName  = MutableLiveData<String>()
    var loginTime = MutableLiveData<String>()
    /**
     * The five flags are set together in changeUi, and at most one of them is true.
     */
    var isGuestUser = MutableLiveData<Boolean>()   //游客
    var isPhoneUser = MutableLiveData<Boolean>()   //手机
    var isEmailUser = MutableLiveData<Boolean>()   //邮箱
    var isFacebookUser = MutableLiveData<Boolean>() //facebook
    var isGoogleUser = MutableLiveData<Boolean>()  //google

    init {
        // ARouter injects any autowired fields of this view model when it is created.
        ARouter.getInstance().inject(this)
    }

    /**
     * Description 获取用户信息
     * @param [context]
     */
    fun getUserData(context: Context) {
        // The stored user is read first, and the result, null or not, is then passed to changeUi.
        wrapMainTaskForResult({ userService?.getCurrentLoginUser(mApplicaionContext) }) { changeUi(context, it) }
    }

    /**
     * Description 更新UI
     * @param [context]
     * @param [omniUser]
     */
    private fun changeUi(context: Context, omniUser: OmniUser?) {
        // A null user means no one is logged in, so the screen is replaced by the login page
        // instead of being filled.
        if(omniUser != null){
            // Each flag compares loginType with one code. For example, loginType "3" makes only
            // isEmailUser true, and a code outside "1" to "5" leaves all five false.
            isPhoneUser.value = omniUser.loginType.contentEquals("2")  //手机
            isGuestUser.value = omniUser.loginType.contentEquals("1")     //游客
            isEmailUser.value = omniUser.loginType.contentEquals("3")  //邮箱
            isFacebookUser.value = omniUser.loginType.contentEquals("4")  //facebook
            isGoogleUser.value = omniUser.loginType.contentEquals("5")      //Google

            //设置当前登录用户
            currentUserLiveData.postValue(omniUser)
            //设置用户名称
            userName.value = omniUser.currentUserName!!
            //data 时间格式转化
            val f = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // serverTime is taken to be in seconds, and adding "000" as text turns it into
            // milliseconds: 1700000000 becomes 1700000000000. A null serverTime gives "null000",
            // which throws NumberFormatException.
            val d = f.format(Date("${omniUser.serverTime}000".toLong()))
            // The formatted day is prefixed with recentLoginTimeStr from the base view model.
            loginTime.value = recentLoginTimeStr + d
        }else{
            //启动登录
            OmniRouter.instance.startActivity(context, "/main/login/activity", RouterInfo())
            //关闭当前页面
            finishActivity.postValue(true)
        }

    }

    /**
     * Description 刷新用户名称和登录时间
     * @param [context]
     */
    fun getUserBinds(context: Context) {
        // Unlike changeUi, this does not redirect when the user is missing: a null user, or a null
        // currentUserName, throws here.
        requestRepositoryForResult(context, { userService?.getCurrentLoginUser(mApplicaionContext) }) { user ->
            userName.value = user?.currentUserName!!
            //data 时间格式转化
            val f = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The seconds-to-milliseconds step is the same as in changeUi and has the same failure
            // on a null serverTime.
            val d = f.format(Date("${user?.serverTime}000".toLong()))
            loginTime.value = recentLoginTimeStr + d
        }
    }

    /**
     * Description：隐私协议
     * @param [context]
     */
    fun startPrivacyWeb(context: Context) {
        // The title is read before the config lookup. If init info is missing, no page opens, and
        // a missing agreementUrl opens the page with an empty address.
        val title = context.resources.getString(R.string.omni_sdk_protocol_privacy_title2)


        //隐私协议地址
        OmniInitManager.getInitInfos(mApplicaionContext)?.let {
            //拉起Web页面
            OmniRouter.instance.startWebViewActivity(context, it.agreementUrl ?: "", title, 0)
        }
    }

    @SuppressLint("CheckResult")
    fun switchAccount(context: Context) {
        // Any non-null result from getAllLoggedUser, even an empty one, leads to the account
        // chooser. Only null leads to login, and both routes pass ROUTER_INFO_FROM_USER_CENTER.
        wrapIOBlock {
            //已登陆的用户
            userService?.getAllLoggedUser(mApplicaionContext)?.let {
                //前往账号选择页面
                OmniRouter.instance.startActivity(context, "/choose/user/activity", RouterInfo(ROUTER_INFO_FROM_USER_CENTER))
            } ?: let {
                //没有其他账号，直接前往登陆页面
                OmniRouter.instance.startActivity(context, "/main/login/activity", RouterInfo(ROUTER_INFO_FROM_USER_CENTER))
            }
        }
    }


}
