/*
 * Binds the landscape verification-code layout to DomesticVerificationCodeVM through BR.data on
 * BaseMvvmActivity. Every lifecycle hook only calls its base version, so the screen's behaviour
 * comes from the layout bindings and the view model.
 */
package com.melnebex.sdk.login.domestic.ui

import android.os.Bundle
import com.melnebex.sdk.base.core.BaseMvvmActivity
import com.melnebex.sdk.login.domestic.BR
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticVerifyCodeLandscapeBinding
import com.melnebex.sdk.login.domestic.viewmodes.DomesticVerificationCodeVM
import com.melnebex.sdk.unity.R

internal class DomesticVerificationCodeActivity :
    BaseMvvmActivity<ActivityDomesticVerifyCodeLandscapeBinding, DomesticVerificationCodeVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_domestic_verify_code_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun initData() {
        super.initData()
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

    }
}
