/*
 * Wraps an optional WebChromeClient proxy and relays WebView chrome callbacks to it. Progress,
 * title and icon callbacks run the default handling first and then notify the proxy, so the proxy
 * only adds to it. File chooser, JavaScript dialog and permission callbacks are handed wholly to
 * the proxy when one is set, and its return value decides whether the event counts as handled.
 * With no proxy, the default WebChromeClient behaviour applies. Each call to
 * setWebChromeClientProxy replaces the proxy.
 */
package com.melnebex.sdk.common.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient
{
    public CustomWebChromeClient()
    {

    }

    /**
     * Null until a client is supplied; every relay checks it before calling.
     */
    private WebChromeClient mWebChromeClientProxy;

    public WebChromeClient getWebChromeClientProxy() {
        return mWebChromeClientProxy;
    }

    public void setWebChromeClientProxy(WebChromeClient clientProxy) {
        mWebChromeClientProxy = clientProxy;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (null != this.mWebChromeClientProxy) {
            this.mWebChromeClientProxy.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (null != this.mWebChromeClientProxy) {
            this.mWebChromeClientProxy.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (null != this.mWebChromeClientProxy) {
            this.mWebChromeClientProxy.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
        if (null != this.mWebChromeClientProxy) {
            this.mWebChromeClientProxy.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (null != this.mWebChromeClientProxy) {
            return this.mWebChromeClientProxy.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (null != this.mWebChromeClientProxy) {
            return this.mWebChromeClientProxy.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (null != this.mWebChromeClientProxy) {
            return this.mWebChromeClientProxy.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (null != this.mWebChromeClientProxy) {
            return this.mWebChromeClientProxy.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (null != this.mWebChromeClientProxy) {
            this.mWebChromeClientProxy.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }
}
