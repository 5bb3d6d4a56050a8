/*
 * Declares the view fields and typed factories for the landscape bind-email layout, leaving
 * setData to a subclass. Each inflate or bind overload ends in one call into the binding library
 * with the same layout id. The object returned is therefore whatever that library maps to this
 * layout. The overloads without a component pass the default component.
 */
package com.melnebex.sdk.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.unity.R;
import com.melnebex.sdk.user.center.models.BindingEmailVM;

public abstract class ActivityCommonUserCenterBindEmailLandscapeBinding extends ViewDataBinding {
    /**
     * The four views are public and final. They are set once by the constructor from the mapped
     * view tree, and callers read them directly.
     */
    @NonNull
    public final Button btnAbroadBindSubmit;
    @NonNull
    public final Button btnAbroadGetEmailVerify;
    @NonNull
    public final EditText etAbroadBindEmail;
    @NonNull
    public final EditText etAbroadBindEmailVerifyCode;
    /**
     * Bindable, so a change can be announced under the data property id. getData reads this field
     * back as is, which is null before any setData call.
     */
    @Bindable
    protected BindingEmailVM mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityCommonUserCenterBindEmailLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAbroadBindSubmit, Button btnAbroadGetEmailVerify, EditText etAbroadBindEmail, EditText etAbroadBindEmailVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbroadBindSubmit = btnAbroadBindSubmit;
        this.btnAbroadGetEmailVerify = btnAbroadGetEmailVerify;
        this.etAbroadBindEmail = etAbroadBindEmail;
        this.etAbroadBindEmailVerifyCode = etAbroadBindEmailVerifyCode;
    }

    /**
     * The subclass shown stores the model in mData and schedules a rebind. A null model is
     * accepted.
     */
    public abstract void setData(@Nullable BindingEmailVM data);

    @Nullable
    public BindingEmailVM getData() {
        return mData;
    }

    @NonNull
    public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return (ActivityCommonUserCenterBindEmailLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_user_center_bind_email_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonUserCenterBindEmailLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached.
        return (ActivityCommonUserCenterBindEmailLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_user_center_bind_email_landscape, null, false, component);
    }

    public static ActivityCommonUserCenterBindEmailLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonUserCenterBindEmailLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating new views.
        return (ActivityCommonUserCenterBindEmailLandscapeBinding)bind(component, view, R.layout.activity_common_user_center_bind_email_landscape);
    }
}
