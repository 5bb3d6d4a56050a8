// Route tables in the form that ARouter's annotation processor writes and ARouter.init loads:
// one root (group -> group table), one group table per first path segment, and the providers
// looked up by interface. Each path of common/router/RouterConsts.kt and ServiceConsts.kt that a
// class of this program answers is here.
@file:Suppress("ClassName")

package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

/**
 * Builds one entry and takes its group from the first path segment. "/pay/service/pay".split("/")
 * gives "", "pay", "service", "pay", so index 1 is "pay". A path must therefore start with a slash
 * and have text after it: "pay/service" would give group "service", and a path with no slash
 * throws. Every entry shares null parameter types, priority -1 and extra Int.MIN_VALUE.
 */
private fun route(type: RouteType, destination: Class<*>, path: String) =
    RouteMeta.build(type, destination, path, path.split("/")[1], null, -1, Int.MIN_VALUE)

/**
 * ARouter finds this class at init by its package and name prefix, then learns from it which table
 * class serves each group. A group table is read only when a path of that group is first looked
 * up, and all of that table's entries load together.
 */
class `ARouter$$Root$$omnisdk` : IRouteRoot {
    // Each key must equal the group that route() derives for the paths of that table. Example:
    // "/account/user/activity" yields "account", which this map sends to
    // `ARouter$$Group$$account`. A path whose first segment has no key here is never found. Keys
    // are whole segments, so "show" and "showreal", or "pay" and "payment", are separate groups.
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["initial"] = `ARouter$$Group$$initial`::class.java
        routes["choose"] = `ARouter$$Group$$choose`::class.java
        routes["main"] = `ARouter$$Group$$main`::class.java
        routes["privacyagreement"] = `ARouter$$Group$$privacyagreement`::class.java
        routes["showreal"] = `ARouter$$Group$$showreal`::class.java
        routes["password"] = `ARouter$$Group$$password`::class.java
        routes["alert"] = `ARouter$$Group$$alert`::class.java
        routes["permission"] = `ARouter$$Group$$permission`::class.java
        routes["auto"] = `ARouter$$Group$$auto`::class.java
        routes["verify"] = `ARouter$$Group$$verify`::class.java
        routes["protocol"] = `ARouter$$Group$$protocol`::class.java
        routes["privacy"] = `ARouter$$Group$$privacy`::class.java
        routes["account"] = `ARouter$$Group$$account`::class.java
        routes["manage"] = `ARouter$$Group$$manage`::class.java
        routes["security"] = `ARouter$$Group$$security`::class.java
        routes["setting"] = `ARouter$$Group$$setting`::class.java
        routes["bind"] = `ARouter$$Group$$bind`::class.java
        routes["real"] = `ARouter$$Group$$real`::class.java
        routes["confirm"] = `ARouter$$Group$$confirm`::class.java
        routes["second"] = `ARouter$$Group$$second`::class.java
        routes["webview"] = `ARouter$$Group$$webview`::class.java
        routes["payment"] = `ARouter$$Group$$payment`::class.java
        routes["pay"] = `ARouter$$Group$$pay`::class.java
        routes["omni"] = `ARouter$$Group$$omni`::class.java
        routes["common"] = `ARouter$$Group$$common`::class.java
        routes["center"] = `ARouter$$Group$$center`::class.java
        routes["huo"] = `ARouter$$Group$$huo`::class.java
        routes["database"] = `ARouter$$Group$$database`::class.java
        routes["service"] = `ARouter$$Group$$service`::class.java
        routes["sls"] = `ARouter$$Group$$sls`::class.java
        // A different group from "initial": "/init/service/common" and "/initial/common/activity"
        // have different first segments.
        routes["init"] = `ARouter$$Group$$init`::class.java
        routes["user"] = `ARouter$$Group$$user`::class.java
        routes["db"] = `ARouter$$Group$$db`::class.java
        routes["show"] = `ARouter$$Group$$show`::class.java
        routes["report"] = `ARouter$$Group$$report`::class.java
        routes["ali"] = `ARouter$$Group$$ali`::class.java
        routes["statistic"] = `ARouter$$Group$$statistic`::class.java
        routes["oaid"] = `ARouter$$Group$$oaid`::class.java
        routes["login"] = `ARouter$$Group$$login`::class.java
    }
}

/**
 * Provider index keyed by interface name, used when a service is asked for by its class instead of
 * a path. Each of the seven entries repeats a route from a group table with the same class and
 * path, so the two must change together. PROVIDER routes not listed here, such as
 * "/report/common/service" and the application routes, are found by path only.
 */
