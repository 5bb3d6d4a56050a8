/*
 * Builds a login agreement row: a checkbox plus a text line whose two clickable, coloured ranges
 * open the terms page and the privacy page in a web view. Each constructor first resolves the page
 * addresses and the screen orientation, then inflates the layout and composes the spanned text, so
 * both steps have run before any tap. The checkbox state is read and changed through the
 * IProtocolWidget methods.
 */
package com.melnebex.sdk.login.domestic.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melnebex.sdk.common.login.widgets.NoLineClickableSpan;
import com.melnebex.sdk.common.router.OmniRouter;
import com.melnebex.sdk.common.utils.AppHelper;
import com.melnebex.sdk.common.widgets.CustomSpannableStringBuilder;
import com.melnebex.sdk.db.entity.OmniInitInfoDto;
import com.melnebex.sdk.db.manager.OmniInitManager;
import com.melnebex.sdk.unity.R;

/** 用户协议widget */
public class ProtocolWidget extends LinearLayout implements IProtocolWidget {
    private CheckBox mProtocolCheck;
    private TextView mProtocolText;
    private String protocolTermUrl = "";
    private String protocolPolicyUrl = "";
    private int mOri;
    private Context context;
    private String protocolTermsTitle;
    private String protocolPrivacyTitle;

    public ProtocolWidget(Context context) {
        super(context);
        this.context = context;
        initPrivacyUrl();
        init(context);
    }

    public ProtocolWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPrivacyUrl();
        init(context);
    }

    // 初始化隐私文件 url
    private void initPrivacyUrl() {

        // Converts the current Configuration orientation into the ActivityInfo constant that each
        // tap hands to the web view activity. An undefined orientation becomes
        // SCREEN_ORIENTATION_UNSPECIFIED.
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            mOri = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }

        protocolTermUrl = "https://www.game-portal.example/license";
        protocolPolicyUrl = "https://www.game-portal.example/privacy";
        // The built-in defaults are kept unless the stored init info exists and carries a
        // non-empty address. Each of the two addresses is replaced on its own.
        OmniInitInfoDto omniInitInfoDto =
                OmniInitManager.INSTANCE.getInitInfos(AppHelper.INSTANCE.getAppContext());
        if (omniInitInfoDto != null) {
            String privacyUrl = omniInitInfoDto.getPrivacyUrl();
            if (!TextUtils.isEmpty(privacyUrl)) {
                protocolPolicyUrl = privacyUrl;
            }

            String agreementUrl = omniInitInfoDto.getAgreementUrl();
            if (!TextUtils.isEmpty(agreementUrl)) {
                protocolTermUrl = agreementUrl;
            }
        }
    }

    /**
     * 初始化协议文本，用户协议和隐私协议可点击
     */
    private void init(Context context) {
        protocolTermsTitle = getResources().getString(R.string.omni_sdk_domestic_protocol_terms);
        protocolPrivacyTitle = getResources().getString(R.string.omni_sdk_domestic_protocol_policy);
        // Inflating with this as root adds the layout's children directly into this LinearLayout,
        // so the ids below are found on this.
        LayoutInflater.from(context).inflate(R.layout.omni_sdk_domestic_widget_protocol, this);
        mProtocolCheck = this.findViewById(R.id.check_protocol);
        mProtocolText = this.findViewById(R.id.text_protocol);
        // 文字色块处理
        CustomSpannableStringBuilder style = new CustomSpannableStringBuilder();
        // The prefix is seven characters long and occupies indices 0 to 6, so the first appended
        // resource text starts at index 7.
        style.append("我已阅读并同意");
        style.append(
                getContext().getString(R.string.omni_sdk_domestic_widget_protocol_span2),
                clickableSpanTerm,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(getContext().getString(R.string.omni_sdk_domestic_widget_protocol_span3));
        style.append(
                getContext().getString(R.string.omni_sdk_domestic_widget_protocol_span4),
                clickableSpanProtocol,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.append("，未注册的手机号或第三方账号验证成功后将自动创建为账号");
        // Whatever the lengths of the resource texts, the term span is set over indices 7 to 13
        // and the privacy span over 15 to 22. The colour spans below use the same ranges.
        style.setSpan(
                clickableSpanTerm, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(
                clickableSpanProtocol,
                15,
                22,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two colour span instances are needed because one span object marks only one range in a
        // Spannable.
        ForegroundColorSpan bSpan = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        ForegroundColorSpan aSpan = new ForegroundColorSpan(Color.parseColor("#0091FF"));
        style.setSpan(bSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(aSpan, 15, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 文字内容
        mProtocolText.setText(style, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the text view would not route taps to the clickable spans.
        mProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
        // 默认选择
        mProtocolCheck.setChecked(false);
    }

    @Override
    public void setChecked(boolean checkedState) {
        mProtocolCheck.setChecked(checkedState);
    }

    @Override
    public boolean getChecked() {
        return mProtocolCheck.isChecked();
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mProtocolCheck.setOnCheckedChangeListener(listener);
    }

    /**
     * Field initializers run after super() but before the constructor body, so both spans exist
     * when init appends them. A tap casts the stored context to Activity, so the widget must be
     * created with an Activity context.
     */
    NoLineClickableSpan clickableSpanTerm =
            new NoLineClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    OmniRouter.getInstance().startWebViewActivity(
                            (Activity) context, protocolTermUrl, protocolTermsTitle, mOri);
                }
            };

    NoLineClickableSpan clickableSpanProtocol =
            new NoLineClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    OmniRouter.getInstance().startWebViewActivity(
                            (Activity) context, protocolPolicyUrl, protocolPrivacyTitle, mOri);
                }
            };

    @Override
    public void setProtocolActivityScale(float scale) {
    }
}
