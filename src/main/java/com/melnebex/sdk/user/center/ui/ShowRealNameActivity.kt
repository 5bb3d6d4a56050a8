/*
 * Displays the real-name verification screen, whose content comes from the view model. Account
 * bindings are reloaded on every resume, so returning from another screen shows current data. A
 * registered exit event closes the screen along with the rest of the user center.
 */
package com.melnebex.sdk.user.center.ui

import android.os.Bundle
import android.view.View
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterShowRealNameLandscapeBinding
import com.melnebex.sdk.user.center.models.ShowRealNameVM

class ShowRealNameActivity : OmniMvvmActivity<ActivityCommonUserCenterShowRealNameLandscapeBinding, ShowRealNameVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText("实名认证")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_show_real_name_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun initData() {
        super.initData()
        // Only a true value finishes; false is ignored.
        EventCenter.registerExitUserCenterEvent(this){
            if (it) {
                finish()
            }
        }
    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just once, so the binding data stays current.
        mViewModel.getOrUpdateAccountBindings(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