class `ARouter$$Providers$$omnisdk` : IProviderGroup {
    /**
     * Each key must match the interface's Class.getName() exactly, so a moved or renamed interface
     * no longer finds its entry.
     */
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        // ARouter.navigation(IPayService::class.java) looks up this key and gets GooglePayService.
        // The same path also sits in the "pay" table, so both lookups yield that class.
        providers["com.melnebex.sdk.common.service.IPayService"] = route(RouteType.PROVIDER, com.melnebex.sdk.pay.GooglePayService::class.java, "/pay/service/pay")
        providers["com.melnebex.sdk.common.service.IInitialService"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.services.OmniInitService::class.java, "/init/service/common")
        providers["com.melnebex.sdk.common.service.IUserService"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.user.UserService::class.java, "/user/service/user")
        providers["com.melnebex.sdk.common.service.IDBService"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.db.OmniDatabaseService::class.java, "/db/service/db")
        // This path starts with "/show", so its group is "show". It shares nothing with the
        // "showreal" table, whose path is "/showreal/name/activity".
        providers["com.melnebex.sdk.common.service.IProtocolService"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.services.OmniProtocolService::class.java, "/show/protocol/protocol")
        providers["com.melnebex.sdk.common.service.IAccountService"] = route(RouteType.PROVIDER, com.melnebex.sdk.user.center.service.AccountService::class.java, "/account/service/common")
        providers["com.melnebex.sdk.common.service.ILoginService"] = route(RouteType.PROVIDER, com.melnebex.sdk.login.domestic.service.DomesticLoginService::class.java, "/login/service/common")
    }
}

/**
 * Each group table maps a full path to its entry. The map key repeats the path passed to route(),
 * and ARouter finds the entry by that key, so changing one string without the other leaves the
 * path unfindable or its meta mismatched.
 */
class `ARouter$$Group$$initial` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/initial/common/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.OmniCommonInitialActivity::class.java, "/initial/common/activity")
    }
}

class `ARouter$$Group$$choose` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/choose/user/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.DomesticChooseLoginUserActivity::class.java, "/choose/user/activity")
    }
}

class `ARouter$$Group$$main` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Group "main" is just the first segment of "/main/login/activity". The other login
        // screens sit in their own groups, such as "password" and "verify".
        atlas["/main/login/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.DomesticLoginActivity::class.java, "/main/login/activity")
    }
}

class `ARouter$$Group$$privacyagreement` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/privacyagreement/main/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.OmniPrivacyActivity::class.java, "/privacyagreement/main/activity")
    }
}

class `ARouter$$Group$$showreal` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/showreal/name/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.ShowRealNameActivity::class.java, "/showreal/name/activity")
    }
}

class `ARouter$$Group$$password` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/password/login/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.DomesticPasswordLoginActivity::class.java, "/password/login/activity")
    }
}

class `ARouter$$Group$$alert` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // A path's words need not match its class: "/alert/dialogue/activity" opens
        // SDKVersionActivity.
        atlas["/alert/dialogue/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.activity.SDKVersionActivity::class.java, "/alert/dialogue/activity")
    }
}

class `ARouter$$Group$$permission` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/permission/check/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.CheckPermissionActivity::class.java, "/permission/check/activity")
    }
}

class `ARouter$$Group$$auto` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/auto/login/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.CommonAutoLoginActivity::class.java, "/auto/login/activity")
    }
}

class `ARouter$$Group$$verify` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/verify/code/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.DomesticVerificationCodeActivity::class.java, "/verify/code/activity")
    }
}

class `ARouter$$Group$$protocol` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/protocol/dialogue/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.ProtocolDialogActivity::class.java, "/protocol/dialogue/activity")
    }
}

class `ARouter$$Group$$privacy` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/privacy/agreement/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.PrivacyAgreementActivity::class.java, "/privacy/agreement/activity")
    }
}

/**
 * One table can mix types. This group holds an ACTIVITY route and a PROVIDER route, both loaded
 * when either path is first looked up.
 */
class `ARouter$$Group$$account` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/account/user/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.UserCenterMainActivity::class.java, "/account/user/activity")
        // Matches the IAccountService entry of the provider index.
        atlas["/account/service/common"] = route(RouteType.PROVIDER, com.melnebex.sdk.user.center.service.AccountService::class.java, "/account/service/common")
    }
}

class `ARouter$$Group$$manage` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/manage/account/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.AccountManagementActivity::class.java, "/manage/account/activity")
    }
}

class `ARouter$$Group$$security` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/security/account/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.AccountSecurityActivity::class.java, "/security/account/activity")
    }
}

class `ARouter$$Group$$setting` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The type comes from the RouteType argument, not the last segment.
        // "/setting/account/password" is an activity route although it does not end in "activity",
        // and "/bind/email/phone" below is the same.
        atlas["/setting/account/password"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.SettingEmailPasswordActivity::class.java, "/setting/account/password")
    }
}

class `ARouter$$Group$$bind` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/bind/email/phone"] = route(RouteType.ACTIVITY, com.melnebex.sdk.user.center.ui.BindingEmailOrPhoneActivity::class.java, "/bind/email/phone")
    }
}

class `ARouter$$Group$$real` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/real/name/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.login.domestic.ui.DomesticRealNameActivity::class.java, "/real/name/activity")
    }
}

