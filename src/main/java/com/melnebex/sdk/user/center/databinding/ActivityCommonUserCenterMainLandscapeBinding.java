/*
 * Declares the view fields and typed factories for the landscape user-center main layout, leaving
 * setData to a subclass that binds a UserCenterMainVM. The constructor receives nineteen views
 * already resolved from the layout and stores them in public final fields, so screens read and
 * wire views directly through them. Every inflate and bind overload routes into one
 * binding-library call with this layout id. The overloads without a component use the default one.
 */
package com.melnebex.sdk.user.center.databinding;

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

import com.melnebex.sdk.unity.R;
import com.melnebex.sdk.user.center.models.UserCenterMainVM;

public abstract class ActivityCommonUserCenterMainLandscapeBinding extends ViewDataBinding {
    /**
     * Declared as a TextView although the name starts with btn, as is btnUserCenterUserName, so
     * only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnUserCenterLoginTime;
    @NonNull
    public final Button btnUserCenterSwitch;
    @NonNull
    public final TextView btnUserCenterUserName;
    @NonNull
    public final ImageView ivUserCenterAccountSecurityIcon;
    @NonNull
    public final ImageView ivUserCenterEmail;
    @NonNull
    public final ImageView ivUserCenterFacebook;
    @NonNull
    public final ImageView ivUserCenterGoogle;
    @NonNull
    public final ImageView ivUserCenterGuest;
    @NonNull
    public final ImageView ivUserCenterManageIcon;
    @NonNull
    public final ImageView ivUserCenterMobile;
    @NonNull
    public final ImageView ivUserCenterPrivacyIcon;
    @NonNull
    public final ImageView ivUserCenterRealnameIcon;
    @NonNull
    public final RelativeLayout rlUserCenter;
    @NonNull
    public final RelativeLayout rlUserCenterAccountSecurity;
    @NonNull
    public final RelativeLayout rlUserCenterLogo;
    @NonNull
    public final RelativeLayout rlUserCenterManage;
    @NonNull
    public final RelativeLayout rlUserCenterPrivacy;
    @NonNull
    public final RelativeLayout rlUserRealname;
    @NonNull
    public final TextView tvUserCenterRealname;
    /**
     * Holds the model last given to setData. getData returns it unchanged, and it is null before
     * any call.
     */
    @Bindable
    protected UserCenterMainVM mData;

    /**
     * The parameter order fixes which mapped view lands in which field. Callers must pass the
     * views in this order, because a swap between views of the same type, such as two ImageViews,
     * passes every cast unnoticed.
     */
    protected ActivityCommonUserCenterMainLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUserCenterLoginTime, Button btnUserCenterSwitch, TextView btnUserCenterUserName, ImageView ivUserCenterAccountSecurityIcon, ImageView ivUserCenterEmail, ImageView ivUserCenterFacebook, ImageView ivUserCenterGoogle, ImageView ivUserCenterGuest, ImageView ivUserCenterManageIcon, ImageView ivUserCenterMobile, ImageView ivUserCenterPrivacyIcon, ImageView ivUserCenterRealnameIcon, RelativeLayout rlUserCenter, RelativeLayout rlUserCenterAccountSecurity, RelativeLayout rlUserCenterLogo, RelativeLayout rlUserCenterManage, RelativeLayout rlUserCenterPrivacy, RelativeLayout rlUserRealname, TextView tvUserCenterRealname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUserCenterLoginTime = btnUserCenterLoginTime;
        this.btnUserCenterSwitch = btnUserCenterSwitch;
        this.btnUserCenterUserName = btnUserCenterUserName;
        this.ivUserCenterAccountSecurityIcon = ivUserCenterAccountSecurityIcon;
        this.ivUserCenterEmail = ivUserCenterEmail;
        this.ivUserCenterFacebook = ivUserCenterFacebook;
        this.ivUserCenterGoogle = ivUserCenterGoogle;
        this.ivUserCenterGuest = ivUserCenterGuest;
        this.ivUserCenterManageIcon = ivUserCenterManageIcon;
        this.ivUserCenterMobile = ivUserCenterMobile;
        this.ivUserCenterPrivacyIcon = ivUserCenterPrivacyIcon;
        this.ivUserCenterRealnameIcon = ivUserCenterRealnameIcon;
        this.rlUserCenter = rlUserCenter;
        this.rlUserCenterAccountSecurity = rlUserCenterAccountSecurity;
        this.rlUserCenterLogo = rlUserCenterLogo;
        this.rlUserCenterManage = rlUserCenterManage;
        this.rlUserCenterPrivacy = rlUserCenterPrivacy;
        this.rlUserRealname = rlUserRealname;
        this.tvUserCenterRealname = tvUserCenterRealname;
    }

    /**
     * Abstract here, so the concrete binding class decides how a new model is stored and how a
     * rebind is requested.
     */
    public abstract void setData(@Nullable UserCenterMainVM data);

    @Nullable
    public UserCenterMainVM getData() {
        return mData;
    }

    @NonNull
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only lends
        // its layout parameters.
        return (ActivityCommonUserCenterMainLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_user_center_main_landscape, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return (ActivityCommonUserCenterMainLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_user_center_main_landscape, null, false, component);
    }

    public static ActivityCommonUserCenterMainLandscapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonUserCenterMainLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (ActivityCommonUserCenterMainLandscapeBinding)bind(component, view, R.layout.activity_common_user_center_main_landscape);
    }
}
