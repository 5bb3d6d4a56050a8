/*
 * Base type that callers hold for the landscape confirm layout. The generated subclass passes in
 * the two buttons found by id and implements setData, and getData reads the field that setData
 * writes.
 */
package com.melnebex.sdk.common.login.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.common.login.viewmodels.CommonConfirmVM;

/**
 * Binding base for activity_common_confirm_landscape, the real-name confirm dialog: its two buttons
 * and the data variable.
 */
public abstract class ActivityCommonConfirmLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitAgree;

  @NonNull
  public final Button btnExitNotAgree;

  @Bindable
  protected CommonConfirmVM mData;

  protected ActivityCommonConfirmLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitAgree, Button btnExitNotAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitAgree = btnExitAgree;
    this.btnExitNotAgree = btnExitNotAgree;
  }

  public abstract void setData(@Nullable CommonConfirmVM data);

  @Nullable
  public CommonConfirmVM getData() {
    return mData;
  }
}