class `ARouter$$Group$$confirm` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Both activities share the "confirm" group because both paths start with "/confirm".
        // Their order does not matter, since each has its own key.
        atlas["/confirm/realname/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.RealNameConfirmActivity::class.java, "/confirm/realname/activity")
        atlas["/confirm/exit/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.ConfirmExitActivity::class.java, "/confirm/exit/activity")
    }
}

class `ARouter$$Group$$second` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The group comes only from the first segment, so ConfirmActivity lands in "second", apart
        // from the "confirm" table above.
        atlas["/second/confirm/activity"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.login.ui.ConfirmActivity::class.java, "/second/confirm/activity")
    }
}

class `ARouter$$Group$$webview` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/webview/activity/webview"] = route(RouteType.ACTIVITY, com.melnebex.sdk.common.activity.SDKBrowserActivity::class.java, "/webview/activity/webview")
    }
}

class `ARouter$$Group$$omni` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // A PROVIDER route is fetched, not opened: navigating to "/omni/sdk/application" yields an
        // OmniSdkApplication instance rather than a screen. No provider index entry names it, so
        // only this path reaches it.
        atlas["/omni/sdk/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.core.OmniSdkApplication::class.java, "/omni/sdk/application")
    }
}

class `ARouter$$Group$$common` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/common/login/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.common.login.OmniCommonLoginApplication::class.java, "/common/login/application")
    }
}

class `ARouter$$Group$$center` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/center/user/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.user.center.OmniUserCenterApplication::class.java, "/center/user/application")
    }
}

class `ARouter$$Group$$huo` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The group is whatever the first segment says, here "huo", whatever the target class is
        // called. The root needs that same "huo" key.
        atlas["/huo/shan/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.report.statistics.StatisticReportApplication::class.java, "/huo/shan/application")
    }
}

class `ARouter$$Group$$database` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/database/common/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.db.OmniCommonDbApplication::class.java, "/database/common/application")
    }
}

class `ARouter$$Group$$service` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/service/common/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.OmniCommonServiceApplication::class.java, "/service/common/application")
    }
}

class `ARouter$$Group$$sls` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // AliReportApplication is in group "sls"; the ali report service is in the separate "ali"
        // group.
        atlas["/sls/ali/application"] = route(RouteType.PROVIDER, com.melnebex.sdk.report.ali.AliReportApplication::class.java, "/sls/ali/application")
    }
}

class `ARouter$$Group$$init` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Same class and path as the IInitialService entry of the provider index.
        atlas["/init/service/common"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.services.OmniInitService::class.java, "/init/service/common")
    }
}

class `ARouter$$Group$$user` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/user/service/user"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.user.UserService::class.java, "/user/service/user")
    }
}

class `ARouter$$Group$$db` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/db/service/db"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.db.OmniDatabaseService::class.java, "/db/service/db")
    }
}

class `ARouter$$Group$$show` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/show/protocol/protocol"] = route(RouteType.PROVIDER, com.melnebex.sdk.service.services.OmniProtocolService::class.java, "/show/protocol/protocol")
    }
}

class `ARouter$$Group$$report` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // No provider index entry names this service, so only its path "/report/common/service"
        // reaches it.
        atlas["/report/common/service"] = route(RouteType.PROVIDER, com.melnebex.sdk.common.report.OmniReportService::class.java, "/report/common/service")
    }
}

class `ARouter$$Group$$ali` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The ali, statistic and oaid report services are also not in the provider index and are
        // reached by path only.
        atlas["/ali/report/service"] = route(RouteType.PROVIDER, com.melnebex.sdk.report.ali.service.AliReportService::class.java, "/ali/report/service")
    }
}

class `ARouter$$Group$$statistic` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/statistic/report/service"] = route(RouteType.PROVIDER, com.melnebex.sdk.report.statistics.service.StatisticReportService::class.java, "/statistic/report/service")
    }
}

class `ARouter$$Group$$oaid` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/oaid/report/service"] = route(RouteType.PROVIDER, com.melnebex.sdk.report.oaid.service.OaidReportService::class.java, "/oaid/report/service")
    }
}

class `ARouter$$Group$$login` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Matches the ILoginService entry of the provider index.
        atlas["/login/service/common"] = route(RouteType.PROVIDER, com.melnebex.sdk.login.domestic.service.DomesticLoginService::class.java, "/login/service/common")
    }
}
class `ARouter$$Group$$payment` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The Google payment screen is an ACTIVITY route in group "payment". The payment provider
        // is a separate PROVIDER route in group "pay".
        atlas["/payment/google/abroad"] = route(RouteType.ACTIVITY, com.melnebex.sdk.pay.GooglePayActivity::class.java, "/payment/google/abroad")
    }
}

class `ARouter$$Group$$pay` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Same meta as the IPayService entry of the provider index, so the path lookup and the
        // interface lookup give one class.
        atlas["/pay/service/pay"] = route(RouteType.PROVIDER, com.melnebex.sdk.pay.GooglePayService::class.java, "/pay/service/pay")
    }
}
