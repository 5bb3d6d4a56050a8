/*
 * A ClickableSpan whose click does nothing and whose text draws without an underline; subclasses
 * override onClick to act.
 */
package com.melnebex.sdk.common.login.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoLineClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);    //去除超链接的下划线
    }

}
