/*
 * Wraps the landscape real-name display layout, whose root is a LinearLayout holding two required
 * TextViews. Both inflate overloads hand the view to bind. bind looks up the two children in order
 * and throws, naming the first absent ID; otherwise it builds the instance through the private
 * constructor, so both fields are non-null.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterShowRealNameLandscapeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDomesticUserAgreementId;

    @NonNull
    public final TextView tvDomesticUserAgreementName;

    /**
     * Only bind calls this, after both TextViews have been checked for null. The two parameters
     * share a type, so swapping them still compiles.
     */
    private ActivityCommonUserCenterShowRealNameLandscapeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDomesticUserAgreementId, @NonNull TextView tvDomesticUserAgreementName) {
        this.rootView = rootView;
        this.tvDomesticUserAgreementId = tvDomesticUserAgreementId;
        this.tvDomesticUserAgreementName = tvDomesticUserAgreementName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonUserCenterShowRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams during inflation. The view is attached
     * afterwards only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ActivityCommonUserCenterShowRealNameLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_user_center_show_real_name_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonUserCenterShowRealNameLandscapeBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by its ID.
        int id;
        // Exactly one ID is reported on a miss. For example, if only
        // tv_domestic_user_agreement_name is absent, the first lookup succeeds, id ends up holding
        // R.id.tv_domestic_user_agreement_name, and that ID appears in the message.
        missingId: {
            id = R.id.tv_domestic_user_agreement_id;
            TextView tvDomesticUserAgreementId = ViewBindings.findChildViewById(rootView, id);
            if (tvDomesticUserAgreementId == null) {
                break missingId;
            }

            id = R.id.tv_domestic_user_agreement_name;
            TextView tvDomesticUserAgreementName = ViewBindings.findChildViewById(rootView, id);
            if (tvDomesticUserAgreementName == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other type throws ClassCastException here, once
            // both lookups have passed.
            return new ActivityCommonUserCenterShowRealNameLandscapeBinding((LinearLayout) rootView,
                    tvDomesticUserAgreementId, tvDomesticUserAgreementName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
