/*
 * Base type for the landscape exit-confirm layout that exposes its two buttons and content text
 * view. All three are final, supplied once by the generated subclass's constructor, and the layout
 * declares no variables.
 */
package com.melnebex.sdk.common.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for activity_confirm_exit_landscape, the exit confirm dialog: its text and its two
 * buttons.
 */
public abstract class ActivityConfirmExitLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitAgree;

  @NonNull
  public final Button btnExitNotAgree;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes these views from binding slots 1, 2 and 3, in this order.
   */
  protected ActivityConfirmExitLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitAgree, Button btnExitNotAgree, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitAgree = btnExitAgree;
    this.btnExitNotAgree = btnExitNotAgree;
    this.tvContent = tvContent;
  }
}
