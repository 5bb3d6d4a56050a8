/*
 * Runs the launcher activity against the test backend and follows its first-run path. It waits for
 * the agreement screen to be started and builds that screen from the started intent. It then taps
 * confirm and expects the launcher to start the Unity activity.
 */
package com.melnebex.sdk

import android.view.View
import com.melnebex.sdk.common.login.ui.OmniPrivacyActivity
import com.melnebex.sdk.common.login.ui.PrivacyAgreementActivity
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.unity.OmniUnityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * Starts the shared backend before the launcher fetches the agreement.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    @Test
    fun launcherFetchesTheAgreementAndOpensTheGame() {
        val privacy = Robolectric.buildActivity(OmniPrivacyActivity::class.java).setup().get()
        // First run: the agreement screen comes first, and agreeing lets the game start.
        assertTrue(TestHost.waitFor { shadowOf(privacy).peekNextStartedActivity() != null })
        val agreement = shadowOf(privacy).nextStartedActivity
        assertEquals(PrivacyAgreementActivity::class.java.name, agreement.component?.className)
        val screen = Robolectric.buildActivity(PrivacyAgreementActivity::class.java, agreement).setup().get()
        screen.findViewById<View>(R.id.btn_protocol_confirm)!!.performClick()
        // The game is started by the launcher, not by the agreement screen, so the launcher's
        // shadow is polled again.
        assertTrue(TestHost.waitFor { shadowOf(privacy).peekNextStartedActivity() != null })
        assertEquals(OmniUnityActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component?.className)
    }
}
