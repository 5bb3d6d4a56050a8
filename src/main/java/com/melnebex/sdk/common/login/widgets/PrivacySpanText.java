/*
 * Turns a title into a SpannableString. When url is set, the text from start to the end is colored
 * blue and made clickable, and a click passes activity, url, title and orientation to OmniRouter's
 * startWebViewActivity.
 */
package com.melnebex.sdk.common.login.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.melnebex.sdk.common.router.OmniRouter;

public class PrivacySpanText {

    private String title;
    private String url;
    private int orientation;

    public PrivacySpanText(String title, String url, int orientation) {
        this.orientation = orientation;
        this.title = title;
        this.url = url;
    }


    /**
     * Returns the title as plain text, without a link, when url is empty.
     */
    public SpannableString setOnClickText(final Activity activity, int start) {
        if (TextUtils.isEmpty(url)) return new SpannableString(title);
        final int blue = Color.parseColor("#007AFF");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(blue);
        SpannableString mSpannableString = new SpannableString(title);
        // The range is start up to the title's length, so start must lie between 0 and that
        // length, or setSpan throws IndexOutOfBoundsException. For example, "Privacy Policy" with
        // start 8 links only "Policy".
        final int mStart = start;
        mSpannableString.setSpan(new NoLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                OmniRouter.getInstance().startWebViewActivity(activity, url, title, orientation);
            }
        }, mStart, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Uses the same range as the click span, so the colored text and the clickable text always
        // match.
        mSpannableString.setSpan(colorSpan, mStart, mSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }

    /**
     * Start 0 makes the whole title the link.
     */
    public SpannableString setOnClickText(final Activity activity) {
        return  setOnClickText(activity,0);
    }
}
