/*
 * Declares the typed view fields and the bindable model slot for the landscape password-setting
 * screen, and provides static inflate and bind entry points that tie them to that layout. The
 * concrete binding passes the views it found to the constructor and implements setData, which
 * stores the SettingEmailPasswordVM in mData. Callers create an instance through inflate or bind,
 * supply the model with setData and can read it back through getData.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.unity.R;
import com.melnebex.sdk.user.center.models.SettingEmailPasswordVM;

public abstract class ActivityCommonUserCenterSettingPasswordLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAbroadGetVercode;

  @NonNull
  public final Button btnAbroadSubmit;

  @NonNull
  public final EditText etAbroadLoginPassword;

  @NonNull
  public final EditText etAbroadVerifyCode;

  @NonNull
  public final LinearLayout llSettingTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the model that subclass setData implementations assign; it stays null until setData is
   * called.
   */
  @Bindable
  protected SettingEmailPasswordVM mData;

  protected ActivityCommonUserCenterSettingPasswordLandscapeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnAbroadGetVercode, Button btnAbroadSubmit,
      EditText etAbroadLoginPassword, EditText etAbroadVerifyCode, LinearLayout llSettingTitle,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbroadGetVercode = btnAbroadGetVercode;
    this.btnAbroadSubmit = btnAbroadSubmit;
    this.etAbroadLoginPassword = etAbroadLoginPassword;
    this.etAbroadVerifyCode = etAbroadVerifyCode;
    this.llSettingTitle = llSettingTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Each concrete binding decides how a new model marks its views for update.
   */
  public abstract void setData(@Nullable SettingEmailPasswordVM data);

  @Nullable
  public SettingEmailPasswordVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the password-setting layout and returns the binding attached to it,
    // attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommonUserCenterSettingPasswordLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_setting_password_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityCommonUserCenterSettingPasswordLandscapeBinding>inflateInternal(inflater, R.layout.activity_common_user_center_setting_password_landscape, null, false, component);
  }

  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonUserCenterSettingPasswordLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view using the password-setting layout id,
    // then casts the result to this type.
    return (ActivityCommonUserCenterSettingPasswordLandscapeBinding)bind(component, view, R.layout.activity_common_user_center_setting_password_landscape);
  }
}
