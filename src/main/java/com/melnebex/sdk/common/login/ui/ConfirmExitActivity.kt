/*
 * Shows an exit-confirmation prompt, with optional text taken from routerInfo.initData. The
 * not-agree button posts true on one of two FlowBus channels, chosen by mFrom, and then closes.
 * The agree button only closes.
 */
package com.melnebex.sdk.common.login.ui

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.databinding.ActivityConfirmExitLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.ConfirmExitVM
import com.melnebex.sdk.common.utils.FlowBus
import com.melnebex.sdk.unity.R

class ConfirmExitActivity : OmniMvvmActivity<ActivityConfirmExitLandscapeBinding, ConfirmExitVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTileView(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_exit_landscape
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        routerInfo.initData?.let { mBinding.tvContent.text = it }

        mBinding.btnExitNotAgree.onClick {
            // An mFrom of 104 or 105 targets exit_user_center; for example, 104 posts true there,
            // while 0 or any other value posts to exit_login_event.
            when (routerInfo?.mFrom) {
                104, 105 -> {
                    FlowBus.instance.with<Boolean>("exit_user_center").post(lifecycleScope, true)
                }
                else -> {
                    FlowBus.instance.with<Boolean>("exit_login_event").post(lifecycleScope, true)
                }
            }


            // Closes after posting, whichever channel was used.
            finish()
        }

        // Agreeing sends nothing on either channel and just dismisses the prompt.
        mBinding.btnExitAgree.onClick {
            finish()
        }
    }

}
