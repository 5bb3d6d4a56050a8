/*
 * Starts two screens through OmniRouter's dedicated start methods from a running Unity activity,
 * and builds each screen from the intent the router started. One test checks that the
 * verification-code screen hands its view model to its binding. The other taps confirm on the
 * protocol dialog and checks the result it sets.
 */
package com.melnebex.sdk

import android.app.Activity
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.login.domestic.ui.DomesticVerificationCodeActivity
import com.melnebex.sdk.login.domestic.ui.ProtocolDialogActivity
import com.melnebex.sdk.unity.OmniUnityActivity
import com.melnebex.sdk.unity.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two screens that OmniRouter can open but that no job reaches, each opened by the router. */
@RunWith(RobolectricTestRunner::class)
class UnreachedScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from its own caller activity.
     */
    private val caller = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()

    private fun <T : Activity> opened(cls: Class<T>): T {
        // Takes the earliest intent the caller started. Its component must name the expected class
        // before the screen is built from it.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun verifyCodeScreenBindsItsViewModel() {
        OmniRouter.instance.startVerifyCodeActivity(caller)
        val screen = opened(DomesticVerificationCodeActivity::class.java)
        // The binding's data variable must be the very view model instance the screen holds.
        assertSame(screen.mViewModel, screen.mBinding.data)
    }

    @Test
    fun protocolDialogConfirmReturnsTheAgreement() {
        OmniRouter.instance.startProtocolDialogueActivity(caller)
        val dialog = opened(ProtocolDialogActivity::class.java)
        dialog.findViewById<android.view.View>(R.id.btn_protocol_confirm)!!.performClick()
        // The dialog reports agreement with result code 200 and a true "is_agree_state" extra.
        assertEquals(200, shadowOf(dialog).resultCode)
        assertTrue(shadowOf(dialog).resultIntent.getBooleanExtra("is_agree_state", false))
    }
}
