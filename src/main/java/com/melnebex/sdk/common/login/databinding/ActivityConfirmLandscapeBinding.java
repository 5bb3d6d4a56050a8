/*
 * Holds the three views of the landscape confirm layout as final fields. The generated subclass
 * sets them once, from the views it finds, and callers reach the text and both buttons through
 * them.
 */
package com.melnebex.sdk.common.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_confirm_landscape, the confirm dialog: its text and its agree and
 * cancel buttons.
 */
public abstract class ActivityConfirmLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvContent;

  protected ActivityConfirmLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnCancel, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
  }
}
