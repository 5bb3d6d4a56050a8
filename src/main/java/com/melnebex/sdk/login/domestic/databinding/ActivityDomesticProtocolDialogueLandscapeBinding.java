/*
 * Holds typed references to the six views of the landscape protocol dialog layout, built either by
 * inflating that layout or by looking up children of an existing root. Both inflate overloads end
 * in bind. bind resolves each required child id in a fixed order and fails with the name of the
 * first id it cannot find, so a constructed instance has every view present. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityDomesticProtocolDialogueLandscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProtocolCancle;

  @NonNull
  public final Button btnProtocolConfirm;

  @NonNull
  public final LinearLayout llDomesticProtocolContent1;

  @NonNull
  public final LinearLayout llProtocolContent;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final LinearLayout protocolTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityDomesticProtocolDialogueLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProtocolCancle, @NonNull Button btnProtocolConfirm,
      @NonNull LinearLayout llDomesticProtocolContent1, @NonNull LinearLayout llProtocolContent,
      @NonNull TextView protocolContent, @NonNull LinearLayout protocolTitle) {
    this.rootView = rootView;
    this.btnProtocolCancle = btnProtocolCancle;
    this.btnProtocolConfirm = btnProtocolConfirm;
    this.llDomesticProtocolContent1 = llDomesticProtocolContent1;
    this.llProtocolContent = llProtocolContent;
    this.protocolContent = protocolContent;
    this.protocolTitle = protocolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticProtocolDialogueLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root
    // element's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticProtocolDialogueLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not the parent; the addView call below does the attaching. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_domestic_protocol_dialogue_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticProtocolDialogueLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path below while id still holds
    // the id that was being searched for.
    missingId: {
      id = R.id.btn_protocol_cancle;
      Button btnProtocolCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocolCancle == null) {
        break missingId;
      }

      id = R.id.btn_protocol_confirm;
      Button btnProtocolConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.ll_domestic_protocol_content_1;
      LinearLayout llDomesticProtocolContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticProtocolContent1 == null) {
        break missingId;
      }

      id = R.id.ll_protocol_content;
      LinearLayout llProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolContent == null) {
        break missingId;
      }

      id = R.id.protocol_content;
      TextView protocolContent = ViewBindings.findChildViewById(rootView, id);
      if (protocolContent == null) {
        break missingId;
      }

      id = R.id.protocol_title;
      LinearLayout protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityDomesticProtocolDialogueLandscapeBinding((RelativeLayout) rootView,
          btnProtocolCancle, btnProtocolConfirm, llDomesticProtocolContent1, llProtocolContent,
          protocolContent, protocolTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
