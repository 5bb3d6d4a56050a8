/*
 * Checks under Robolectric that the module's layouts inflate into the generated binding classes
 * that read them. One test inflates each data-binding layout through DataBindingUtil and checks
 * that the binding's package names the expected module. Another calls each ViewBinding's static
 * inflate by reflection. A third checks that ExtendParmsEncode turns a fixed digit string into a
 * ciphertext of the expected length. The first two share one lazily built inflater themed with
 * OmniSdkTheme, so attributes the layouts take from the theme resolve during inflation.
 */
package com.melnebex.sdk

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melnebex.sdk.common.utils.ExtendParmsEncode
import com.melnebex.sdk.unity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The hand-written layouts in src/main/res against the bindings that read them: every data-binding
 * layout goes through the merged mappers to its Impl (root tag, binding_N tags, ids, includes), and
 * every ViewBinding finds its views with the right types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResLayoutsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own inflater, built on first
     * use from the application Robolectric created for that test.
     */
    private val inflater by lazy {
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.OmniSdkTheme))
    }

    @Test
    fun dataBindingLayoutsBindToTheirImpls() {
        // Each layout id maps to the module whose databinding package must hold its generated
        // class. Several layouts share a module; for example, all seven common and confirm screens
        // map to common.login.
        val layouts = mapOf(
            R.layout.activity_common_auto_login_landscape to "common.login",
            R.layout.activity_common_check_permission_landscape to "common.login",
            R.layout.activity_common_confirm_landscape to "common.login",
            R.layout.activity_common_initial_landscape to "common.login",
            R.layout.activity_common_main_privacy_landscape to "common.login",
            R.layout.activity_confirm_exit_landscape to "common.login",
            R.layout.activity_confirm_landscape to "common.login",
            R.layout.activity_domestic_choose_login_user_landscape to "login.domestic",
            R.layout.activity_domestic_login_landscape to "login.domestic",
            R.layout.activity_domestic_password_login_landscape to "login.domestic",
            R.layout.activity_domestic_real_name_landscape to "login.domestic",
            R.layout.activity_domestic_verify_code_landscape to "login.domestic",
            R.layout.activity_common_user_center_account_management_landscape to "user.center",
            R.layout.activity_common_user_center_account_security_landscape to "user.center",
            R.layout.activity_common_user_center_bind_email_landscape to "user.center",
            R.layout.activity_common_user_center_main_landscape to "user.center",
            R.layout.activity_common_user_center_setting_password_landscape to "user.center",
            R.layout.activity_common_user_center_show_real_name_landscape to "user.center",
            R.layout.omni_sdk_common_sdk_version_landscape to "common",
        )
        for ((layout, module) in layouts) {
            // A null parent with attachToRoot false inflates the layout on its own. If no binding
            // comes back, the assert on the next line fails.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertNotNull(binding)
            // Compares the generated class's package. For example, a layout mapped to
            // "user.center" must yield a class in com.melnebex.sdk.user.center.databinding, which
            // shows which module's mapper produced it.
            assertEquals("com.melnebex.sdk.$module.databinding", binding.javaClass.`package`!!.name)
            // Evaluates the binding expressions now, against variables that were never set, so an
            // error in them surfaces inside this test.
            binding.executePendingBindings()
        }
    }

    @Test
    fun viewBindingsFindEveryView() {
        // Six classes are named with their module path. The rest belong to the unity module and
        // are built from short names; for example, "DialogMessage" becomes
        // unity.databinding.DialogMessageBinding.
        val classes = listOf(
            "common.databinding.DialogMessageBinding", "common.databinding.OmniSdkBrowserBinding",
            "common.databinding.OmniSdkCommonListItemLandscapeBinding",
            "common.login.databinding.ItemCommonAlreadyLoginUserBinding",
            "login.domestic.databinding.OmniSdkDomesticWidgetProtocolBinding",
            "login.domestic.databinding.ActivityDomesticProtocolDialogueLandscapeBinding",
        ) + listOf(
            "ActivityCommonAutoLoginLandscape", "ActivityCommonCheckPermissionLandscape", "ActivityCommonConfirmLandscape",
            "ActivityCommonInitialLandscape", "ActivityCommonMainPrivacyLandscape", "ActivityCommonUserCenterAccountManagementLandscape",
            "ActivityCommonUserCenterAccountSecurityLandscape", "ActivityCommonUserCenterBindEmailLandscape",
            "ActivityCommonUserCenterMainLandscape", "ActivityCommonUserCenterSettingPasswordLandscape",
            "ActivityCommonUserCenterShowRealNameLandscape", "ActivityConfirmExitLandscape", "ActivityConfirmLandscape",
            "ActivityDomesticChooseLoginUserLandscape", "ActivityDomesticLoginLandscape", "ActivityDomesticPasswordLoginLandscape",
            "ActivityDomesticProtocolDialogueLandscape", "ActivityDomesticRealNameLandscape", "ActivityDomesticVerifyCodeLandscape",
            "ActivityPrivacyAgreementLandscape", "DialogMessage", "ItemCommonAlreadyLoginUser", "OmniSdkActivityCommonFullscreen",
            "WidgetTipsToast",
        ).map { "unity.databinding.${it}Binding" }
        // Class.forName loads each class by its fully qualified name, so a missing class throws
        // ClassNotFoundException and fails the test.
        for (name in classes) {
            // inflate throws NullPointerException("Missing required view with ID: ...") or a
            // ClassCastException when the layout does not match the binding.
            val inflate = Class.forName("com.melnebex.sdk.$name").getMethod("inflate", LayoutInflater::class.java)
            // The static inflate takes no receiver, hence the null. The class name serves as the
            // assert message, so a failure names the binding.
            assertNotNull(name, inflate.invoke(null, inflater))
        }
    }

    @Test
    fun realNameKeyInRawEncryptsWithRsa() {
        val app = RuntimeEnvironment.getApplication()
        // Encrypts the fixed digit string with the key that ExtendParmsEncode loads for the given
        // context.
        val encrypted = ExtendParmsEncode.getEnCodeNumber(app, "110101199003074514")
        // A 2048-bit RSA block is 256 bytes, 344 characters of Base64; null on failure.
        assertNotEquals("110101199003074514", encrypted)
        // The !! makes a null result fail with a NullPointerException before the length is
        // compared.
        assertEquals(344, encrypted!!.length)
    }
}
