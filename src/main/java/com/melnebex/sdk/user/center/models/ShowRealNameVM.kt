/*
 * Shows the current user's real-name details, the name and ID card number, and saves their latest
 * account bindings on the device. Everything runs inside one wrapIOBlock: it reads the stored
 * login user and the init config, and needs both to be present before any request is made. The
 * request's callback puts the name and ID card into the two LiveData fields, and a trailing lambda
 * forwards the loading state. The value the call returns is copied onto the user record and saved.
 */
package com.melnebex.sdk.user.center.models

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.common.beans.request.OmniBindingInfoReq
import com.melnebex.sdk.common.beans.response.OmniBindingInfoResp
import com.melnebex.sdk.common.login.base.OmniCommonLoginViewModel
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.http.exception.OmniApiException

class ShowRealNameVM(app: Application) : OmniCommonLoginViewModel(app) {
    //实名认证
    var userName = MutableLiveData<String>()
    var idCard = MutableLiveData<String>()


    /**
     * 获取用户绑定信息
     * 接口请求成功，将更新后的账户信息存储到本地
     */
    fun getOrUpdateAccountBindings(context: Context) {
        wrapIOBlock {
            //获取本地存储的用户信息
            userService?.getCurrentLoginUser(mApplicaionContext)?.let { u ->
                //获取初始化配置数据
                OmniInitManager.getInitInfos(mApplicaionContext)?.let {
                    //获取用户绑定的相关信息
                    val req = OmniBindingInfoReq(it.appId, u.accId)
                    // accToken is forced non-null here, so a stored user without a token throws
                    // instead of making the request.
                    val resp = accountService?.getAccountCenterBindingInfo(u.accToken!!, req, object : OmniCallback<OmniBindingInfoResp> {
                        override fun onSuccess(bindingInfo: OmniBindingInfoResp?) {
                            //设置用户的最新绑定信息
                            if(bindingInfo!=null){
                                // A null bindingInfo leaves both fields at their previous values.
                                userName.postValue(bindingInfo.name)
                                idCard.postValue(bindingInfo.id_card)
                            }
                        }

                        // exception is nullable, and toString on null gives the text "null", so
                        // the toast can show that word.
                        override fun onFail(statusCode: Int, exception: OmniApiException?) {
                            showToast.postValue(exception.toString())
                        }

                    }){ showLoading.postValue(it)} //加载状态
                    // The local user is changed and saved only when the call returns a non-null
                    // value, apart from the callback.
                    resp?.let { bindingInfo ->
                        //存储到本地
                        u.bindings = bindingInfo.bindings
                        userService?.updateUser(context, u)
                        bindingInfo
                    }
                }
            }
        }
    }
}
