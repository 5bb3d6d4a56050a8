/*
 * Holds the generated view fields, which are assigned once in the constructor, and the mData
 * variable. Setting mData is left to the generated subclass, which stores the value and schedules
 * a rebind. _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.user.center.models.ShowRealNameVM;

/**
 * Binding base for the landscape real-name info layout: the id-number and name texts, filled from
 * mData.
 */
public abstract class ActivityCommonUserCenterShowRealNameLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDomesticUserAgreementId;

  @NonNull
  public final TextView tvDomesticUserAgreementName;

  @Bindable
  protected ShowRealNameVM mData;

  protected ActivityCommonUserCenterShowRealNameLandscapeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvDomesticUserAgreementId,
      TextView tvDomesticUserAgreementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDomesticUserAgreementId = tvDomesticUserAgreementId;
    this.tvDomesticUserAgreementName = tvDomesticUserAgreementName;
  }

  public abstract void setData(@Nullable ShowRealNameVM data);

  @Nullable
  public ShowRealNameVM getData() {
    // Returns whatever setData stored last, or null before any call.
    return mData;
  }
}
