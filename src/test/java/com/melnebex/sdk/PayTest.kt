/*
 * Checks pay and product queries through OmniUnityCenter on a Robolectric host with no store. Each
 * test starts from a fresh install with a new OmniUnityActivity, and every callback string is
 * parsed into replies. reply(method) waits for the first answer with that method. logIn runs init
 * and an SMS login so that startPay has a user, and the backend's recorded orders show whether an
 * order was placed.
 */
package com.melnebex.sdk

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.melnebex.sdk.LoginJobsTest.Companion.next
import com.google.gson.JsonParser
import com.melnebex.sdk.unity.OmniUnityActivity
import com.melnebex.sdk.unity.OmniUnityCallback
import com.melnebex.sdk.unity.OmniUnityCenter
import com.melnebex.sdk.unity.R
import com.melnebex.sdk.unity.UnityConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Pay on a host without a store: billing answers unavailable, so the game always hears unpaid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            TestHost.backend
        }
    }

    @Before
    fun fresh() = TestHost.freshInstall()

    private val replies = mutableListOf<JsonObject>()
    private val callback = OmniUnityCallback { replies.add(JsonParser.parseString(it).asJsonObject) }
    private val game = Robolectric.buildActivity(OmniUnityActivity::class.java).setup().get()

    private fun reply(method: String): JsonObject {
        assertTrue(TestHost.waitFor { replies.any { it["method"].asString == method } })
        // Earlier replies are kept, so the first one with the method is returned.
        return replies.first { it["method"].asString == method }
    }

    /** Init (agreeing to the agreement), then phone + SMS code login through the login screens. */
    private fun logIn(phone: String) {
        OmniUnityCenter.getInstance().initComplete(game, callback, arrayOf("{\"env_id\":\"1\"}"))
        // Skips the first started screen, then clicks agree on the agreement screen so that init
        // answers.
        next()
        next().findViewById<View>(R.id.btn_protocol_agree)!!.performClick()
        reply(UnityConst.UNITY_INITIAL)
        OmniUnityCenter.getInstance().startLogin(game, callback, null)
        next()
        val login = next()
        login.findViewById<TextView>(R.id.et_domestic_login_phone)!!.text = phone
        login.findViewById<View>(R.id.btn_domestic_get_verify_code)!!.performClick()
        assertTrue(TestHost.waitFor { TestHost.backend.lastCode(phone) != null })
        login.findViewById<TextView>(R.id.et_domestic_verify_code)!!.text = TestHost.backend.lastCode(phone)
        login.findViewById<View>(R.id.btn_domestic_submit)!!.performClick()
        next() // the new user is not verified: the real-name screen follows the login
    }

    private fun startPay(productId: String): JsonObject {
        // productId goes in the fourth slot, the only argument the tests vary.
        OmniUnityCenter.getInstance().startPay(game, callback, arrayOf("", "1", "", productId, "{\"server\":\"s1\"}"))
        // One screen opens before the answer arrives.
        next()
        return reply(UnityConst.UNITY_START_PAY)
    }

    @Test
    fun startPayOrdersAtTheBackendAndAnswersUnpaid() {
        logIn("13800138001")
        val reply = startPay("coins_100")
        assertEquals(UnityConst.FAILED, reply["code"].asInt)
        assertEquals(UnityConst.UNITY_RESULT_FALSE, reply["content"].asString)
        // The order reached the backend even though the game was told the payment failed.
        assertTrue(TestHost.backend.orderedProducts().contains("coins_100"))
    }

    @Test
    fun startPayWithoutAUserMakesNoOrder() {
        assertEquals(UnityConst.FAILED, startPay("coins_200")["code"].asInt)
        // Without a logged-in user, no order for this product reaches the backend.
        assertFalse(TestHost.backend.orderedProducts().contains("coins_200"))
    }

    @Test
    fun getProductDetailsAnswersTheFailure() {
        OmniUnityCenter.getInstance().getProductDetails(game, callback, arrayOf("coins_100", "coins_500"))
        next()
        val reply = reply(UnityConst.UNITY_GET_PRODUCT_DETAILS)
        assertEquals(UnityConst.FAILED, reply["code"].asInt)
        assertEquals("data is null", reply["error"].asString)
    }
}
