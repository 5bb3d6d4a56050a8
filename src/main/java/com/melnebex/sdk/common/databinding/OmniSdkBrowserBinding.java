/*
 * Binds the omni_sdk_browser layout, the same layout SDKBrowserActivity inflates directly: a
 * FrameLayout root with eleven required children. They cover a header with a back button, divider
 * and title, a webview container, a safe-area frame, a scroll view, a loading progress bar, and an
 * error panel with a message and a retry button. inflate inflates without attaching, adds the view
 * to the parent itself when asked, and passes the root to bind. bind looks up every child by ID
 * and either fills the final fields or throws, naming the first missing ID.
 */
package com.melnebex.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class OmniSdkBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout containerWebview;

  /**
   * Has the same ib_back ID that SDKBrowserActivity looks up and wires to finish().
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ScrollView layoutScroll;

  /**
   * Has the same ll_common_web_safe ID whose margins SDKBrowserActivity shifts by the notch
   * height.
   */
  @NonNull
  public final FrameLayout llCommonWebSafe;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final ProgressBar viewLoadingProgress;

  private OmniSdkBrowserBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout containerWebview, @NonNull ImageButton ibBack,
      @NonNull LinearLayout layoutError, @NonNull RelativeLayout layoutHeader,
      @NonNull ScrollView layoutScroll, @NonNull FrameLayout llCommonWebSafe,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvTitle, @NonNull View viewLeftDivider,
      @NonNull ProgressBar viewLoadingProgress) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.containerWebview = containerWebview;
    this.ibBack = ibBack;
    this.layoutError = layoutError;
    this.layoutHeader = layoutHeader;
    this.layoutScroll = layoutScroll;
    this.llCommonWebSafe = llCommonWebSafe;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
    this.viewLeftDivider = viewLeftDivider;
    this.viewLoadingProgress = viewLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmniSdkBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmniSdkBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.omni_sdk_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmniSdkBrowserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both btn_retry and tv_title are
    // absent, the message names only btn_retry.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container_webview;
      LinearLayout containerWebview = ViewBindings.findChildViewById(rootView, id);
      if (containerWebview == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.ll_common_web_safe;
      FrameLayout llCommonWebSafe = ViewBindings.findChildViewById(rootView, id);
      if (llCommonWebSafe == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left_divider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.view_loading_progress;
      ProgressBar viewLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type throws
      // ClassCastException.
      return new OmniSdkBrowserBinding((FrameLayout) rootView, btnRetry, containerWebview, ibBack,
          layoutError, layoutHeader, layoutScroll, llCommonWebSafe, tvErrorMsg, tvTitle,
          viewLeftDivider, viewLoadingProgress);
    }
    // The ID left in id by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
