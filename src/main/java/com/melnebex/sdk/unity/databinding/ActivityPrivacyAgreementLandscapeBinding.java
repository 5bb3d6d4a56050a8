/*
 * Binds the landscape privacy-agreement layout, rooted at a RelativeLayout, to eleven typed child
 * references. inflate loads R.layout.activity_privacy_agreement_landscape, adds it to parent only
 * when asked, then calls bind. bind checks each child ID in turn and builds the instance only when
 * all are present. A missing child ends in a NullPointerException naming that ID, so callers get
 * either a fully populated binding or none.
 */
package com.melnebex.sdk.unity.databinding;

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

public final class ActivityPrivacyAgreementLandscapeBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four Button fields follow, one per button ID in the layout. Like every field here, they are
   * final and set only by the constructor.
   */
  @NonNull
  public final Button btnProtocolAgree;

  @NonNull
  public final Button btnProtocolCancle;

  @NonNull
  public final Button btnProtocolConfirm;

  @NonNull
  public final Button btnProtocolNoagree;

  @NonNull
  public final LinearLayout llCommonTitle;

  @NonNull
  public final LinearLayout llDomesticProtocolContent1;

  @NonNull
  public final LinearLayout llDomesticProtocolContent2;

  @NonNull
  public final LinearLayout llProtocolContent;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final TextView protocolContent2;

  /**
   * Held as a LinearLayout, so the view with ID protocol_title must be a LinearLayout or a
   * subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout protocolTitle;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityPrivacyAgreementLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProtocolAgree, @NonNull Button btnProtocolCancle,
      @NonNull Button btnProtocolConfirm, @NonNull Button btnProtocolNoagree,
      @NonNull LinearLayout llCommonTitle, @NonNull LinearLayout llDomesticProtocolContent1,
      @NonNull LinearLayout llDomesticProtocolContent2, @NonNull LinearLayout llProtocolContent,
      @NonNull TextView protocolContent, @NonNull TextView protocolContent2,
      @NonNull LinearLayout protocolTitle) {
    this.rootView = rootView;
    this.btnProtocolAgree = btnProtocolAgree;
    this.btnProtocolCancle = btnProtocolCancle;
    this.btnProtocolConfirm = btnProtocolConfirm;
    this.btnProtocolNoagree = btnProtocolNoagree;
    this.llCommonTitle = llCommonTitle;
    this.llDomesticProtocolContent1 = llDomesticProtocolContent1;
    this.llDomesticProtocolContent2 = llDomesticProtocolContent2;
    this.llProtocolContent = llProtocolContent;
    this.protocolContent = protocolContent;
    this.protocolContent2 = protocolContent2;
    this.protocolTitle = protocolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyAgreementLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyAgreementLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params at
    // this step.
    View root = inflater.inflate(R.layout.activity_privacy_agreement_landscape, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The add happens before bind, so a bind failure leaves the view
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // lookup's ID. Example: if only protocol_content2 is missing, nine lookups succeed and id
    // equals R.id.protocol_content2 at the break.
    missingId: {
      id = R.id.btn_protocol_agree;
      Button btnProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocolAgree == null) {
        break missingId;
      }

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

      id = R.id.btn_protocol_noagree;
      Button btnProtocolNoagree = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocolNoagree == null) {
        break missingId;
      }

      id = R.id.ll_common_title;
      LinearLayout llCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitle == null) {
        break missingId;
      }

      id = R.id.ll_domestic_protocol_content_1;
      LinearLayout llDomesticProtocolContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticProtocolContent1 == null) {
        break missingId;
      }

      id = R.id.ll_domestic_protocol_content_2;
      LinearLayout llDomesticProtocolContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticProtocolContent2 == null) {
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

      id = R.id.protocol_content2;
      TextView protocolContent2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolContent2 == null) {
        break missingId;
      }

      id = R.id.protocol_title;
      LinearLayout protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityPrivacyAgreementLandscapeBinding((RelativeLayout) rootView,
          btnProtocolAgree, btnProtocolCancle, btnProtocolConfirm, btnProtocolNoagree,
          llCommonTitle, llDomesticProtocolContent1, llDomesticProtocolContent2, llProtocolContent,
          protocolContent, protocolContent2, protocolTitle);
    }
    // Turns the numeric ID into its resource name so the message is readable. getResourceName
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
