/*
 * Runs a screen that requests the permissions listed in routerInfo, reports the outcome and then
 * closes itself. initData passes the list to PermissionManager together with a callback. When
 * every permission is granted and mFrom is 109, the flow moves on to another routed page.
 * Otherwise the result is posted on EventBus as a check_permission_event. If routerInfo has no
 * list, the screen closes at once and posts nothing.
 */
package com.melnebex.sdk.common.login.ui

import android.os.Bundle
import android.view.View

import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.utils.PermissionUtil
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.login.databinding.ActivityCommonCheckPermissionLandscapeBinding
import com.melnebex.sdk.common.login.viewmodels.CheckPermissionVM
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.service.manager.PermissionManager
import com.melnebex.sdk.unity.R

import org.greenrobot.eventbus.EventBus

class CheckPermissionActivity : OmniMvvmActivity<ActivityCommonCheckPermissionLandscapeBinding, CheckPermissionVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.GONE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_check_permission_landscape
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        routerInfo.listData?.let {
            PermissionManager.checkPermissions(this, it, object : PermissionUtil.RequestPermissionCallback {
                override fun onRequestPermissionCall(allGranted: Boolean) {
                    if (allGranted) {
                        if (routerInfo.mFrom == 109) {
                            // All permissions granted: continue to the dialogue page
                            OmniRouter.instance
                                .startActivity(mContext, "/alert/dialogue/activity")
                        } else {
                            // A grant from any other entry point posts the event with only its
                            // name, while the denied branch below also passes null and false.
                            EventBus.getDefault()
                                .post(OmniBaseEvent("check_permission_event"))
                        }

                    } else {
                        EventBus.getDefault()
                            .post(OmniBaseEvent("check_permission_event", null, false))
                    }
                    // This runs for every callback outcome, so the screen closes as soon as the
                    // request is answered.
                    finish()
                }
            })
        } ?: let {
            // With no permission list there is nothing to request, so listeners receive no event
            // in this case.
            finish()
        }
    }

}
