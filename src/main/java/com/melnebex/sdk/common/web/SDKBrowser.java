/*
 * Drives an in-app browser screen built from views found inside a supplied layout: a header, title
 * text, progress bar, error panel with a retry button, and a container into which it inserts a new
 * BrowserView. The constructor looks up those views, sets localized texts, wires the retry button
 * and then calls initBrowser. initBrowser registers page and chrome callbacks that end up as
 * proxies behind the BrowserView's internal clients. Those callbacks keep mCurrentUrl, mHasError,
 * the progress bar and the error panel in step with loading. Callers load pages with loadUrl or
 * loadUrlPrivacy, route back presses through handleBackPressed and call clear to tear the view
 * down.
 */
package com.melnebex.sdk.common.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnebex.sdk.common.utils.CommonWidgetUtils;
import com.melnebex.sdk.unity.R;

public class SDKBrowser {
    private static final String TAG = "SDKBrowser";

    private Context mContext;

    private LinearLayout webViewContainer;
    private BrowserView mViewBrowserView;
    private ProgressBar mViewLoadingProgress;

    private View mLayoutHeader;
    private View mLayoutError;
    private TextView mTvErrorMsg;
    private TextView mTvTitle;

    private String mCustomTitle;
    /**
     * Last URL requested, or started over http; it stays null until the first load, and while null
     * the retry button keeps the error panel showing.
     */
    private String mCurrentUrl;

    /**
     * Set by a load error and reset when the next page starts; decides whether a finished page
     * hides the error panel and whether titles go to the error text.
     */
    private boolean mHasError;
    private boolean bHideAnimating = false;
    private boolean bShowAnimating = false;
    /**
     * One-shot request to clear history when the next page starts.
     */
    private boolean bCleanHistory = false;

    public SDKBrowser(Context context, View webViewContainer) {
        this.mContext = context;

        mLayoutHeader = webViewContainer.findViewById(R.id.layout_header);
        mLayoutError = webViewContainer.findViewById(R.id.layout_error);

        mTvErrorMsg = (TextView) mLayoutError.findViewById(R.id.tv_error_msg);

        Button btnRetry = (Button) mLayoutError.findViewById(R.id.btn_retry);

        mTvTitle = (TextView) webViewContainer.findViewById(R.id.tv_title);

        try {
            this.webViewContainer = (LinearLayout)  webViewContainer.findViewById(R.id.container_webview);
            // The BrowserView is created in code and fills the container; initBrowser below relies
            // on it existing.
            mViewBrowserView = new BrowserView(mContext);
            mViewBrowserView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.webViewContainer.addView(mViewBrowserView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewLoadingProgress = (ProgressBar) webViewContainer.findViewById(R.id.view_loading_progress);
        mViewLoadingProgress.setMax(100);

        mTvTitle.setText(CommonWidgetUtils.getLocalStringResource(mContext, true, "lilith_sdk_abroad_connecting", "lilith_sdk_domestic_loading"));
        mTvErrorMsg.setText(CommonWidgetUtils.getLocalStringResource(mContext, true, "lilith_sdk_abroad_err_connection", "lilith_sdk_domestic_err_connection"));
        btnRetry.setText(CommonWidgetUtils.getLocalStringResource(mContext, true, "lilith_sdk_abroad_retry", "lilith_sdk_domestic_retry"));
        mViewBrowserView.setOnScrollTopListener(new BrowserView.OnScrollTopListener() {
            @Override
            public void onTop(boolean top) {
            }
        });

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no URL ever loaded there is nothing to reload, so the error panel stays.
                if (null == mCurrentUrl) {
                    setErrorViewVisibility(View.VISIBLE);
                    return;
                }
                setErrorViewVisibility(View.GONE);
                mViewBrowserView.reload();
            }
        });

        initBrowser();
    }

    public void setCustomTitle(String customTitle) {
        if (customTitle != null) {
            mTvTitle.setText(customTitle);
            this.mCustomTitle = customTitle;
        }
    }

    public void loadUrl(String url) {
        if (url != null) {
            mCurrentUrl = url;
            mViewBrowserView.loadUrl(url);
        }
    }

    /**
     * Like loadUrl, but can also ask for a single history clear, e.g. true clears history at the
     * next onPageStarted and then resets the flag.
     */
    public void loadUrlPrivacy(boolean isCleanHistory, String url) {
        if (url != null) {
            try {
                bCleanHistory = isCleanHistory;
                mCurrentUrl = url;
                mViewBrowserView.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initBrowser() {
        // Going through BrowserView.setWebViewClient stores this as a proxy, so it sees only what
        // CustomWebViewClient forwards, e.g. onPageStarted only for http URLs.
        mViewBrowserView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.startsWith("http")) {
                    mCurrentUrl = url;
                }
                mViewLoadingProgress.setProgress(0);
                mViewLoadingProgress.setVisibility(View.VISIBLE);

                mHasError = false;
                bHideAnimating = false;
                bShowAnimating = false;

                if (bCleanHistory) {
                    mViewBrowserView.clearHistory();
                    bCleanHistory = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // For a load that starts, fails and finishes, onReceivedError sets mHasError after
                // onPageStarted cleared it, so this check keeps the error panel visible.
                if (!mHasError) {
                    setErrorViewVisibility(View.GONE);
                }

                if (mViewLoadingProgress != null) {
                    mViewLoadingProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mViewLoadingProgress.setVisibility(View.INVISIBLE);

                mHasError = true;
                setErrorViewVisibility(View.VISIBLE);
            }
        });

        mViewBrowserView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mViewLoadingProgress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Page titles replace the header unless a custom title is set; after an error they
                // always do, and the error text also shows the page title.
                if (mHasError || mCustomTitle == null) {
                    mTvTitle.setText(title);
                }

                if (mHasError) {
                    mTvErrorMsg.setText(title);
                }
            }
        });
    }


    private void setErrorViewVisibility(int visibility) {
        mLayoutError.setVisibility(visibility);
    }


    /**
     * True means the WebView went back one page and the back press was used; false means there was
     * no history to go back to.
     */
    public boolean handleBackPressed() {
        if (mViewBrowserView.canGoBack()) {
            mViewBrowserView.goBack();
            return true;
        }
        return false;
    }

    public BrowserView getWebView() {
        return mViewBrowserView;
    }

    public String getUrl() {
        return mCurrentUrl;
    }

    /**
     * Returns only the custom title, or null if none was set, never the page title.
     */
    public String getTitle() {
        return mCustomTitle;
    }

    /**
     * 销毁WebView,释放资源
     */
    public void clear() {
        if (mViewBrowserView == null)
            return;
        try {
            // Detaches the view from its container before clearing and destroying it; any
            // exception is printed and the remaining steps are skipped.
            webViewContainer.removeAllViews();
            mViewBrowserView.clearHistory();
            mViewBrowserView.clearCache(true);
            mViewBrowserView.setTag(null);
            mViewBrowserView.clearFormData();
            mViewBrowserView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
