/*
 * Shows the privacy-agreement prompt and records the user's answer. initData starts each link URL
 * from a default and replaces it with any non-empty value from one of two sources: JSON carried in
 * routerInfo, or stored init info. It then builds clickable link text for two panels. initView
 * must bind the views first, because the text is written through null-safe calls that silently
 * skip unbound views. The buttons store the choice under AGREE_SHOWED_PROTOCOL, post
 * protocol_event on EventBus, refresh the stored version on agreement, and close the page; the
 * back key is swallowed, so the buttons are the only way out.
 */
package com.melnebex.sdk.common.login.ui

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnebex.sdk.base.core.BaseActivity
import com.melnebex.sdk.base.event.OmniBaseEvent
import com.melnebex.sdk.base.exts.onClick
import com.melnebex.sdk.base.utils.SPUtil
import com.melnebex.sdk.common.beans.response.VersionConfig
import com.melnebex.sdk.common.login.widgets.PrivacySpanText
import com.melnebex.sdk.common.router.ROUTER_INFO_FROM_FIRST
import com.melnebex.sdk.common.router.RouterInfo
import com.melnebex.sdk.common.utils.AppHelper
import com.melnebex.sdk.common.utils.wrapCoroutineIOScope
import com.melnebex.sdk.common.utils.wrapCoroutineMainScope
import com.melnebex.sdk.db.manager.OmniInitManager
import com.melnebex.sdk.db.manager.OmniVersionManager
import com.melnebex.sdk.http.utils.LLog
import com.melnebex.sdk.unity.R
import org.greenrobot.eventbus.EventBus

/*
 * 隐私协议页面
 * */
class PrivacyAgreementActivity : BaseActivity() {
    private var llCommonTitle: LinearLayout? = null
    private var mLlProtocolContent1: LinearLayout? = null
    private var mLlProtocolContent2: LinearLayout? = null
    private var mProtocolCancel: Button? = null
    private var mProtocolConfirm: Button? = null
    private var mProtocolNoAgree: Button? = null
    private var mProtocolAgree: Button? = null
    private var tv // 第一个协议版本的文字
            : TextView? = null
    private var tv2: TextView? = null //第二个协议版本的文字

    private var protocolUserUrl //用户协议
            : String? = null
    private var protocolTermUrl //隐私政策
            : String? = null
    private var protocolSummaryTermUrl //隐私摘要
            : String? = null
    private var protocolChildUrl: String? = null //家长指南url


    private var protocolTermsSummaryTitle //隐私摘要标题
            : String? = null
    private var protocolChildrenSafetyTitle //家长指南标题
            : String? = null

    private var protocolTermsTitle //隐私政策标题
            : String? = null
    private var isFormInitTag = false

    private var spannableUserPolicy //用户协议标题
            : SpannableString? = null
    private var spannableSummaryTerms //隐私摘要标题
            : SpannableString? = null
    private var spannableChild //家长指南标题
            : SpannableString? = null

    private var spannableTerms //隐私政策spannable
            : SpannableString? = null

    private var protocolUserTitle //用户协议标题
            : String? = null

    private var protocolTitle: String? = null //无用
    private var protocolPrivacyOutlineTitle: String? = null //无用
    private var protocolPrivacyOutlineUrl: String? = null
    private var protocolPrivacyUserTitle: String? = null
    private var protocolChildrenSafetyUrl: String? = null

    private var privacyAnd: String? = null
    private var serverVersion: Long = 0

    private var ivLogoView: ImageView? = null
    /**
     * Orientation code computed once in initData from the current configuration and passed to
     * every PrivacySpanText built there.
     */
    private var mOri = 0

    private var isShowFarLight = false

    private var hideLilithLogo = false

    private var protocolPrivacyTitle: String? = null

    private var contentText1: String? = null
    private var contentText2: String? = null

    private val DEFAULT_TERMS_URL = ""

    private val DEFAULT_SUMMARY_TERM_URL = ""

    private val DEFAULT_USER_URL = ""

