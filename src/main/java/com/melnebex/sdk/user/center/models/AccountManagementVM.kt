/*
 * Drives an account-management screen by loading the logged-in user's account bindings and
 * exposing them to the UI as LiveData flags. getOrUpdateAccountBindings reads the current user and
 * init info, requests binding info, saves the returned bindings onto the user through userService,
 * and then calls refreshUi. refreshUi passes each binding to changeUiByType, which sets the
 * account, phone, email, password, Google and Facebook flags. The bind methods look up the current
 * user and open the password, Google or Facebook screen through OmniRouter.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniBindingInfoReq
import com.melnebex.sdk.common.beans.response.OmniBindingInfoResp
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.common.models.OmniBindings
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_DOMESTIC
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_USER_CENTER_BIND
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.http.exception.OmniApiException

class AccountManagementVM(app: Application) : OmniCommonLoginViewModel(app) {
    /**
     * Holds the user_name of the last phone or email binding handled, or "" when that name is
     * null.
     */
    var account: MutableLiveData<String> = MutableLiveData()
    var isDomestic: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * isPhoneUser and emailHasBind are set as an opposite pair, so if both a phone and an email
     * binding are present, the one later in the list decides both.
     */
    var isPhoneUser: MutableLiveData<Boolean> = MutableLiveData()
    var emailHasBind: MutableLiveData<Boolean> = MutableLiveData()
    var passwordHasBind: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * googleHasBind and facebookHasBind are only ever set to true in this class; they stay null
     * until a matching binding arrives, and the bind methods treat null like false.
     */
    var googleHasBind: MutableLiveData<Boolean> = MutableLiveData()
    var facebookHasBind: MutableLiveData<Boolean> = MutableLiveData()
    var isShowPass: MutableLiveData<Boolean> = MutableLiveData()

    init {
        ARouter.getInstance().inject(this)
        // isDomestic starts as true. bindPassword takes its own isDomestic argument and does not
        // read this field.
        isDomestic.postValue(true)
    }

    /**
     * The block's result is the binding response, or null when there is no logged-in user, no init
     * info or no response.
     */
    fun getOrUpdateAccountBindings(context: Context) {
        wrapIOBlock {
            var omniUser = userService?.getCurrentLoginUser(mApplicaionContext)
            if (omniUser == null) return@wrapIOBlock null
            var omniInitDBInfo = OmniInitManager.getInitInfos(mApplicaionContext)
            if (omniInitDBInfo == null) return@wrapIOBlock null
            // The request is built from the app id in the stored init info and the user's account
            // id.
            var omniBindingInfoReq = OmniBindingInfoReq(omniInitDBInfo.appId, omniUser.accId)
            var getAccountCenterBindingInfo = accountService?.getAccountCenterBindingInfo(
                omniUser!!.accToken!!, omniBindingInfoReq, object : OmniCallback<OmniBindingInfoResp> {
                    override fun onSuccess(data: OmniBindingInfoResp?) {}

                    override fun onFail(code: Int, exception: OmniApiException?) {
                        // On failure, refreshUi gets null bindings, so it falls back to the
                        // bindings already stored on omniUser.
                        wrapMainBlock { refreshUi(context, omniUser, null) }
                    }
                }
            ) { showLoading.postValue(it) }
            if (getAccountCenterBindingInfo == null) return@wrapIOBlock null
            // The bindings are copied onto the user before updateUser, so the stored user matches
            // what the UI is given.
            omniUser!!.bindings = getAccountCenterBindingInfo!!.bindings
            userService?.updateUser(context, omniUser)
            wrapMainBlock { refreshUi(context, omniUser, getAccountCenterBindingInfo!!.bindings) }
            return@wrapIOBlock getAccountCenterBindingInfo
        }
    }

    private fun refreshUi(context: Context, omniUser: OmniUser?, bindings: MutableList<OmniBindings>?) {
        if (omniUser == null) return
        // Example: response bindings of type "2" and "5" set isPhoneUser true, emailHasBind false,
        // account and passwordHasBind from the phone entry, and googleHasBind true;
        // facebookHasBind is left unchanged.
        if (bindings != null) {
            bindings?.forEach { changeUiByType(omniUser, it) }
        } else {
            omniUser?.bindings?.forEach { changeUiByType(omniUser, it) }
        }
    }

    private fun changeUiByType(currentUser: OmniUser?, omniBindings: OmniBindings) {
        // bind_type is matched as a string, and any value other than the four listed is ignored.
        when (omniBindings.bind_type) {
            //手机
            "2" -> {
                isPhoneUser.postValue(true)
                emailHasBind.postValue(false)
                account.postValue(omniBindings.user_name ?: "")
                passwordHasBind.postValue(omniBindings.has_pass)
                showChangePassUi()
            }
            //邮箱
            "3" -> {
                isPhoneUser.postValue(false)
                emailHasBind.postValue(true)
                account.value = omniBindings.user_name ?: ""
                passwordHasBind.value = omniBindings.has_pass
                showChangePassUi()
            }
            "4" -> {
                facebookHasBind.postValue(true)
            }
            "5" -> {
                googleHasBind.postValue(true)
            }
        }
    }

    private fun showChangePassUi() {
        if (isPhoneUser.value == true || emailHasBind.value == true) {
            isShowPass.postValue(true)
        } else {
            isShowPass.postValue(true)
        }
    }

    /**
     * A true argument adds the ROUTER_INFO_FROM_DOMESTIC tag to the route info, and a false one
     * sends only the user. No route starts if there is no logged-in user.
     */
    fun bindPassword(context: Context, isDomestic: Boolean) {
        wrapIOTaskForResult({ userService?.getCurrentLoginUser(mApplicaionContext) }) { currentUser ->
            currentUser?.let { omniUser ->
                if (isDomestic) {
                    OmniRouter.instance
                        .startActivity(context, "/setting/account/password", RouterInfo(ROUTER_INFO_FROM_DOMESTIC, omniUser))
                } else {
                    OmniRouter.instance
                        .startActivity(context, "/setting/account/password", RouterInfo(omniUser = omniUser))
                }
            }
        }
    }

    fun bindEmail(context: Context) {
    }

    fun bindGoogle(context: Context) {
        wrapIOTaskForResult({ userService?.getCurrentLoginUser(mApplicaionContext) }) { currentUser ->
            currentUser?.let { omniUser ->
                if (googleHasBind.value == null || googleHasBind.value == false) {
                    OmniRouter.instance.startActivity(context, "/google/login/abroad", RouterInfo(ROUTER_INFO_FROM_USER_CENTER_BIND))
                }
            }
        }
    }

    fun bindFacebook(context: Context) {
        wrapIOTaskForResult({ userService?.getCurrentLoginUser(mApplicaionContext) }) { currentUser ->
            currentUser?.let { omniUser ->
                if (facebookHasBind.value == null || facebookHasBind.value == false) {
                    OmniRouter.instance.startActivity(context, "/facebook/login/abroad", RouterInfo(ROUTER_INFO_FROM_USER_CENTER_BIND))
                }
            }
        }
    }

    fun bindQQ(context: Context) {

    }

    fun bindWechat(context: Context) {

    }

    override fun onCleared() {
        super.onCleared()
    }
}
