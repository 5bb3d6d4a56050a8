/*
 * Wraps the landscape password-setting layout: a RelativeLayout root holding two buttons, two text
 * inputs, a LinearLayout and a TextView, all of them required. Both inflate overloads pass the new
 * view to bind. bind checks the children in field order and throws, naming the first ID it cannot
 * find. bind is the only caller of the private constructor, so every field on a returned instance
 * is non-null.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterSettingPasswordLandscapeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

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
     * Only bind calls this, after its null checks. The parameters come in same-typed pairs, Button
     * then Button and EditText then EditText, so swapping a pair still compiles but wires each
     * field to the other view.
     */
    private ActivityCommonUserCenterSettingPasswordLandscapeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAbroadGetVercode, @NonNull Button btnAbroadSubmit,
            @NonNull EditText etAbroadLoginPassword, @NonNull EditText etAbroadVerifyCode,
            @NonNull LinearLayout llSettingTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnAbroadGetVercode = btnAbroadGetVercode;
        this.btnAbroadSubmit = btnAbroadSubmit;
        this.etAbroadLoginPassword = etAbroadLoginPassword;
        this.etAbroadVerifyCode = etAbroadVerifyCode;
        this.llSettingTitle = llSettingTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the root typed as RelativeLayout, so callers do not need a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's LayoutParams, and the view is not attached
     * during inflation. It is added afterwards only when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityCommonUserCenterSettingPasswordLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_user_center_setting_password_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The RelativeLayout cast on the root happens only after all six lookups succeed. A missing
     * child is therefore reported before a wrong root type would be.
     */
    @NonNull
    public static ActivityCommonUserCenterSettingPasswordLandscapeBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by its ID.
        int id;
        // On a break, id still holds the ID that failed. The successful path returns from inside
        // the block, so the throw below runs only on a miss.
        missingId: {
            id = R.id.btn_abroad_get_vercode;
            // The found view is cast to the variable's type, so a view with this ID but another
            // class throws ClassCastException rather than counting as missing.
            Button btnAbroadGetVercode = ViewBindings.findChildViewById(rootView, id);
            if (btnAbroadGetVercode == null) {
                break missingId;
            }

            id = R.id.btn_abroad_submit;
            Button btnAbroadSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnAbroadSubmit == null) {
                break missingId;
            }

            id = R.id.et_abroad_login_password;
            EditText etAbroadLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etAbroadLoginPassword == null) {
                break missingId;
            }

            id = R.id.et_abroad_verify_code;
            EditText etAbroadVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etAbroadVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_setting_title;
            LinearLayout llSettingTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSettingTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ActivityCommonUserCenterSettingPasswordLandscapeBinding((RelativeLayout) rootView,
                    btnAbroadGetVercode, btnAbroadSubmit, etAbroadLoginPassword, etAbroadVerifyCode, llSettingTitle,
                    tvUserName);
        }
        // Converts the failing numeric ID into its full resource name so the exception message can
        // name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
