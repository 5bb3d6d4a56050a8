/*
 * Exercises OmniRouter's path table under Robolectric, against the backend that TestHost starts
 * once for the class. Service paths are looked up with getService and compared with their classes.
 * Screen paths are started from a plain activity, and the started intent is read back from its
 * shadow. For a few screens, that intent is built into a real activity to check what the screen
 * received. A last test checks that paths with no registration start nothing and return no
 * service.
 */
package com.melnebex.sdk

import android.app.Activity
import android.content.Intent
import com.melnebex.sdk.common.activity.SDKBrowserActivity
import com.melnebex.sdk.common.activity.SDKVersionActivity
import com.melnebex.sdk.common.dto.OmniSDKInitDto
import com.melnebex.sdk.common.login.ui.*
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.login.domestic.service.DomesticLoginService
import com.melnebex.sdk.login.domestic.ui.*
import com.melnebex.sdk.pay.GooglePayActivity
import com.melnebex.sdk.pay.GooglePayService
import com.melnebex.sdk.service.services.OmniInitService
import com.melnebex.sdk.user.center.service.AccountService
import com.melnebex.sdk.user.center.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    companion object {
        /**
         * Touching the lazy backend starts it and sets its URL as a system property before any
         * test makes the SDK contact it.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    /**
     * The router is one instance shared by every test in the class, so registrations and injected
     * services persist from test to test.
     */
    private val router = OmniRouter.instance

    /**
     * Builds a fresh activity through create, start and resume on each call. Every start therefore
     * has its own shadow, whose queue of started intents holds only what that start added.
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Starts [path] through the router from a plain activity and returns the intent it started. */
    private fun start(path: String, info: RouterInfo): Intent? {
        val caller = caller()
        router.startActivity(caller, path, info)
        // nextStartedActivity removes and returns the earliest intent the caller started, or null
        // when the router started nothing. The unregistered-path test relies on that null.
        return shadowOf(caller).nextStartedActivity
    }

    @Test
    fun everyServicePathGivesItsClass() {
        // Each path is paired with the exact class the router must return. The comparison uses
        // javaClass, so a null lookup gives null and fails against any class; the path serves as
        // the assert message.
        mapOf(
            "/init/service/common" to OmniInitService::class.java,
            "/user/service/user" to com.melnebex.sdk.service.user.UserService::class.java,
            "/db/service/db" to com.melnebex.sdk.service.db.OmniDatabaseService::class.java,
            "/show/protocol/protocol" to com.melnebex.sdk.service.services.OmniProtocolService::class.java,
            "/report/common/service" to com.melnebex.sdk.common.report.OmniReportService::class.java,
            "/ali/report/service" to com.melnebex.sdk.report.ali.service.AliReportService::class.java,
            "/statistic/report/service" to com.melnebex.sdk.report.statistics.service.StatisticReportService::class.java,
            "/oaid/report/service" to com.melnebex.sdk.report.oaid.service.OaidReportService::class.java,
            "/account/service/common" to AccountService::class.java,
            "/login/service/common" to DomesticLoginService::class.java,
            "/pay/service/pay" to GooglePayService::class.java,
            "/omni/sdk/application" to com.melnebex.sdk.core.OmniSdkApplication::class.java,
            "/common/login/application" to com.melnebex.sdk.common.login.OmniCommonLoginApplication::class.java,
            "/center/user/application" to com.melnebex.sdk.user.center.OmniUserCenterApplication::class.java,
            "/huo/shan/application" to com.melnebex.sdk.report.statistics.StatisticReportApplication::class.java,
            "/database/common/application" to com.melnebex.sdk.db.OmniCommonDbApplication::class.java,
            "/service/common/application" to com.melnebex.sdk.service.OmniCommonServiceApplication::class.java,
            "/sls/ali/application" to com.melnebex.sdk.report.ali.AliReportApplication::class.java,
        ).forEach { (path, cls) ->
            assertEquals(path, cls, router.getService<Any?>(path)?.javaClass)
        }
        // The services' own @Autowired fields were filled by their injectors.
        assertNotNull(router.getService<OmniInitService>("/init/service/common").protocolService)
        assertNotNull(router.getService<DomesticLoginService>("/login/service/common").userService)
        assertNotNull(router.getService<AccountService>("/account/service/common").userService)
    }

    @Test
    fun everyScreenPathStartsItsScreenWithItsRouterInfo() {
        // Every screen path is started with the same RouterInfo, so each case checks both which
        // activity the intent names and that the RouterInfo travelled with it.
        mapOf(
            "/initial/common/activity" to OmniCommonInitialActivity::class.java,
            "/choose/user/activity" to DomesticChooseLoginUserActivity::class.java,
            "/main/login/activity" to DomesticLoginActivity::class.java,
            "/privacyagreement/main/activity" to OmniPrivacyActivity::class.java,
            "/showreal/name/activity" to ShowRealNameActivity::class.java,
            "/password/login/activity" to DomesticPasswordLoginActivity::class.java,
            "/alert/dialogue/activity" to SDKVersionActivity::class.java,
            "/permission/check/activity" to CheckPermissionActivity::class.java,
            "/auto/login/activity" to CommonAutoLoginActivity::class.java,
            "/verify/code/activity" to DomesticVerificationCodeActivity::class.java,
            "/protocol/dialogue/activity" to ProtocolDialogActivity::class.java,
            "/privacy/agreement/activity" to PrivacyAgreementActivity::class.java,
            "/account/user/activity" to UserCenterMainActivity::class.java,
            "/manage/account/activity" to AccountManagementActivity::class.java,
            "/security/account/activity" to AccountSecurityActivity::class.java,
            "/setting/account/password" to SettingEmailPasswordActivity::class.java,
            "/bind/email/phone" to BindingEmailOrPhoneActivity::class.java,
            "/real/name/activity" to DomesticRealNameActivity::class.java,
            "/confirm/realname/activity" to RealNameConfirmActivity::class.java,
            "/confirm/exit/activity" to ConfirmExitActivity::class.java,
            "/second/confirm/activity" to ConfirmActivity::class.java,
            "/webview/activity/webview" to SDKBrowserActivity::class.java,
            "/payment/google/abroad" to GooglePayActivity::class.java,
        ).forEach { (path, cls) ->
            val intent = start(path, RouterInfo(mFrom = 7))
            // Compares class names because the intent's component carries only the name. A null
            // intent yields null here and fails, with the path as the message.
            assertEquals(path, cls.name, intent?.component?.className)
            // The router puts the RouterInfo as a Parcelable extra under "routerInfo". Reading
            // mFrom back as 7 shows the same value arrived.
            assertEquals(path, 7, intent!!.getParcelableExtra<RouterInfo>("routerInfo")!!.mFrom)
        }

        // The init screen, as the SDK starts it, reads the game's init JSON from its injected RouterInfo.
        val caller = caller()
        // The init screen is started through its own router method, which takes an init DTO rather
        // than a RouterInfo.
        router.startInitActivity(caller, OmniSDKInitDto(env_id = "1"))
        // Building the activity from the started intent runs its creation with that intent, which
        // is where routerInfo and mViewModel get filled.
        val init = Robolectric.buildActivity(OmniCommonInitialActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The DTO reaches initData as JSON, so env_id "1" appears as a quoted key and value pair.
        assertTrue(init.routerInfo.initData!!.contains("\"env_id\":\"1\""))
        // A non-null initService shows that the view model's injected service was filled on this
        // path.
        assertNotNull(init.mViewModel.initService)

        // initData carries the text the confirm screen shows, and the next line expects it
        // verbatim in tvContent.
        val confirm = Robolectric.buildActivity(ConfirmActivity::class.java,
            start("/second/confirm/activity", RouterInfo(mFrom = 101, initData = "unbind?"))).setup().get()
        assertEquals("unbind?", confirm.mBinding.tvContent.text.toString())

        val agreement = Robolectric.buildActivity(PrivacyAgreementActivity::class.java,
            start("/privacy/agreement/activity", RouterInfo(mFrom = 104))).setup().get()
        // The agreement screen keeps the RouterInfo it was started with, so mFrom reads back as
        // 104.
        assertEquals(104, agreement.routerInfo.mFrom)

        val launcher = Robolectric.buildActivity(OmniPrivacyActivity::class.java,
            start("/privacyagreement/main/activity", RouterInfo(mFrom = 98))).setup().get()
        // The launcher screen, when started through the router, also reads the RouterInfo from its
        // intent.
        assertEquals(98, launcher.routerInfo.mFrom)
        // The launcher's view model gets its injected service when it is started through the
        // router.
        assertNotNull(launcher.mViewModel.initService)
    }

    @Test
    fun pathsOfModulesOutsideTheAppStayUnregistered() {
        // The router's own check finds no route: nothing starts, and a service lookup gives null.
        assertNull(start("/google/login/abroad", RouterInfo(mFrom = 101)))
        // Any? as the type parameter lets the lookup return null without a cast failing.
        assertNull(router.getService<Any?>("/firebase/report/service"))
    }
}
