/*
 * Binds the landscape phone-verification layout to typed view references. inflate loads
 * R.layout.activity_domestic_verify_code_landscape, adds it to a parent only if asked, and passes
 * the root to bind. bind looks up sixteen child views by ID under that root and stops at the first
 * one that is absent. It calls the private constructor only after all sixteen are found, so every
 * public field of a built instance is non-null. The root must be a LinearLayout, and getRoot
 * returns that same view.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.common.widgets.TextViewDrawable;
import com.melnebex.sdk.unity.R;

public final class ActivityDomesticVerifyCodeLandscapeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and kept apart from the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below points straight at a view found under the root by its R.id. They are
   * final and set only by the constructor, so a binding never switches to a different view later.
   */
  @NonNull
  public final Button btnDomesticBindIdentify;

  @NonNull
  public final Button btnDomesticGetVercode;

  @NonNull
  public final Button btnDomesticSubmit;

  @NonNull
  public final EditText etDomesticPhoneNumber;

  @NonNull
  public final EditText etDomesticVercode;

  @NonNull
  public final ImageView ivDomesticBindPhoneIcon;

  @NonNull
  public final ImageView ivDomesticBindVercodeIcon;

  @NonNull
  public final ImageView ivDomesticVerCodeClose;

  @NonNull
  public final LinearLayout llDomesticBindNobind;

  @NonNull
  public final RelativeLayout rlDomesticBindSafe;

  @NonNull
  public final RelativeLayout rlDomesticSwitchVercode;

  @NonNull
  public final TextView tvButtomVersion;

  /**
   * Typed as TextViewDrawable, so the view with this ID must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewDrawable tvDomesticBindContentText;

  @NonNull
  public final TextView tvDomesticBindTitle;

  @NonNull
  public final TextView tvDomesticPhoneErrTip;

  /**
   * Held as an ImageView despite its tv prefix, so bind succeeds only if the view under
   * tv_domestic_phone_verify_cancel is an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvDomesticPhoneVerifyCancel;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked are
   * present. The constructor itself checks nothing.
   */
  private ActivityDomesticVerifyCodeLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDomesticBindIdentify, @NonNull Button btnDomesticGetVercode,
      @NonNull Button btnDomesticSubmit, @NonNull EditText etDomesticPhoneNumber,
      @NonNull EditText etDomesticVercode, @NonNull ImageView ivDomesticBindPhoneIcon,
      @NonNull ImageView ivDomesticBindVercodeIcon, @NonNull ImageView ivDomesticVerCodeClose,
      @NonNull LinearLayout llDomesticBindNobind, @NonNull RelativeLayout rlDomesticBindSafe,
      @NonNull RelativeLayout rlDomesticSwitchVercode, @NonNull TextView tvButtomVersion,
      @NonNull TextViewDrawable tvDomesticBindContentText, @NonNull TextView tvDomesticBindTitle,
      @NonNull TextView tvDomesticPhoneErrTip, @NonNull ImageView tvDomesticPhoneVerifyCancel) {
    this.rootView = rootView;
    this.btnDomesticBindIdentify = btnDomesticBindIdentify;
    this.btnDomesticGetVercode = btnDomesticGetVercode;
    this.btnDomesticSubmit = btnDomesticSubmit;
    this.etDomesticPhoneNumber = etDomesticPhoneNumber;
    this.etDomesticVercode = etDomesticVercode;
    this.ivDomesticBindPhoneIcon = ivDomesticBindPhoneIcon;
    this.ivDomesticBindVercodeIcon = ivDomesticBindVercodeIcon;
    this.ivDomesticVerCodeClose = ivDomesticVerCodeClose;
    this.llDomesticBindNobind = llDomesticBindNobind;
    this.rlDomesticBindSafe = rlDomesticBindSafe;
    this.rlDomesticSwitchVercode = rlDomesticSwitchVercode;
    this.tvButtomVersion = tvButtomVersion;
    this.tvDomesticBindContentText = tvDomesticBindContentText;
    this.tvDomesticBindTitle = tvDomesticBindTitle;
    this.tvDomesticPhoneErrTip = tvDomesticPhoneErrTip;
    this.tvDomesticPhoneVerifyCancel = tvDomesticPhoneVerifyCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind was given, the one to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params here. Any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_domestic_verify_code_landscape, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The view is added before bind runs,
      // so if bind throws, root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks to the code after the block and skips the
    // constructor. Example: if et_domestic_vercode is absent, the first four lookups succeed, id
    // stays at R.id.et_domestic_vercode, and the exception names that ID.
    missingId: {
      id = R.id.btn_domestic_bind_identify;
      Button btnDomesticBindIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticBindIdentify == null) {
        break missingId;
      }

      id = R.id.btn_domestic_get_vercode;
      Button btnDomesticGetVercode = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticGetVercode == null) {
        break missingId;
      }

      id = R.id.btn_domestic_submit;
      Button btnDomesticSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticSubmit == null) {
        break missingId;
      }

      id = R.id.et_domestic_phone_number;
      EditText etDomesticPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_domestic_vercode;
      EditText etDomesticVercode = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticVercode == null) {
        break missingId;
      }

      id = R.id.iv_domestic_bind_phone_icon;
      ImageView ivDomesticBindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticBindPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_domestic_bind_vercode_icon;
      ImageView ivDomesticBindVercodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticBindVercodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_domestic_verCode_close;
      ImageView ivDomesticVerCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticVerCodeClose == null) {
        break missingId;
      }

      id = R.id.ll_domestic_bind_nobind;
      LinearLayout llDomesticBindNobind = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticBindNobind == null) {
        break missingId;
      }

      id = R.id.rl_domestic_bind_safe;
      RelativeLayout rlDomesticBindSafe = ViewBindings.findChildViewById(rootView, id);
      if (rlDomesticBindSafe == null) {
        break missingId;
      }

      id = R.id.rl_domestic_switch_vercode;
      RelativeLayout rlDomesticSwitchVercode = ViewBindings.findChildViewById(rootView, id);
      if (rlDomesticSwitchVercode == null) {
        break missingId;
      }

      id = R.id.tv_buttom_version;
      TextView tvButtomVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomVersion == null) {
        break missingId;
      }

      id = R.id.tv_domestic_bind_content_text;
      TextViewDrawable tvDomesticBindContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticBindContentText == null) {
        break missingId;
      }

      id = R.id.tv_domestic_bind_title;
      TextView tvDomesticBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticBindTitle == null) {
        break missingId;
      }

      id = R.id.tv_domestic_phone_err_tip;
      TextView tvDomesticPhoneErrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticPhoneErrTip == null) {
        break missingId;
      }

      id = R.id.tv_domestic_phone_verify_cancel;
      ImageView tvDomesticPhoneVerifyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticPhoneVerifyCancel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast still throws
      // ClassCastException if the passed root is not a LinearLayout, even though every child was
      // found.
      return new ActivityDomesticVerifyCodeLandscapeBinding((LinearLayout) rootView,
          btnDomesticBindIdentify, btnDomesticGetVercode, btnDomesticSubmit, etDomesticPhoneNumber,
          etDomesticVercode, ivDomesticBindPhoneIcon, ivDomesticBindVercodeIcon,
          ivDomesticVerCodeClose, llDomesticBindNobind, rlDomesticBindSafe,
          rlDomesticSwitchVercode, tvButtomVersion, tvDomesticBindContentText, tvDomesticBindTitle,
          tvDomesticPhoneErrTip, tvDomesticPhoneVerifyCancel);
    }
    // getResourceName returns the full package:type/entry name of the failed ID. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, so callers never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
