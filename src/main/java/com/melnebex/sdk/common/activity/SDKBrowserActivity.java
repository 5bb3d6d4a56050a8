/*
 * Hosts an in-app web page in a full-screen activity: onCreate applies the window flags and any
 * requested orientation, builds the view and SDKBrowser in initView, then loads a URL and title
 * from the intent extras or, after recreation, from the saved state. The notch height reported by
 * NotchUtils is turned into a top or left margin on the safe-area container, depending on
 * orientation. The back key goes to the browser first, and onDestroy clears the browser.
 */
package com.melnebex.sdk.common.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melnebex.sdk.base.core.BaseActivity;
import com.melnebex.sdk.common.utils.NotchUtils;
import com.melnebex.sdk.common.web.SDKBrowser;
import com.melnebex.sdk.http.utils.LLog;
import com.melnebex.sdk.unity.R;

/**
 * 内嵌WebView的窗口
 */

public class SDKBrowserActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SDKBrowserActivity";
    /**
     * Intent-extra keys, also used as the keys of the saved-state bundle, so loadUrl reads either
     * source the same way.
     */
    public static final String EXTRA_CUSTOM_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_ORIENTATION = "extra_orientation";
    /**
     * The container whose margins setContentViewMargin moves away from the notch; it stays null
     * until initView runs, and margin updates are skipped while it is null.
     */
    private FrameLayout llSafeArea;

    private ImageButton mBtnBack;
    private SDKBrowser mSDKBrowser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Only on API 28 and up; the attributes object is edited and then written back with
            // setAttributes, because changing it alone does not reach the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = 1;
                getWindow().setAttributes(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_ORIENTATION)) {
                setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, -1));
            }
            // Must run before loadUrl and findViewById: it creates mSDKBrowser and calls
            // setContentView, and without it loadUrl would only log an error and findViewById
            // would return null.
            initView();
            //加载参数
            loadUrl(savedInstanceState == null ? intent.getExtras() : savedInstanceState );
            mBtnBack = (ImageButton) findViewById(R.id.ib_back);
            mBtnBack.setOnClickListener(this);
        }
    }

    private void initView() {
        final View root = getLayoutInflater().inflate(R.layout.omni_sdk_browser, null);
        llSafeArea = (FrameLayout) root.findViewById(R.id.ll_common_web_safe);

        mSDKBrowser = new SDKBrowser(this, root);
        this.setContentView(root);

        // The callback passes the measured notch height on to setContentViewMargin.
        NotchUtils.doHandleNotch(this, notchHeight -> {
            LLog.d("lilith_notch", "BaseDialogActivity height is " + notchHeight, true);
            setContentViewMargin(notchHeight);
        });
    }

    /**
     * 设置webview safearea偏移量
     */
    protected void setContentViewMargin(int notchHeight) {
        // Negative heights are clamped to 0, so the margin never goes below zero.
        if (notchHeight <= 0) {
            notchHeight = 0;
        }
        if (null == llSafeArea) {
            return;
        }
        try {
            ViewGroup.LayoutParams params = llSafeArea.getLayoutParams();
            FrameLayout.LayoutParams flParams = null;
            // With no params yet, new MATCH_PARENT params are made; otherwise the existing ones
            // are cast, and a cast failure ends up in the catch below.
            if (null == params) {
                flParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            } else {
                flParams = (FrameLayout.LayoutParams) params;
            }
            // 根据当前屏幕的朝向来决定margin赋值
            int current = getOrientation();
            // With a notch of 80, portrait gives topMargin 80 and leftMargin 0, landscape gives
            // leftMargin 80 and topMargin 0, and any other value clears both.
            switch (current) {
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    flParams.leftMargin = 0;
                    flParams.topMargin = notchHeight;
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                case Configuration.ORIENTATION_LANDSCAPE:
                    flParams.leftMargin = notchHeight;
                    flParams.topMargin = 0;
                    break;
                default:
                    flParams.leftMargin = 0;
                    flParams.topMargin = 0;
                    break;
            }
            // The right and bottom margins are reset on every call, so only the side chosen above
            // is offset.
            flParams.rightMargin = 0;
            flParams.bottomMargin = 0;
            llSafeArea.setLayoutParams(flParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUrl(Bundle bundle) {
        // A missing bundle or a missing browser only logs an error, and nothing is loaded.
        if(bundle != null && mSDKBrowser != null) {
            mSDKBrowser.setCustomTitle(bundle.getString(EXTRA_CUSTOM_TITLE));
            mSDKBrowser.loadUrl(bundle.getString(EXTRA_URL));
        } else {
            LLog.e(TAG, "bundle or mSDKBrowser is null", true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mSDKBrowser != null) {
            // The current page and title are saved under the extra keys, so onCreate can hand this
            // bundle straight to loadUrl.
            outState.putString(EXTRA_URL, mSDKBrowser.getUrl());
            outState.putString(EXTRA_CUSTOM_TITLE, mSDKBrowser.getTitle());
        }
    }

    @Override
    public int setLayoutResId() {
        return 0;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initBundleIntentParams() {}

    @Override
    public void initView(Bundle savedInstanceState) {}

    @Override
    public void initData() {}

    @Override
    public void findViewByIds() {}

    @Override
    public void setOnClickListeners() {}

    @Override
    public void onBackPressed() {
        // The browser gets the back key first, and the default back behaviour runs only when it
        // reports the key as unhandled.
        if((mSDKBrowser != null) && !mSDKBrowser.handleBackPressed()){
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        if( view == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The browser is cleared and dropped, so the null checks in the other methods skip it
        // afterwards.
        if(mSDKBrowser != null) {
            mSDKBrowser.clear();
            mSDKBrowser = null;
        }
        sendCloseCallback();
    }

    private void sendCloseCallback() {
    }
}
