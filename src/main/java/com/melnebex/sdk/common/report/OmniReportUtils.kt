/*
 * Builds "login_process" report events from optional login fields and passes each one to a report
 * service that is looked up through OmniRouter. Every public report method writes a debug line and
 * fills a new map under the keys login_action, action_status and login_type, leaving out any null
 * argument. The send itself is wrapped in wrapCoroutineIOScope. Some methods set the action value
 * themselves, while reportLoginFinish and reportAccLogin first convert numeric type codes through
 * getLoginType.
 */
package com.melnebex.sdk.common.report

import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.service.IReportService
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.http.utils.LLog

object OmniReportUtils {
    // omni report

    @JvmStatic
    private val reporter by lazy {
        // The service is looked up once, the first time a send block reads it. Casting to the
        // nullable interface means a missing service comes back as null, and then every reportLog
        // call below is skipped through ?. without any error.
        OmniRouter.instance.getService("/report/common/service") as IReportService?
    }

    // start login
    fun reportStartLogin(
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportStartLogin:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        // The action is fixed to login_type_select, and loginType is sent as given, without going
        // through getLoginType.
        logParamsMap["login_action"] = "login_type_select"
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            logParamsMap["login_type"] = it
        }
        // The map is fully built before the block is created and is not changed afterwards. Each
        // call makes its own map, so sends never share state.
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // normal login finish
    fun reportNormalLoginFinish(
        loginAction: String? = null,
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportNormalLoginFinish:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        // All three fields are optional, so calling this with no arguments sends an empty map
        // under "login_process".
        loginAction?.let {
            logParamsMap["login_action"] = it
        }
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            logParamsMap["login_type"] = it
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // login finish
    fun reportLoginFinish(
        loginAction: String? = null,
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportLoginFinish:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        loginAction?.let {
            logParamsMap["login_action"] = it
        }
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            // Unlike reportNormalLoginFinish, the type is converted here. For example, "4" is sent
            // as "facebook", while a value that is already a name, such as "guest", does not match
            // any code and is sent as "auto".
            logParamsMap["login_type"] = getLoginType(it)
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // auth login
    fun reportAuthLogin(
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportAuthLogin:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        // Apart from its action value, this method fills the map the same way as reportStartLogin,
        // with loginType sent as given.
        logParamsMap["login_action"] = "open_auth"
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            logParamsMap["login_type"] = it
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // auth login finish
    fun reportAuthFinish(
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportAuthFinish:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        logParamsMap["login_action"] = "auth_finish"
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            logParamsMap["login_type"] = it
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // omni login
    fun reportOmniLogin(
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportOmniLogin:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        logParamsMap["login_action"] = "omni_login"
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            logParamsMap["login_type"] = it
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    // acc login
    fun reportAccLogin(
        loginStatus: String? = null,
        loginType: String? = null
    ) {
        LLog.d("OmniReportUtils", "reportAccLogin:")
        // 报告登录事件
        val logParamsMap = HashMap<String, String>()
        logParamsMap["login_action"] = "acc_login"
        loginStatus?.let {
            logParamsMap["action_status"] = it
        }
        loginType?.let {
            // The type is converted the same way as in reportLoginFinish, so callers must pass the
            // numeric code and not the name.
            logParamsMap["login_type"] = getLoginType(it)
        }
        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", logParamsMap)
        }
    }

    /**
     * The extra map is copied first, so the named arguments win on shared keys. For example,
     * passing {login_action=x, k=v} with loginAction "y" sends login_action=y and k=v. The
     * caller's map is only read, never changed.
     */
    fun reportLogin(
        loginAction: String? = null,
        loginStatus: String? = null,
        loginType: String? = null,
        logParamsMap: HashMap<String, String>? = null
    ) {
        LLog.d("OmniReportUtils", "reportLogin:")
        // 报告登录事件
        val resultParamsMap = HashMap<String, String>()
        logParamsMap?.let {
            resultParamsMap.putAll(it)
        }
        loginAction?.let {
            resultParamsMap["login_action"] = it
        }

        loginStatus?.let {
            resultParamsMap["action_status"] = it
        }

        loginType?.let {
            resultParamsMap["login_type"] = it
        }

        wrapCoroutineIOScope {
            reporter?.reportLog(AppHelper.appContext, "login_process", resultParamsMap)
        }
    }

    // 报告安装事件
    fun reportInstallEvent() {
    }

    // 登录选择
    fun reportLoginSelect() {
    }

    // maps the numeric login type code to its report name
    private fun getLoginType(type: String): String {

        // Matching is on the exact string, so any code not listed here, such as "6" or " 1", is
        // reported as "auto".
        return when (type) {
            "1" -> "guest"
            "2" -> "mobile"
            "3" -> "email"
            "4" -> "facebook"
            "5" -> "googleplay"
            else -> "auto"
        }
    }
}
