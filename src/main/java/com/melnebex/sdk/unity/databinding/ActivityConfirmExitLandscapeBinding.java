/*
 * Wraps the landscape exit-confirmation layout, whose RelativeLayout root holds two required
 * buttons and a content TextView. Both inflate overloads pass the new view to bind. bind finds the
 * children in field order and throws, naming the first absent ID. Otherwise it builds the instance
 * through the private constructor, so every field is non-null.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityConfirmExitLandscapeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnExitAgree;

    @NonNull
    public final Button btnExitNotAgree;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this. btnExitAgree and btnExitNotAgree are both Buttons, so swapping them
     * compiles but reverses which button each field refers to.
     */
    private ActivityConfirmExitLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExitAgree,
            @NonNull Button btnExitNotAgree, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnExitAgree = btnExitAgree;
        this.btnExitNotAgree = btnExitNotAgree;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmExitLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams without attaching. The view is added only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityConfirmExitLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_exit_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmExitLandscapeBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in field order and stop at the first null. For example, if both buttons are
        // present but tv_content is missing, id holds R.id.tv_content when the break fires.
        missingId: {
            id = R.id.btn_exit_agree;
            Button btnExitAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnExitAgree == null) {
                break missingId;
            }

            id = R.id.btn_exit_not_agree;
            Button btnExitNotAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnExitNotAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityConfirmExitLandscapeBinding((RelativeLayout) rootView, btnExitAgree, btnExitNotAgree,
                    tvContent);
        }
        // The numeric ID is turned into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
