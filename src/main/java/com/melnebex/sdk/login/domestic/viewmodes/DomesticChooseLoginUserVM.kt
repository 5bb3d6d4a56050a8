/*
 * ViewModel for a screen that lets the user pick among saved login accounts. showAllLoginUsers
 * fills userData from userService, and delSelectedUser calls it again after a delete.
 * showCurrentUser publishes the current user and sets the phone/email flags through refreshUI; if
 * there is no user, it opens the login route and closes this screen. startAutoLogin reads
 * currentUser, so showCurrentUser must have delivered a user first.
 */
package com.melnebex.sdk.login.domestic.viewmodes

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.login.base.OmniDomesticLoginBaseViewModel
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.report.OmniReportUtils
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.http.exception.OmniApiException

/**
 * 国内版登录选择ViewModel
 */
class DomesticChooseLoginUserVM(
    app: Application,
) : OmniDomesticLoginBaseViewModel(app) {




    var isEmailUser: MutableLiveData<Boolean> = MutableLiveData()
    var isPhoneUser: MutableLiveData<Boolean> = MutableLiveData()

    var currentUser: MutableLiveData<OmniUser> = MutableLiveData()
    var userData: MutableLiveData<List<OmniUser>> = MutableLiveData()

    init {
        ARouter.getInstance().inject(this)
    }


    fun showAllLoginUsers() {
        wrapIOTaskForResult(
            onRequest = {
                userService?.queryAllByLoginTime(AppHelper.appContext)
            }, onError = { s, desc ->
            }, result = {
                userData.postValue(it)
            }
        )
    }

    /**
     * 显示当前的登录用户
     */
    fun showCurrentUser(context: Context) {
        wrapMainTaskForResult(
            onRequest = {
                userService?.getCurrentLoginUser(AppHelper.appContext)
            },
            onError = { s, desc ->

            },
            result = {
                if (it != null) {
                    // postValue is applied later on the main thread, so currentUser.value may
                    // still be stale immediately after this line.
                    currentUser.postValue(it)
                    // refreshUI assigns .value directly, which LiveData only allows on the main
                    // thread, so it relies on this result block running there.
                    refreshUI(it)
                } else {
                    OmniRouter.instance.startActivity(context, "/main/login/activity", RouterInfo())
                    finishActivity.postValue(true)
                }
            }
        )
    }

    /**
     * When omniUser is null, no delete request is sent to userService.
     */
    fun delSelectedUser(context: Context,omniUser: OmniUser?) {
        wrapIOTaskForResult(
            onRequest = {
                omniUser?.let { userService?.delSelectedUser(context,it) }
            }, onError = { s, desc ->
            }, result = {
                showAllLoginUsers()
            }
        )
    }

    /**
     * 刷新UI显示
     */
    fun refreshUI(omniUser: OmniUser?) {
        omniUser?.run {
            // A loginType of "2" sets isPhoneUser true and isEmailUser false, and any other value
            // clears both; a null user leaves both flags unchanged.
            isPhoneUser.value = loginType.contentEquals("2")
            isEmailUser.value = loginType.contentEquals("3")
        }
    }

    fun startAutoLogin() {
        // Passes null if showCurrentUser has not yet posted a user.
        startAutoLogin(currentUser.value,autoLoginNotFinishCallback)
    }

    /**
     * Failure keeps the screen open and shows the error as a toast, while success closes it.
     */
    private val autoLoginNotFinishCallback = object : OmniCallback<OmniUser> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            OmniReportUtils.reportNormalLoginFinish("login_type_select","fail","auto")
            sendFailedNotice(code,exception)
            showToast.postValue(exception.toString())
        }

        override fun onSuccess(data: OmniUser?) {
            OmniReportUtils.reportNormalLoginFinish("login_type_select","success","auto")
            sendSuccessNotice()
            finishActivity.postValue(true)
        }
    }

}
