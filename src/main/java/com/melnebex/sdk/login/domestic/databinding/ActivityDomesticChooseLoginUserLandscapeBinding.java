/*
 * Declares the typed view handles and the data variable for the choose-login-user landscape
 * layout, with static factories that inflate or bind that layout through the data binding runtime.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, passing DataBindingUtil's default component when the caller gives none. The concrete
 * subclass locates the views, passes them to the constructor and implements setData.
 */
package com.melnebex.sdk.login.domestic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnebex.sdk.login.domestic.viewmodes.DomesticChooseLoginUserVM;
import com.melnebex.sdk.unity.R;

public abstract class ActivityDomesticChooseLoginUserLandscapeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDomesticPasswordLoginSubmit;

    @NonNull
    public final TextView btnDomesticUsePassword;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final RelativeLayout ivUserType;

    @NonNull
    public final ImageView ivUserTypeEmail;

    @NonNull
    public final ImageView ivUserTypePhone;

    @NonNull
    public final RelativeLayout rlDomesticPasswordLoginEmail;

    @NonNull
    public final TextView rvCurrentUser;

    @NonNull
    public final RecyclerView rvDomesticAlreadyLoginUsers;

    /**
     * Backing field for getData. It is written by the subclass's setData, which also marks the
     * binding dirty.
     */
    @Bindable
    protected DomesticChooseLoginUserVM mData;

    /**
     * _localFieldCount is how many observable sources the subclass tracks. The views arrive
     * already located and cast, and each is stored once into a final field.
     */
    protected ActivityDomesticChooseLoginUserLandscapeBinding(Object _bindingComponent, View _root,
                                                              int _localFieldCount, Button btnDomesticPasswordLoginSubmit,
                                                              TextView btnDomesticUsePassword,
                                                              ImageView ivArrowDown, RelativeLayout ivUserType,
                                                              ImageView ivUserTypeEmail, ImageView ivUserTypePhone,
                                                              RelativeLayout rlDomesticPasswordLoginEmail, TextView rvCurrentUser,
                                                              RecyclerView rvDomesticAlreadyLoginUsers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDomesticPasswordLoginSubmit = btnDomesticPasswordLoginSubmit;
        this.btnDomesticUsePassword = btnDomesticUsePassword;
        this.ivArrowDown = ivArrowDown;
        this.ivUserType = ivUserType;
        this.ivUserTypeEmail = ivUserTypeEmail;
        this.ivUserTypePhone = ivUserTypePhone;
        this.rlDomesticPasswordLoginEmail = rlDomesticPasswordLoginEmail;
        this.rvCurrentUser = rvCurrentUser;
        this.rvDomesticAlreadyLoginUsers = rvDomesticAlreadyLoginUsers;
    }

    /**
     * Implementations store the value in mData and schedule a rebind. null is accepted.
     */
    public abstract void setData(@Nullable DomesticChooseLoginUserVM data);

    @Nullable
    public DomesticChooseLoginUserVM getData() {
        return mData;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        return inflate(
                inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The explicit type argument fixes the return type. inflateInternal inflates the layout
        // and returns the binding created for it.
        return ViewDataBinding.<ActivityDomesticChooseLoginUserLandscapeBinding>inflateInternal(
                inflater,
                R.layout.activity_domestic_choose_login_user_landscape,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDomesticChooseLoginUserLandscapeBinding inflate(
            LayoutInflater inflater,
            @Nullable Object component
    ) {
        // No parent and attachToRoot false: the layout is inflated detached, so its root layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<ActivityDomesticChooseLoginUserLandscapeBinding>inflateInternal(
                inflater,
                R.layout.activity_domestic_choose_login_user_landscape,
                null,
                false,
                component
        );
    }

    public static ActivityDomesticChooseLoginUserLandscapeBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDomesticChooseLoginUserLandscapeBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The view must be the root of this layout, because the mapper checks its tag against the
        // tag expected for activity_domestic_choose_login_user_landscape and throws on a mismatch.
        return (ActivityDomesticChooseLoginUserLandscapeBinding) bind(
                component, view, R.layout.activity_domestic_choose_login_user_landscape
        );
    }
}
