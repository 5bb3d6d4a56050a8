/*
 * Shows a confirmation prompt, using routerInfo.initData as its text when present. Cancel closes
 * the screen without setting a result. Agree first sets mFrom as the activity result code, but
 * only when it is non-zero, and then closes.
 */
package com.melnebex.sdk.common.login.ui

import android.os.Bundle

import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.databinding.ActivityConfirmLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.ConfirmVM
import com.melnebex.sdk.unity.R

class ConfirmActivity : OmniMvvmActivity<ActivityConfirmLandscapeBinding, ConfirmVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTileView(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_landscape
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        super.initData()
        routerInfo.initData?.let { mBinding.tvContent.text = it }

        mBinding.btnCancel.onClick {
            finish()
        }

        mBinding.btnAgree.onClick {
            // A zero mFrom leaves the result unset, so the caller sees RESULT_CANCELED, the same
            // as pressing cancel.
            if (routerInfo.mFrom != 0) {
                setResult(routerInfo.mFrom)
            }
            finish()
        }
    }

}
