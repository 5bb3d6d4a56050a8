/*
 * Declares typed fields for the sixteen views of the landscape verification-code layout and for
 * the bound DomesticVerificationCodeVM. It also provides the inflate and bind entry points, each
 * of which ends in inflateInternal or the base bind with this layout's id. The data binding
 * runtime supplies the concrete subclass that resolves the views and implements setData. A caller
 * inflates or binds first and then supplies the model with setData; until then getData returns
 * null.
 */
package com.melnebex.sdk.login.domestic.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.common.widgets.TextViewDrawable;
import com.melnebex.sdk.login.domestic.viewmodes.DomesticVerificationCodeVM;
import com.melnebex.sdk.unity.R;

public abstract class ActivityDomesticVerifyCodeLandscapeBinding extends ViewDataBinding {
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
   * Declared with the project's TextViewDrawable type rather than a plain TextView, so code using
   * this field can call that widget's own methods.
   */
  @NonNull
  public final TextViewDrawable tvDomesticBindContentText;

  @NonNull
  public final TextView tvDomesticBindTitle;

  @NonNull
  public final TextView tvDomesticPhoneErrTip;

  /**
   * Declared as ImageView, so the view carrying this id in the layout must be an image view for
   * the binding to be built.
   */
  @NonNull
  public final ImageView tvDomesticPhoneVerifyCancel;

  /**
   * Model read by the layout's expressions; written by the subclass's setData and returned
   * unchanged by getData. Marked Bindable so property notifications about it can reach observers.
   */
  @Bindable
  protected DomesticVerificationCodeVM mData;

  /**
   * The views arrive already resolved by the subclass and are only stored here. _localFieldCount
   * is the number of observable fields that subclass will register with the base class.
   */
  protected ActivityDomesticVerifyCodeLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDomesticBindIdentify, Button btnDomesticGetVercode,
      Button btnDomesticSubmit, EditText etDomesticPhoneNumber, EditText etDomesticVercode,
      ImageView ivDomesticBindPhoneIcon, ImageView ivDomesticBindVercodeIcon,
      ImageView ivDomesticVerCodeClose, LinearLayout llDomesticBindNobind,
      RelativeLayout rlDomesticBindSafe, RelativeLayout rlDomesticSwitchVercode,
      TextView tvButtomVersion, TextViewDrawable tvDomesticBindContentText,
      TextView tvDomesticBindTitle, TextView tvDomesticPhoneErrTip,
      ImageView tvDomesticPhoneVerifyCancel) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Abstract because storing the model is not enough: the implementation must also mark dependent
   * expressions dirty and request a rebind.
   */
  public abstract void setData(@Nullable DomesticVerificationCodeVM data);

  @Nullable
  public DomesticVerificationCodeVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the verification-code layout and returns its binding; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityDomesticVerifyCodeLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_verify_code_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so layout attributes on the root element get no parent
    // to apply against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityDomesticVerifyCodeLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_verify_code_landscape, null, false, component);
  }

  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; view should be the root of an inflated
    // activity_domestic_verify_code_landscape layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticVerifyCodeLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding for the given view and layout
    // id.
    return (ActivityDomesticVerifyCodeLandscapeBinding)bind(component, view, R.layout.activity_domestic_verify_code_landscape);
  }
}
