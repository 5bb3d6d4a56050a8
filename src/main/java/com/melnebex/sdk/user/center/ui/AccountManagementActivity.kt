/*
 * Shows the account management screen, bound to AccountManagementVM through BR.data. Creation sets
 * the title and hides the social rows, initData subscribes to the exit event, and each onResume
 * has the view model reload the account's bindings. Contact rows route to the shared email/phone
 * binding screen, while password and social rows hand the action to the view model with this
 * activity.
 */
package com.melnebex.sdk.user.center.ui

import android.os.Bundle
import android.view.View
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.base.OmniMvvmActivity
import com.melnebex.sdk.common.event.EventCenter
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.user.center.BR
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterAccountManagementLandscapeBinding
import com.melnebex.sdk.user.center.models.AccountManagementVM

/**
 *description 账户管理界面: 联系方式绑定、密码设置、第三方绑定
 */
internal class AccountManagementActivity :
    OmniMvvmActivity<ActivityCommonUserCenterAccountManagementLandscapeBinding, AccountManagementVM>() {

    private val titleStr by lazy {
        resources.getString(R.string.omni_sdk_abroad_account_management)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleTextViewVisibility(View.VISIBLE)
        setTitleTextViewText(titleStr)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_user_center_account_management_landscape
    }

    override fun initVariableId(): Int {
        return BR.data
    }

    override fun initView(savedInstanceState: Bundle?) {
        OmniInitManager.getInitInfos(AppHelper.appContext)

        // hide the social panel and the QQ / WeChat rows
        mBinding.llShowSocial.visibility = View.INVISIBLE
        // INVISIBLE above keeps the social panel's space in the layout, while GONE removes these
        // two rows entirely, so the click handlers set later for them cannot be reached by taps.
        mBinding.rlBindQq.visibility = View.GONE
        mBinding.rlBindWechat.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // The exit event closes this screen only when it carries true; false leaves it open.
        EventCenter.registerExitUserCenterEvent(this) { closePage ->
            if (closePage) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from the binding screens
        // opened below, so the shown bindings are reloaded after each one.
        mViewModel.getOrUpdateAccountBindings(this)
    }

    override fun onRightBtnClick() {
        onRightBtnClickClose()
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        // contact
        mBinding.tvUserBindEmail.onClick {
            // Email and mobile rows both open the same route with an empty RouterInfo, so the
            // target screen gets no hint of which row was tapped.
            RouterInfo().let {
                OmniRouter.instance
                    .startActivity(this, "/bind/email/phone", it)
            }
        }
        mBinding.tvUserBindMobile.onClick {
            RouterInfo().let {
                OmniRouter.instance
                    .startActivity(this, "/bind/email/phone", it)
            }
        }
        // password
        mBinding.rlBindPassword.onClick {
            mViewModel.bindPassword(this, true)
        }
        // socials
        mBinding.rlBindQq.onClick {
            mViewModel.bindQQ(this)
        }
        mBinding.rlBindWechat.onClick {
            mViewModel.bindWechat(this)
        }
        mBinding.rlBindGoogle.onClick {
            mViewModel.bindGoogle(this)
        }
        mBinding.rlBindFacebook.onClick {
            mViewModel.bindFacebook(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