    private val DEFAULT_CHILD_URL = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that routerInfo is filled before anything
        // started from super.onCreate can read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        LLog.d("1111111111", "onCreate")
    }

    /**
     * Set only by the generated ARouter injector from the "routerInfo" intent extra. initData
     * reads it unconditionally, so starting this page without that extra throws
     * UninitializedPropertyAccessException.
     */
    lateinit var routerInfo: RouterInfo

    override fun initData() {
        isFormInitTag = intent.getBooleanExtra("isFormInitTag", false)
        val newConfig = resources.configuration
        // 竖屏 1，横屏 0，其他 -1
        mOri =
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 1 else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else -1

        // Defaults are applied first, so any URL the chosen source leaves empty or missing keeps
        // its default.
        protocolUserUrl = DEFAULT_USER_URL
        protocolTermUrl = DEFAULT_TERMS_URL
        protocolSummaryTermUrl = DEFAULT_SUMMARY_TERM_URL
        protocolChildUrl = DEFAULT_CHILD_URL

        wrapCoroutineMainScope {
            // On the first-run route, URLs come from the JSON in routerInfo.initData; otherwise
            // they come from the stored init info. There is no fallback between the two, so a null
            // initData, a null parsed config or a null init info leaves all four defaults in
            // place.
            if (routerInfo.mFrom == ROUTER_INFO_FROM_FIRST) {
                if (null != routerInfo.initData) {
                    val gson = Gson()
                    val type = object : TypeToken<VersionConfig?>() {}.type
                    // Gson throws JsonSyntaxException on malformed JSON and returns null for empty
                    // input, hence the null check. Example: {"agreement":"a"} sets the
                    // user-agreement URL to "a", while privacy, summary and guide are null and
                    // keep their defaults.
                    val config = gson.fromJson<VersionConfig?>(routerInfo.initData, type)
                    if (null != config) {
                        if (!TextUtils.isEmpty(config.agreement)) {
                            protocolUserUrl = config.agreement
                        }
                        if (!TextUtils.isEmpty(config.privacy)) {
                            protocolTermUrl = config.privacy
                        }
                        if (!TextUtils.isEmpty(config.summary)) {
                            protocolSummaryTermUrl = config.summary
                        }
                        if (!TextUtils.isEmpty(config.guide)) {
                            protocolChildUrl = config.guide
                        }
                    }
                }
            } else {
                val info = OmniInitManager.getInitInfos(AppHelper.appContext)
                if (null != info) {
                    if (!TextUtils.isEmpty(info.agreementUrl)) {
                        protocolUserUrl = info.agreementUrl
                    }
                    if (!TextUtils.isEmpty(info.privacyUrl)) {
                        protocolTermUrl = info.privacyUrl
                    }
                    if (!TextUtils.isEmpty(info.summaryUrl)) {
                        protocolSummaryTermUrl = info.summaryUrl
                    }
                    if (!TextUtils.isEmpty(info.childGuideUrl)) {
                        protocolChildUrl = info.childGuideUrl
                    }
                }
            }
            // Each title read here pairs with the URL resolved above, in the same order in which
            // they are passed to PrivacySpanText below.
            protocolUserTitle = resources.getString(R.string.omni_sdk_protocol_terms)
            protocolTermsTitle = resources.getString(R.string.omni_sdk_protocol_privacy_title)

            protocolTermsSummaryTitle =
                resources.getString(R.string.omni_sdk_protocol_privacy_summary_title)
            protocolChildrenSafetyTitle =
                resources.getString(R.string.omni_sdk_protocol_childsafety_url)

            privacyAnd = resources.getString(R.string.omni_sdk_protocol_privacy_and)


            // Assigning text replaces whatever tv already held, so running this block again
            // rebuilds the sentence instead of appending a second copy.
            var string = resources.getString(R.string.omni_sdk_protocol_content)
            tv?.text = string


            // Each PrivacySpanText takes a title, its URL and mOri; setOnClickText with this
            // activity yields the SpannableString that is appended below.
            spannableUserPolicy = PrivacySpanText(
                protocolUserTitle,
                protocolUserUrl,
                mOri
            ).setOnClickText(this@PrivacyAgreementActivity)

            spannableTerms = PrivacySpanText(
                protocolTermsTitle,
                protocolTermUrl,
                mOri
            ).setOnClickText(this@PrivacyAgreementActivity)

            spannableSummaryTerms =
                PrivacySpanText(protocolTermsSummaryTitle, protocolSummaryTermUrl, mOri).setOnClickText(
                    this@PrivacyAgreementActivity
                )

            spannableChild = PrivacySpanText(
                protocolChildrenSafetyTitle,
                protocolChildUrl,
                mOri
            ).setOnClickText(this@PrivacyAgreementActivity)

            // Resulting sentence: content text, user agreement, full-width comma, privacy policy,
            // full-width comma, privacy summary, the localized "and", child guide, then an
            // ideographic full stop.
            tv?.append(spannableUserPolicy)
            tv?.append("\uff0c")
            tv?.append(spannableTerms)
            tv?.append("\uff0c")
            tv?.append(spannableSummaryTerms)
            tv?.append(privacyAnd)
            tv?.append(spannableChild)
            tv?.append("\u3002")
            // Without LinkMovementMethod the TextView does not route taps to its clickable spans,
            // so the links would not respond.
            tv?.movementMethod = LinkMovementMethod.getInstance()

            contentText1 = resources.getString(R.string.omni_sdk_protocol_content4)
            contentText2 = resources.getString(R.string.omni_sdk_protocol_content5)

            // The second panel, shown after Cancel, reuses the user-agreement and privacy-policy
            // spannables with no separator between them, wrapped by the content4 and content5
            // text.
            tv2?.text = contentText1
            tv2?.append(spannableUserPolicy)
            tv2?.append(spannableTerms)
            tv2?.append(contentText2)
            tv2?.movementMethod = LinkMovementMethod.getInstance()

            LLog.d(TAG, "init Privacy Activity end")
        }

    }

    override fun initBundleIntentParams() {

    }


    override fun findViewByIds() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        llCommonTitle = findViewById(R.id.ll_common_title)
        mLlProtocolContent1 = findViewById(R.id.ll_domestic_protocol_content_1)
        mLlProtocolContent2 = findViewById(R.id.ll_domestic_protocol_content_2)
        // The first panel starts visible; only the Cancel button swaps to the second.
        mLlProtocolContent1?.visibility = View.VISIBLE
        mLlProtocolContent2?.visibility = View.GONE

        mProtocolCancel = findViewById(R.id.btn_protocol_cancle)
        mProtocolConfirm = findViewById(R.id.btn_protocol_confirm)
        mProtocolNoAgree = findViewById(R.id.btn_protocol_noagree)
        mProtocolAgree = findViewById(R.id.btn_protocol_agree)
        tv = findViewById(R.id.protocol_content)
        tv2 = findViewById(R.id.protocol_content2)
    }

    override fun setOnClickListeners() {
        // Cancel does not close the page. It moves to the second panel, where the user chooses
        // again with the agree or no-agree button.
        mProtocolCancel?.onClick {
            mLlProtocolContent1?.visibility = View.GONE
            mLlProtocolContent2?.visibility = View.VISIBLE
        }
        // Confirm and Agree behave identically: they persist true, post protocol_event with only
        // its name, refresh the stored version, then close the page.
        mProtocolConfirm?.onClick {
            SPUtil.put("AGREE_SHOWED_PROTOCOL", true)
            EventBus.getDefault().post(OmniBaseEvent("protocol_event"))
            updateVersion()
            finish()
        }
        // Declining persists false, posts protocol_event with null and false as extra arguments,
        // and skips updateVersion, so the stored version stays as it was.
        mProtocolNoAgree?.onClick {
            SPUtil.put("AGREE_SHOWED_PROTOCOL", false)
            EventBus.getDefault()
                .post(OmniBaseEvent("protocol_event", null, false))
            finish()
        }
        mProtocolAgree?.onClick {
            SPUtil.put("AGREE_SHOWED_PROTOCOL", true)
            EventBus.getDefault().post(OmniBaseEvent("protocol_event"))
            updateVersion()
            finish()
        }
    }

    /**
     * Uses only the application context, not this activity, even though finish() follows the call
     * immediately. When no init info is stored, it returns without updating anything.
     */
    private fun updateVersion() {
        wrapCoroutineIOScope {
            val initInfos = OmniInitManager.getInitInfos(AppHelper.appContext)
                ?: return@wrapCoroutineIOScope
            // The key is the bare envId, the key under which the versions are saved and read.
            OmniVersionManager.updateOldVersion(initInfos.envId)
        }
    }

    override fun setLayoutView(): View? {
        return null
    }

    override fun setLayoutResId(): Int {
        return if (isLandScape()) {
            R.layout.activity_privacy_agreement_landscape
        } else {
            R.layout.activity_privacy_agreement_landscape
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LLog.d(TAG, "destory")
    }

    /**
     * Back is consumed and never closes the page, so the user must answer through the buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                LLog.d("onKeyDown")
                return true
            }
            else -> {

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Back events are consumed here before normal dispatch, so the KEYCODE_BACK branch of
     * onKeyDown is not reached through this path.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                LLog.d("dispatchKeyEvent")
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
