/*
 * Holds the state of a real-name verification form. Each change to the name or ID number checks
 * both fields again, which sets whether submit is enabled and whether the ID error tip shows.
 * submitRealName encodes both values and sends them through the account service. On success, the
 * callback marks the stored user as verified, posts a login-success event and asks the screen to
 * close.
 */
package com.melnebex.sdk.login.domestic.viewmodes

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.melnebex.sdk.base.core.OmniCallback
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.common.beans.request.OmniRealNameReq
import com.melnebex.sdk.common.beans.response.OmniRealNameResp
import com.melnebex.sdk.common.login.base.OmniDomesticLoginBaseViewModel
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.CommonWidgetUtils
import com.melnebex.sdk.common.utils.ExtendParmsEncode
import com.melnebex.sdk.http.exception.OmniApiException
import com.melnebex.sdk.http.utils.LLog
import org.greenrobot.eventbus.EventBus

class DomesticRealNameVM(application: Application) : OmniDomesticLoginBaseViewModel(application) {

    private val name = MutableLiveData<String>()
    private val idCard = MutableLiveData<String>()

    var showErrorTip = MutableLiveData<Boolean>()

    /**
     * One callback serves every submit. onFail shows the exception's text through showToast.
     */
    private val realNameResultCallback = object : OmniCallback<OmniRealNameResp> {
        override fun onFail(code: Int, exception: OmniApiException?) {
            showToast.postValue(exception.toString())

        }

        override fun onSuccess(data: OmniRealNameResp?) =
            wrapMainBlock {
                // Mark the stored user as real-name verified
                val currentLoginUser = userService?.getCurrentLoginUser(AppHelper.appContext)
                // If there is no current user, nothing is stored, but the event below is still
                // posted and the screen still finishes.
                currentLoginUser?.let {
                    currentLoginUser.identity?.is_rn = true
                    userService?.updateUser(AppHelper.appContext, currentLoginUser)
                }
                // Reads the user back after updateUser only to log what was stored.
                val currentLoginUser2 = userService?.getCurrentLoginUser(AppHelper.appContext)
                LLog.d("realNameResultCallback", "currentLoginUser2 = ${currentLoginUser2}")

                EventBus.getDefault().post(
                    OmniBaseEvent("login_success_event")
                )
                finishActivity.postValue(true)

            }

    }

    init {
        // idCard has no value yet, so TextUtils.isEmpty(null) is true and the tip starts as false.
        showErrorTip.value = TextUtils.isEmpty(idCard.value).not()
    }

    fun setUserName(userName: String) {
        name.value = userName
        showSubmitButton()
    }

    fun setUserIdCard(id: String) {
        idCard.value = id
        showSubmitButton()
    }

    /**
     * Both checks must pass to enable submit, but the error tip depends only on the ID number. For
     * example, a valid name with a bad ID gives enableSubmit false and showErrorTip true.
     */
    override fun showSubmitButton() {
        // An unset field turns into the text "null" through toString before trimming.
        val checkNameValid = CommonWidgetUtils.checkNameValid(name.value.toString().trim())
        val checkIDNumberValid = CommonWidgetUtils.checkIDNumberValid(idCard.value.toString().trim())
        enableSubmit.value = checkNameValid&&checkIDNumberValid
        showErrorTip.value = !checkIDNumberValid
    }

    fun submitRealName() {
        // Both values are encoded on the calling thread, before the IO block starts.
        val idStr = ExtendParmsEncode.getEnCodeNumber(mApplicaionContext, idCard.value.toString().trim())
        val nameStr = ExtendParmsEncode.getEnCodeNumber(mApplicaionContext, name.value.toString().trim())
        wrapIOBlock {
            // Only the name and ID slots of the request are filled. The lambda passes loading
            // state on through postValue.
            accountService?.getRealNameInfo(mApplicaionContext, OmniRealNameReq(null, null, nameStr, idStr, null), realNameResultCallback, {
                showLoading.postValue(it)
            })
        }
    }
}
