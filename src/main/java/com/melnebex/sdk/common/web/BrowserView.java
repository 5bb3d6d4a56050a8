/*
 * Provides a WebView subclass that configures itself on construction and keeps two internal
 * clients installed, so callers' clients run behind them instead of replacing them. Every
 * constructor runs initConfig. It sets page options, removes some named JavaScript bridges on
 * older releases, turns file access off and installs a CustomWebViewClient and a
 * CustomWebChromeClient through the superclass setters. The overridden setWebViewClient and
 * setWebChromeClient then only hand the caller's client to those internal ones as a proxy. Touch
 * handling drops a lift that has no matching press, and scroll changes are reported to an optional
 * listener as at the top or not.
 */
package com.melnebex.sdk.common.web;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

public class BrowserView extends WebView
{
    /**
     * Set on a press and cleared on the matching lift; a lift seen while this is false is not
     * passed on to the WebView.
     */
    private boolean mHasTouchDown = false;
    private CustomWebViewClient mCustomWebViewClient;
    private CustomWebChromeClient mCustomWebChromeClient;

    public BrowserView(Context context)
    {
        super(context);
        initConfig();
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig();
    }

    /**
     * Places the header at the view's top-left corner (x 0, y 0) with full width and the given
     * pixel height; a null header is ignored.
     */
    public void addHeaderView(View header, int height)
    {
        if (header != null) {
            addView(header, new AbsoluteLayout.LayoutParams(
                    AbsoluteLayout.LayoutParams.MATCH_PARENT,
                    height,
                    0,
                    0));
        }
    }

    private void initConfig() {
        final WebSettings settings = getSettings();
        settings.setDatabaseEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLightTouchEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getContext().getFilesDir() + "/localstorage");
        settings.setSavePassword(false);

        // On API 14 to 17 inclusive, the bridge of this name is removed from the page's
        // JavaScript.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            removeJavascriptInterface("searchBoxJavaBridge_");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // android 3.0+ to android 4.1
            try {
                removeJavascriptInterface("accessibility");
                removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // File scheme access is off; the two per-file-URL switches exist only from API 16, hence
        // the version check.
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        this.mCustomWebViewClient = new CustomWebViewClient();
        this.mCustomWebChromeClient = new CustomWebChromeClient();

        // Uses the superclass setters because this class's own overrides only store a proxy; both
        // internal clients must exist before any caller's setWebViewClient or setWebChromeClient,
        // which every constructor ensures by calling this method.
        super.setWebViewClient(mCustomWebViewClient);
        super.setWebChromeClient(mCustomWebChromeClient);
    }

    @Override
    public void setWebViewClient(WebViewClient client)
    {
        // Keeps the internal client installed; the caller's client gets only the callbacks that
        // CustomWebViewClient forwards, and passing null removes the proxy.
        mCustomWebViewClient.setProxy(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client)
    {
        mCustomWebChromeClient.setWebChromeClientProxy(client);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Masking strips the pointer index bits, so multi-touch actions compare by action type
        // alone.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                if (!hasFocus()) {
                    requestFocus();
                }
            }
        }

        if (action == MotionEvent.ACTION_DOWN) {
            mHasTouchDown = true;
        } else if (action == MotionEvent.ACTION_UP) {
            // A lift with no recorded press is reported as unhandled and never reaches the
            // WebView.
            if (!mHasTouchDown) {
                return false;
            }
            mHasTouchDown = false;
        }

        return super.onTouchEvent(ev);
    }

    private OnScrollTopListener onScrollTopListener;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (onScrollTopListener != null) {
            // Reports true only when the vertical offset is 0, e.g. scroll 0 gives true and 120
            // gives false; the offsets passed in are not used.
            onScrollTopListener.onTop(getScrollY() == 0);
        }
    }

    public void setOnScrollTopListener(OnScrollTopListener onScrollTopListener) {
        this.onScrollTopListener = onScrollTopListener;

    }

    public interface OnScrollTopListener {
        void onTop(boolean top);
    }
}
