/*
 * Wraps the protocol widget layout, a RelativeLayout holding a checkbox and a text view. inflate
 * builds the view tree and passes it to bind. bind looks up both children by id and fails with the
 * missing id's resource name if either is absent.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class OmniSdkDomesticWidgetProtocolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkProtocol;

    @NonNull
    public final TextView textProtocol;

    private OmniSdkDomesticWidgetProtocolBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkProtocol, @NonNull TextView textProtocol) {
        this.rootView = rootView;
        this.checkProtocol = checkProtocol;
        this.textProtocol = textProtocol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OmniSdkDomesticWidgetProtocolBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OmniSdkDomesticWidgetProtocolBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps inflate returning the layout's own root, which
        // bind casts to RelativeLayout, and the view is attached by hand afterwards. Passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.omni_sdk_domestic_widget_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OmniSdkDomesticWidgetProtocolBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path with id still
        // holding the id that was not found, for example text_protocol when only the checkbox
        // exists.
        missingId: {
            id = R.id.check_protocol;
            CheckBox checkProtocol = ViewBindings.findChildViewById(rootView, id);
            if (checkProtocol == null) {
                break missingId;
            }

            id = R.id.text_protocol;
            TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
            if (textProtocol == null) {
                break missingId;
            }

            return new OmniSdkDomesticWidgetProtocolBinding((RelativeLayout) rootView,
                    checkProtocol, textProtocol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
