/*
 * Wraps the landscape confirmation layout, whose RelativeLayout root holds agree and cancel
 * buttons and a content TextView, all required. Both inflate overloads finish in bind. bind looks
 * up the children in order and throws, naming the first absent ID. Otherwise it builds the
 * instance through the private constructor, so each field is non-null.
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

public final class ActivityConfirmLandscapeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this. The two Button parameters are adjacent, so swapping them compiles but
     * exchanges btnAgree and btnCancel.
     */
    private ActivityConfirmLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnCancel, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfirmLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent only for LayoutParams. The view is attached manually when attachToParent
     * is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityConfirmLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmLandscapeBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by its ID.
        int id;
        // If btn_cancel is missing, for example, btn_agree is found first, id becomes
        // R.id.btn_cancel, and the break skips the tv_content lookup.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three children are found. A root
            // of another type throws ClassCastException here.
            return new ActivityConfirmLandscapeBinding((RelativeLayout) rootView, btnAgree, btnCancel, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
