/*
 * Gives typed access to the landscape real-name layout: name and ID-number inputs, two buttons,
 * two icons, three text views and a RelativeLayout container. inflate builds
 * R.layout.activity_domestic_real_name_landscape and passes the root to bind. bind is the only
 * path to an instance: it looks up ten required ids in a fixed order and constructs the binding
 * only when every lookup succeeds. The first missing id stops the process with a
 * NullPointerException that names it. Afterward the fields never change, and getRoot gives back
 * the LinearLayout the lookups were made from.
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

import com.melnebex.sdk.unity.R;

public final class ActivityDomesticRealNameLandscapeBinding implements ViewBinding {
  /**
   * Unlike the other login bindings this root is a LinearLayout; getRoot returns this type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed as RelativeLayout because bind assigns the view under R.id.ll_domestic_identify_safe to
   * a RelativeLayout variable; a LinearLayout or other widget under that id throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDomesticIdentifySafe;

  /**
   * TextView bound to R.id.tv_buttom_version; the field keeps that id's spelling.
   */
  @NonNull
  public final TextView tvButtomVersion;

  @NonNull
  public final TextView tvDomesticIdentifyErrTip;

  @NonNull
  public final TextView tvDomesticIdentifyNoice;

  /**
   * Private; bind calls it only after all ten views are found, so no field is ever null.
   */
  private ActivityDomesticRealNameLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDomesticIdentifySubmit, @NonNull Button btnDomesticIdentifySwitch,
      @NonNull EditText etDomesticIdentifyName, @NonNull EditText etDomesticIdentifyNumber,
      @NonNull ImageView ivDomesticIdentifyIdnum, @NonNull ImageView ivDomesticIdentifyName,
      @NonNull RelativeLayout llDomesticIdentifySafe, @NonNull TextView tvButtomVersion,
      @NonNull TextView tvDomesticIdentifyErrTip, @NonNull TextView tvDomesticIdentifyNoice) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; bind must
    // receive that root so the lookups and the LinearLayout cast apply to it.
    View root = inflater.inflate(R.layout.activity_domestic_real_name_landscape, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomesticRealNameLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id, looks it up beneath rootView, and breaks out on null, so later
    // lookups never run once one has failed.
    missingId: {
      id = R.id.btn_domestic_identify_submit;
      Button btnDomesticIdentifySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticIdentifySubmit == null) {
        break missingId;
      }

      id = R.id.btn_domestic_identify_switch;
      Button btnDomesticIdentifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnDomesticIdentifySwitch == null) {
        break missingId;
      }

      id = R.id.et_domestic_identify_name;
      EditText etDomesticIdentifyName = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticIdentifyName == null) {
        break missingId;
      }

      id = R.id.et_domestic_identify_number;
      EditText etDomesticIdentifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDomesticIdentifyNumber == null) {
        break missingId;
      }

      id = R.id.iv_domestic_identify_idnum;
      ImageView ivDomesticIdentifyIdnum = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticIdentifyIdnum == null) {
        break missingId;
      }

      id = R.id.iv_domestic_identify_name;
      ImageView ivDomesticIdentifyName = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticIdentifyName == null) {
        break missingId;
      }

      id = R.id.ll_domestic_identify_safe;
      RelativeLayout llDomesticIdentifySafe = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticIdentifySafe == null) {
        break missingId;
      }

      id = R.id.tv_buttom_version;
      TextView tvButtomVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomVersion == null) {
        break missingId;
      }

      id = R.id.tv_domestic_identify_err_tip;
      TextView tvDomesticIdentifyErrTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticIdentifyErrTip == null) {
        break missingId;
      }

      id = R.id.tv_domestic_identify_noice;
      TextView tvDomesticIdentifyNoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticIdentifyNoice == null) {
        // Example: if only tv_domestic_identify_noice is missing, the first nine lookups succeed,
        // this tenth one breaks out, and the exception names ":id/tv_domestic_identify_noice".
        break missingId;
      }

      // The root must be a LinearLayout; a RelativeLayout or FrameLayout root throws
      // ClassCastException here even when all ten lookups succeeded.
      return new ActivityDomesticRealNameLandscapeBinding((LinearLayout) rootView,
          btnDomesticIdentifySubmit, btnDomesticIdentifySwitch, etDomesticIdentifyName,
          etDomesticIdentifyNumber, ivDomesticIdentifyIdnum, ivDomesticIdentifyName,
          llDomesticIdentifySafe, tvButtomVersion, tvDomesticIdentifyErrTip,
          tvDomesticIdentifyNoice);
    }
    // Runs only after a break. It turns the recorded int id into its full resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
