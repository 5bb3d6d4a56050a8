/*
 * Wraps ARouter to open screens by route path and to look up services. Most named start methods
 * build an empty RouterInfo and delegate to startActivity or startActivityWithResult. Those first
 * ask isActivityExist whether the path passes pretreatment and resolves in the route table. They
 * then attach the RouterInfo as a parcelable under EXTRA_INTENT_INFO and navigate. A null context
 * or an unregistered path only logs and returns, so callers get no error. ARouter must already be
 * initialized before any method here is called.
 */
package com.melnebex.sdk.common.router

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.http.utils.LLog

/**
 * 路由跳转管理器
 */
class OmniRouter private constructor() {

    /**
     * One shared router, created on first access under synchronization; the constructor is
     * private, so this is the only instance.
     */
    companion object {
        @JvmStatic
        val instance: OmniRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OmniRouter() }
    }


    /**
     * Log tag equal to the class simple name, "OmniRouter".
     */
    val TAG = OmniRouter::class.java.simpleName

    /**
     * 注入activity服务
     *
     * @param obj
     */
    fun inject(obj: Any) {
        // Delegates to ARouter, which fills the object's autowired fields from its incoming
        // extras.
        ARouter.getInstance().inject(obj)
    }

    /**
     * 初始化页面入口
     */
    fun startInitActivity(
        context: Activity,
        initDto: OmniSDKInitDto?
    ) {
        // A null DTO opens nothing and logs nothing.
        if (initDto == null) {
            return
        }
        // The whole init DTO travels as a JSON string in initData, so the target must parse it
        // back with a compatible model.
        val routerModel = RouterInfo(initData = Gson().toJson(initDto))
        startActivity(
            context = context,
            routerPath = INITIAL_COMMON_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 实名认证
     *
     * @param context
     */
    fun startRealNameActivity(context: Context?) {
        // An empty RouterInfo is still attached, so the target always finds the EXTRA_INTENT_INFO
        // extra.
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = REALNAME_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 确认实名认证信息
     *
     *
     */
    fun startRealNameConfirmActivity(context: Context?) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = REAL_NAME_CONFIRM,
            routerModel = routerModel
        )
    }

    /**
     * 注册账号 密码登录等各个activity入口
     *
     * @param context
     * @param routerPath 路由地址
     */
    fun startLoginActivity(context: Activity, routerPath: String, routerModel: RouterInfo?) {
        // Repeats startActivity's registration check and extra handling; a null routerModel
        // navigates with no extra.
        if (isActivityExist(context, routerPath).not()) {
            LLog.d("没有注册对应模块")
            return
        }
        val postcard = ARouter.getInstance().build(routerPath)
        if (routerModel != null) {
            postcard.withParcelable(EXTRA_INTENT_INFO, routerModel)
        }
        postcard.navigation(context)
    }

    /**
     * 协议弹窗Activity入口 （登录页）
     */
    fun startProtocolDialogueActivity(context: Activity?) {
        val routerModel = RouterInfo()
        // Request code 200 comes back to the calling Activity's onActivityResult when the protocol
        // dialog finishes.
        startActivityWithResult(
            context = context,
            routerPath = PROTOCOL_DIALOGUE_ACTIVITY,
            routerModel = routerModel,
            requestCode = 200
        )
    }

    /**
     * 验证码Activity入口 （登录页）
     */
    fun startVerifyCodeActivity(context: Activity) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = VERICODE_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 设置中心Activity 主入口（设置页）
     */
    fun startUserCenterActivity(context: Activity) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = USER_CENTER_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 用户中心 账号管理Activity 主入口（设置页）
     */
    fun startUserCenterAccountActivity(context: Activity) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = USER_CENTER_ACCOUNT_MANAGE_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 设置新密码 Activity 主入口
     */
    fun startSetPasswordActivity(context: Activity) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = USER_CENTER_SETTING_PASSWORD_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 账号安全 Activity 主入口
     */
    fun startAccountSecurityActivity(context: Activity) {
        val routerModel = RouterInfo()
        startActivity(
            context = context,
            routerPath = USER_CENTER_ACCOUNT_SECURITY_ACTIVITY,
            routerModel = routerModel
        )
    }

    /**
     * 切换账号入口 （设置页）
     */
    fun startSwitchAccountActivity(context: Activity, routerModel: RouterInfo?) {
        // Switching account reopens the main login path with the caller's model, which may be
        // null.
        startActivity(context, MAIN_LOGIN_ACTIVITY, routerModel)
    }

    /**
     * WebView 页面入口
     */
    fun startWebViewActivity(
        context: Context,
        uri: String,
        title: String,
        orient: Int
    ) {
        // The web view gets its data as separate extra_url, extra_title and extra_orientation
        // extras, not as RouterInfo.
        if (isActivityExist(context, WEBVIEW_ACTIVITY).not()) {
            LLog.d("没有注册对应模块")
            return
        }
        ARouter.getInstance().build(WEBVIEW_ACTIVITY)
            .withString("extra_url", uri)
            .withString("extra_title", title)
            .withInt("extra_orientation", orient)
            .navigation(context)
    }

    /**
     * 查找对应服务
     *
     * @param T
     * @param serviceClass
     * @return
     */
    fun <T> getService(serviceClass: Class<T>): T {
        // Lookup by interface type; ARouter returns the provider registered for that class.
        return ARouter.getInstance().navigation(serviceClass)
    }

    fun <T> getService(serviceName: String): T {
        // Lookup by path string; the cast to T is unchecked, so a wrong T fails only where the
        // result is used.
        return ARouter.getInstance().build(serviceName).navigation() as T
    }

    /**
     * 不带参数的跳转
     *
     * @param context
     * @param routerPath
     */
    fun startActivity(context: Context?, routerPath: String) {
        // The model is created before the null check; with a null context the method logs and
        // returns without navigating.
        val routerModel = RouterInfo()
        if (context == null) {
            LLog.d(TAG, "context is null")
            return
        }
        startActivity(context, routerPath, routerModel)
    }

    /**
     * 统一跳转入口
     * context 以activity方式启动
     *
     * @param context    跳转的activity
     * @param routerPath 路由地址
     * @param routerModel 带参数的模型
     */
    fun startActivity(context: Context?, routerPath: String, routerModel: RouterInfo?) {
        LLog.d(TAG, "startActivity context = $context")
        if (context == null) {
            LLog.d(TAG, "Router startActivity context is null")
            return
        }

        // An unregistered path logs and returns instead of letting ARouter report a lost route.
        if (isActivityExist(context, routerPath).not()) {
            LLog.d("没有注册对应模块")
            return
        }
        // A fresh postcard is built here because the one used in isActivityExist is discarded.
        val postcard = ARouter.getInstance().build(routerPath)
        if (routerModel != null) {
            postcard.withParcelable(EXTRA_INTENT_INFO, routerModel)
        }
        postcard.navigation(context)
    }

    /**
     * 统一跳转入口
     * 以Result启动 主要用于ActivityResult方式回调时使用
     *
     * @param context 跳转的位置
     * @param routerPath 路由地址
     * @param requestCode 请求码
     */
    fun startActivityWithResult(
        context: Activity?,
        routerPath: String,
        routerModel: RouterInfo?,
        requestCode: Int
    ) {
        if (context == null) {
            LLog.d(TAG, "context is null")
            return
        }
        if (isActivityExist(context, routerPath).not()) {
            LLog.d("没有注册对应模块")
            return
        }
        val postcard = ARouter.getInstance().build(routerPath)
        if (routerModel != null) {
            postcard.withParcelable(EXTRA_INTENT_INFO, routerModel)
        }
        // Uses the requestCode navigation so the result is delivered to this Activity's
        // onActivityResult.
        postcard.navigation(context, requestCode)
    }

    /**
     * 检查指定 路由是否注册
     *
     * @param path 路由地址
     * @param context 上下文
     * @return
     */
    @SuppressLint("LongLogTag")
    private fun isActivityExist(context: Context?, path: String): Boolean {
        // A null context counts as not registered, so every caller stops there.
        if (context == null) {
            LLog.e("startBrowserActivity", "context or url=null")
            return false
        }
        val postcard: Postcard = ARouter.getInstance().build(path)
        val pret: PretreatmentService? = ARouter.getInstance().navigation(
            PretreatmentService::class.java
        )
        // The pretreatment service is optional. If none is registered, the check goes straight to
        // route completion. If it returns false, the path is treated as missing.
        if (pret != null && !pret.onPretreatment(context, postcard)) {
            //没有找到路由,不跳
            Log.d("isActivityExist", "Pretreatment没有找到$path")
            return false
        }

        try {
            // Completion resolves the path against the route table and throws
            // NoRouteFoundException when it is unregistered. Catching it turns the throw into
            // false.
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            Log.d("isActivityExist", "路由没有找到:$e")
            Log.d("isActivityExist", "路由没有找到:$path")
            return false
        }
        return true
    }
}
