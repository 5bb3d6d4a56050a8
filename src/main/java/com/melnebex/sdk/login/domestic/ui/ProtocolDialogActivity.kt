/*
 * Shows the user-agreement and privacy-policy prompt from a landscape layout. initData needs
 * findViewByIds to have set tv, because it dereferences tv with !!. It fills in fallback URLs,
 * loads both titles from resources, and builds a text whose two bracketed names are blue clickable
 * spans that open the web view activity. Confirm returns result code 200 with is_agree_state set
 * to true. Cancel finishes without setting a result, so the caller gets the default cancelled
 * result.
 */
package com.melnebex.sdk.login.domestic.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.common.login.widgets.NoLineClickableSpan
import com.melnebex.sdk.common.router.OmniRouter
import com.melnebex.sdk.unity.R

internal class ProtocolDialogActivity : BaseActivity() {

    /**
     * Null until initData, which replaces a null or empty value with the fallback address.
     */
    private var protocolPolicyUrl: String? = null
    private var protocolPrivacyTitle: String? = null
    private var protocolTermsTitle: String? = null
    private var protocolTermUrl: String? = null

    private var mLlProtocolContent1: LinearLayout? = null

    private var mProtocolCancel: Button? = null
    private var mProtocolConfirm: Button? = null

    private var tv: TextView? = null
    /**
     * Passed unchanged as the last argument of both startWebViewActivity calls, and it stays 0 in
     * this class.
     */
    private var mOri = 0

    override fun setLayoutView(): View? {
        return null
    }

    override fun setLayoutResId(): Int {
        return R.layout.activity_domestic_protocol_dialogue_landscape
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun findViewByIds() {
        mLlProtocolContent1 = findViewById(R.id.ll_domestic_protocol_content_1)
        mLlProtocolContent1?.visibility = View.VISIBLE
        // The casts throw if an id is missing, because a null cannot be cast to a non-null Button
        // or TextView.
        mProtocolCancel = findViewById<View>(R.id.btn_protocol_cancle) as Button
        mProtocolConfirm = findViewById<View>(R.id.btn_protocol_confirm) as Button
        tv = findViewById<View>(R.id.protocol_content) as TextView
    }


    override fun initData() {

        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(protocolTermUrl)) {
            protocolTermUrl = "https://www.baidu.com"
        }
        if (TextUtils.isEmpty(protocolPolicyUrl)) {
            protocolPolicyUrl = "https://www.baidu.com"
        }
        protocolTermsTitle = resources.getString(R.string.omni_sdk_domestic_protocol_terms)
        protocolPrivacyTitle = resources.getString(R.string.omni_sdk_domestic_protocol_policy)
        val spanStr = SpannableStringBuilder()
        spanStr.append("继续游戏前，需要您阅读并同意\n《用户协议》及《隐私条款》")
        // The !! on these fields holds because initData sets all four before either span can be
        // clicked.
        val protocolTerm: NoLineClickableSpan = object : NoLineClickableSpan() {
            override fun onClick(view: View) {
                OmniRouter.instance.startWebViewActivity(
                    this@ProtocolDialogActivity,
                    protocolTermUrl!!,
                    protocolTermsTitle!!,
                    mOri
                )
            }
        }
        val protocolPolicy: NoLineClickableSpan = object : NoLineClickableSpan() {
            override fun onClick(view: View) {
                OmniRouter.instance.startWebViewActivity(
                    this@ProtocolDialogActivity,
                    protocolPolicyUrl!!,
                    protocolPrivacyTitle!!,
                    mOri
                )
            }
        }
        // Offsets count UTF-16 chars. Indices 0–13 are the first line and 14 is the newline, so
        // [14,21) covers the newline plus 《用户协议》, and [22,28) covers 《隐私条款》, skipping 及 at 21. Any
        // change to the sentence means recomputing these offsets.
        spanStr.setSpan(protocolTerm, 14, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(protocolPolicy, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Two separate span objects are needed, because setting the same object on a Spannable
        // again only moves its range.
        val what: Any = ForegroundColorSpan(Color.parseColor("#0091FF"))
        val what1: Any = ForegroundColorSpan(Color.parseColor("#0091FF"))
        spanStr.setSpan(what, 14, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(what1, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tv!!.movementMethod = LinkMovementMethod.getInstance()
        tv!!.text = spanStr
    }

    override fun setOnClickListeners() {
        mProtocolCancel?.onClick {
            finish()
        }
        mProtocolConfirm?.onClick {
            val resultIntent = Intent()
            resultIntent.putExtra("is_agree_state", true)
            // The code is 200 rather than RESULT_OK, so the caller must compare against 200.
            setResult(200, resultIntent)
            finish()
        }
    }

}
