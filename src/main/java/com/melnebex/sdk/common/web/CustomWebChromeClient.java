package com.melnebex.sdk.common.web;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient
{
    public CustomWebChromeClient()
    {

    }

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
}
