/*
 * Declares the typed view fields and the bound view model for the landscape real-name layout, and
 * provides entry points that inflate that layout or bind an existing view through the data binding
 * runtime. The runtime supplies the concrete subclass, which maps the views, implements setData
 * and pushes the model's values into them; this class only stores what that subclass passes in.
 * Callers obtain an instance from inflate or bind, then call setData with a DomesticRealNameVM.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.login.domestic.viewmodes.DomesticRealNameVM;
import com.melnebex.sdk.unity.R;

public abstract class ActivityDomesticRealNameLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDomesticIdentifySubmit;

  @NonNull
  public final Button btnDomesticIdentifySwitch;

  @NonNull
  public final EditText etDomesticIdentifyName;

  @NonNull
  public final EditText etDomesticIdentifyNumber;

  @NonNull
  public final ImageView ivDomesticIdentifyIdnum;

  @NonNull
  public final ImageView ivDomesticIdentifyName;

  @NonNull
  public final RelativeLayout llDomesticIdentifySafe;

  @NonNull
  public final TextView tvButtomVersion;

  @NonNull
  public final TextView tvDomesticIdentifyErrTip;

  @NonNull
  public final TextView tvDomesticIdentifyNoice;

  /**
   * Current view model; null until setData is called, and getData returns it unchanged. Marked
   * Bindable so the property notification sent by setData can reach observers of this binding.
   */
  @Bindable
  protected DomesticRealNameVM mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already resolved from the layout, so this constructor only stores them.
   */
  protected ActivityDomesticRealNameLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDomesticIdentifySubmit, Button btnDomesticIdentifySwitch,
      EditText etDomesticIdentifyName, EditText etDomesticIdentifyNumber,
      ImageView ivDomesticIdentifyIdnum, ImageView ivDomesticIdentifyName,
      RelativeLayout llDomesticIdentifySafe, TextView tvButtomVersion,
      TextView tvDomesticIdentifyErrTip, TextView tvDomesticIdentifyNoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDomesticIdentifySubmit = btnDomesticIdentifySubmit;
    this.btnDomesticIdentifySwitch = btnDomesticIdentifySwitch;
    this.etDomesticIdentifyName = etDomesticIdentifyName;
    this.etDomesticIdentifyNumber = etDomesticIdentifyNumber;
    this.ivDomesticIdentifyIdnum = ivDomesticIdentifyIdnum;
    this.ivDomesticIdentifyName = ivDomesticIdentifyName;
    this.llDomesticIdentifySafe = llDomesticIdentifySafe;
    this.tvButtomVersion = tvButtomVersion;
    this.tvDomesticIdentifyErrTip = tvDomesticIdentifyErrTip;
    this.tvDomesticIdentifyNoice = tvDomesticIdentifyNoice;
  }

  /**
   * Abstract because storing the model is not enough: the implementation must also mark the
   * model's expressions dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable DomesticRealNameVM data);

  @Nullable
  public DomesticRealNameVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it; with
    // attachToRoot true the result is also added to root.
    return ViewDataBinding.<ActivityDomesticRealNameLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_real_name_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot into a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityDomesticRealNameLandscapeBinding>inflateInternal(inflater, R.layout.activity_domestic_real_name_landscape, null, false, component);
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the runtime returns this layout's binding for view, so view should be the
    // root of an inflated activity_domestic_real_name_landscape layout.
    return (ActivityDomesticRealNameLandscapeBinding)bind(component, view, R.layout.activity_domestic_real_name_landscape);
  }
}
