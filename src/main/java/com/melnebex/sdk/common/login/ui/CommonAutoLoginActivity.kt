/*
 * Decides at startup whether a saved user can be signed in automatically. initData observes
 * currentUserLiveData and then asks the view model for the auto-login user, so the answer arrives
 * in startLoginByAuto. A null user reroutes to the main login page, forwarding the same
 * routerInfo, and closes this screen. A present user goes back to the view model to be signed in.
 */
package com.melnebex.sdk.common.login.ui

import android.os.Bundle

import androidx.lifecycle.Observer

import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.databinding.ActivityCommonAutoLoginLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.CommonAutoLoginVM
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.unity.R

class CommonAutoLoginActivity : OmniMvvmActivity<ActivityCommonAutoLoginLandscapeBinding, CommonAutoLoginVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_auto_login_landscape
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        mViewModel.currentUserLiveData.observe(this, Observer {
            startLoginByAuto(it)
        })
        mViewModel.getAutoLoginUser()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun startLoginByAuto(autoLoginUser: OmniUser?) {
        if (autoLoginUser == null) {
            OmniRouter.instance.startActivity(this, "/main/login/activity", routerInfo)
            finish()
        } else {
            // Unlike the null branch, this path does not call finish.
            mViewModel.startAutoLogin(autoLoginUser)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
