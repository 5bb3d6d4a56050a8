/*
 * Shows the key/value pairs of OmniHttpConfig.commonParams as a list on a data-binding screen.
 * initData turns on local logging, registers an exit listener and builds one OmniSDKInfo per map
 * entry. These rows are fed to a lazily created adapter. The title bar shows only the right
 * button, which closes the screen.
 */
package com.melnebex.sdk.common.activity

import android.os.Bundle
import android.view.View

import com.melnebex.sdk.common.BR
import com.melnebex.sdk.common.adapter.SDKCommonVersionAdapter
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.databinding.OmniSdkCommonSdkVersionLandscapeBinding
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.models.OmniSDKInfo
import com.melnebex.sdk.common.viewmodels.SDKVersionVM
import com.melnebex.sdk.http.config.OmniHttpConfig
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R

/**
 * 文件名字：com.melnebex.sdk.common.activity
 *
 * 类的介绍：显示当前的sdk版本
 */
class SDKVersionActivity : OmniMvvmActivity<OmniSdkCommonSdkVersionLandscapeBinding, SDKVersionVM>() {

    /**
     * Created on first access in initData and bound to this activity as its context.
     */
    private val mAdapter: SDKCommonVersionAdapter by lazy { SDKCommonVersionAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and left button are hidden, so the right button is the only bar control.
        setTitleTextViewVisibility(View.GONE)
        setRightBtnVisibility(View.VISIBLE)
        setLeftBtnVisibility(View.GONE)
    }

    override fun getLayoutId(): Int {
        return R.layout.omni_sdk_common_sdk_version_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun initData() {
        super.initData()
        // A true exit event closes this screen, and a false one is ignored.
        EventCenter.registerExitUserCenterEvent(this) {
            if (it) {
                finish()
            }
        }
        // Logging is set up before the params are read, so the null case below is written to the
        // local log.
        LLog.initLocalLog(this.mContext)
        LLog.logFileToLocal(true)
        // 初始化数据
        if (OmniHttpConfig.commonParams != null) {
            // The null check and ?.let both guard the read.
            OmniHttpConfig.commonParams?.let { commonParams ->
                val sdkInfoList = mutableListOf<OmniSDKInfo>()
                // An empty map skips both the adapter attach and the visibility change, so rvList
                // keeps whatever the layout defines.
                if (commonParams.size > 0) {
                    // Each entry gives one row in map iteration order; for example, a map with two
                    // keys yields two rows.
                    for ((key, value) in commonParams) {
                        sdkInfoList.add(OmniSDKInfo(key, value))
                    }
                    // 设置适配器
                    mBinding.rvList.adapter = mAdapter
                    mAdapter.setData(sdkInfoList)
                    mBinding.rvList.visibility = View.VISIBLE
                }
            }
        } else {
            // When commonParams is null, nothing is shown and only this error is logged.
            LLog.e(TAG, "OmniHttpConfig.commonParams = null")
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
