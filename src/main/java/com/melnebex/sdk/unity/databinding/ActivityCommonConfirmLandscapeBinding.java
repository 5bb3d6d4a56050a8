/*
 * Binds the activity_common_confirm_landscape layout, exposing its RelativeLayout root and the two
 * buttons btnExitAgree and btnExitNotAgree. Both inflate overloads end in bind, which looks up
 * each button by id and fails if either is absent, so a binding object always holds non-null
 * views.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonConfirmLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExitAgree;

  @NonNull
  public final Button btnExitNotAgree;

  private ActivityCommonConfirmLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExitAgree, @NonNull Button btnExitNotAgree) {
    this.rootView = rootView;
    this.btnExitAgree = btnExitAgree;
    this.btnExitNotAgree = btnExitNotAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonConfirmLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonConfirmLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_common_confirm_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonConfirmLandscapeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_exit_agree;
      Button btnExitAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnExitAgree == null) {
        break missingId;
      }

      // Reached only after btn_exit_agree was found; id now holds the second id so a failure here
      // reports btn_exit_not_agree.
      id = R.id.btn_exit_not_agree;
      Button btnExitNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNotAgree == null) {
        break missingId;
      }

      return new ActivityCommonConfirmLandscapeBinding((RelativeLayout) rootView, btnExitAgree,
          btnExitNotAgree);
    }
    // id still holds whichever lookup failed, e.g. R.id.btn_exit_not_agree when only the second
    // button is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
