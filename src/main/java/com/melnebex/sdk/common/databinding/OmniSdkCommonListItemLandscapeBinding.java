/*
 * Binds the omni_sdk_common_list_item_landscape layout, a LinearLayout root holding a name
 * TextView and a value TextView. inflate inflates without attaching, optionally adds the view to
 * the parent, and passes the root to bind, which finds both children or throws naming the missing
 * one.
 */
package com.melnebex.sdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class OmniSdkCommonListItemLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSdkInfoName;

  @NonNull
  public final TextView tvSdkInfoValue;

  private OmniSdkCommonListItemLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSdkInfoName, @NonNull TextView tvSdkInfoValue) {
    this.rootView = rootView;
    this.tvSdkInfoName = tvSdkInfoName;
    this.tvSdkInfoValue = tvSdkInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmniSdkCommonListItemLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmniSdkCommonListItemLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the item's own root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.omni_sdk_common_list_item_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmniSdkCommonListItemLandscapeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the view that was missing.
      id = R.id.tv_sdk_info_name;
      TextView tvSdkInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkInfoName == null) {
        break missingId;
      }

      id = R.id.tv_sdk_info_value;
      TextView tvSdkInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkInfoValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OmniSdkCommonListItemLandscapeBinding((LinearLayout) rootView, tvSdkInfoName,
          tvSdkInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
