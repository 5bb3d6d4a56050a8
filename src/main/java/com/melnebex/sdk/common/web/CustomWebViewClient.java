package com.melnebex.sdk.common.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melnebex.sdk.http.utils.LLog;

import java.net.URISyntaxException;

public class CustomWebViewClient extends WebViewClient
{
    private static final String TAG = "CustomWebViewClient";

    public CustomWebViewClient()
    {

    }

    private WebViewClient mProxy;

    public WebViewClient getProxy() {
        return mProxy;
    }

    public void setProxy(WebViewClient proxy) {
        this.mProxy = proxy;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Only the proxy sees history updates; the default handler is not called.
        if (null != this.mProxy) {
            mProxy.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * 劫持webview访问的URL
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        if (url != null && url.startsWith("http")) {
            return false;
        } else if (url != null && url.startsWith("intent://")) {
            try {
                Context context = view.getContext();
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    // Restricts the parsed intent to browsable activities and clears any explicit
                    // component and selector, so the system resolves it from action, data and
                    // categories alone; setSelector exists only from API 15.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    view.stopLoading();

                    PackageManager packageManager = context.getPackageManager();
                    ResolveInfo info = packageManager.resolveActivity(intent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        context.startActivity(intent);
                    } else {
                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null && fallbackUrl.startsWith("http")) {
                            view.loadUrl(fallbackUrl);
                        }
                    }
                    return true;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        if (null != this.mProxy) {
            this.mProxy.onPageFinished(view, url);
        }

        // Writes cookies to storage after each page: API 21 and later use CookieManager.flush,
        // older releases use the sync manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // Null or non-http URLs are stopped at start, and neither the default handler nor the
        // proxy sees them, so a proxy's onPageStarted only gets http URLs.
        if (url != null && url.startsWith("http")) {
            super.onPageStarted(view, url, favicon);
            if (null != this.mProxy) {
                this.mProxy.onPageStarted(view, url, favicon);
            }
        } else {
            view.stopLoading();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (null != this.mProxy) {
            this.mProxy.onReceivedError(view, errorCode, description, failingUrl);
        }

        LLog.e(TAG, "received error: " + errorCode + ", desc: " + description, true);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
    {
        // The proxy gets the key first; only if it declines does the default handler decide.
        boolean ret = false;
        if (null != this.mProxy) {
            ret = this.mProxy.shouldOverrideKeyEvent(view, event);
        }

        if (ret) {
            return true;
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onReceivedSslError (final WebView view, final SslErrorHandler handler, SslError error) {
        final Context context = view.getContext();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String message = "SSL Certificate error.";
        // Picks a message by primary error, e.g. SSL_EXPIRED yields "The certificate has expired.
        // The page will not be loaded."; any other code keeps the generic text.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        message += " The page will not be loaded.";

        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both buttons and a dialog cancel all call handler.cancel, so this method never
                // lets the load proceed, and the proxy never sees the SSL error.
                handler.cancel();
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                handler.cancel();
            }
        });
        dialog.show();
    }
}
