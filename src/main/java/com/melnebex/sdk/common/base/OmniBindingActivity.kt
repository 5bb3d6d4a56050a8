/*
 * Abstract ViewBinding activity base whose onCreate only forwards to BaseBindActivity, adding no
 * behavior.
 */
package com.melnebex.sdk.common.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.melnebex.sdk.base.core.BaseBindActivity

abstract class OmniBindingActivity<VB : ViewBinding> : BaseBindActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
