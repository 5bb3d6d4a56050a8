/*
 * Binds the widget_tips_toast layout to a typed holder. inflate builds the view tree and hands its
 * root to bind, which finds the one required TextView by id and wraps it together with the root.
 * Callers then read tipToastTxt or call getRoot.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class WidgetTipsToastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tipToastTxt;

    private WidgetTipsToastBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextView tipToastTxt) {
        this.rootView = rootView;
        this.tipToastTxt = tipToastTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and then added by hand, so the root is
        // always the inflated view and never the parent. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTipsToastBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block to the throw below, which names the missing id
        // by its resource name. The root must itself be a FrameLayout or the cast fails.
        missingId:
        {
            id = R.id.tip_toast_txt;
            TextView tipToastTxt = ViewBindings.findChildViewById(rootView, id);
            if (tipToastTxt == null) {
                break missingId;
            }

            return new WidgetTipsToastBinding((FrameLayout) rootView, tipToastTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
