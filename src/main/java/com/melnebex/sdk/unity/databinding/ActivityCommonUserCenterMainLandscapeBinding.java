/*
 * Wraps the landscape user-center layout so callers reach its views through typed final fields.
 * The layout is either inflated here or supplied as an existing view, and both inflate overloads
 * finish in bind. bind looks up every required child and throws as soon as one is absent. It is
 * the only caller of the private constructor, so every field of any instance it returns is
 * non-null. The root must be a RelativeLayout, and it is stored twice: once privately for getRoot
 * and once as the public rlUserCenter field.
 */
package com.melnebex.sdk.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnebex.sdk.unity.R;

public final class ActivityCommonUserCenterMainLandscapeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and it holds the same object as rlUserCenter, so changes made
     * through either reference affect the same view.
     */
    @NonNull
    private final RelativeLayout rootView;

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

    /**
     * Unlike the other RelativeLayout fields, this is the root view itself rather than a child
     * found by ID.
     */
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
     * Only bind calls this, after checking every argument for null, and the references are stored
     * as given. Many neighbouring parameters share a type, for example the nine ImageViews, so
     * passing two of them in the wrong order still compiles and silently wires the wrong view to a
     * field; keep this list and the call in bind in the same order.
     */
    private ActivityCommonUserCenterMainLandscapeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnUserCenterLoginTime, @NonNull Button btnUserCenterSwitch,
            @NonNull TextView btnUserCenterUserName, @NonNull ImageView ivUserCenterAccountSecurityIcon,
            @NonNull ImageView ivUserCenterEmail, @NonNull ImageView ivUserCenterFacebook,
            @NonNull ImageView ivUserCenterGoogle, @NonNull ImageView ivUserCenterGuest,
            @NonNull ImageView ivUserCenterManageIcon, @NonNull ImageView ivUserCenterMobile,
            @NonNull ImageView ivUserCenterPrivacyIcon, @NonNull ImageView ivUserCenterRealnameIcon,
            @NonNull RelativeLayout rlUserCenter, @NonNull RelativeLayout rlUserCenterAccountSecurity,
            @NonNull RelativeLayout rlUserCenterLogo, @NonNull RelativeLayout rlUserCenterManage,
            @NonNull RelativeLayout rlUserCenterPrivacy, @NonNull RelativeLayout rlUserRealname,
            @NonNull TextView tvUserCenterRealname) {
        this.rootView = rootView;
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
     * The return type is narrowed to RelativeLayout, so callers can use layout-specific methods on
     * the root without a cast, for example when passing it to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no LayoutParams from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater while passing false lets the root's layout attributes be
     * resolved against the parent's LayoutParams type without attaching it. The view is added only
     * when attachToParent is true, and that case needs a non-null parent because addView is called
     * on it directly.
     */
    @NonNull
    public static ActivityCommonUserCenterMainLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_common_user_center_main_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains these IDs, not only one inflated by this class.
     * The root must be a RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityCommonUserCenterMainLandscapeBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves this block with id still holding the ID that was just searched for. The
        // success path returns from inside the block, so the lines after it run only when a lookup
        // came back null.
        missingId: {
            // id is written before each search so that the throw path can name it. For example, if
            // iv_user_center_email is absent, the first four lookups succeed, id becomes
            // R.id.iv_user_center_email, the break fires, and no later IDs are tried.
            id = R.id.btn_user_center_login_time;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // type comes from the variable it is assigned to, so a view with this ID but a
            // different class throws ClassCastException instead of yielding null.
            TextView btnUserCenterLoginTime = ViewBindings.findChildViewById(rootView, id);
            if (btnUserCenterLoginTime == null) {
                break missingId;
            }

            id = R.id.btn_user_center_switch;
            Button btnUserCenterSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnUserCenterSwitch == null) {
                break missingId;
            }

            id = R.id.btn_user_center_user_name;
            TextView btnUserCenterUserName = ViewBindings.findChildViewById(rootView, id);
            if (btnUserCenterUserName == null) {
                break missingId;
            }

            id = R.id.iv_user_center_account_security_icon;
            ImageView ivUserCenterAccountSecurityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterAccountSecurityIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_center_email;
            ImageView ivUserCenterEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterEmail == null) {
                break missingId;
            }

            id = R.id.iv_user_center_facebook;
            ImageView ivUserCenterFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterFacebook == null) {
                break missingId;
            }

            id = R.id.iv_user_center_google;
            ImageView ivUserCenterGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterGoogle == null) {
                break missingId;
            }

            id = R.id.iv_user_center_guest;
            ImageView ivUserCenterGuest = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterGuest == null) {
                break missingId;
            }

            id = R.id.iv_user_center_manage_icon;
            ImageView ivUserCenterManageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterManageIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_center_mobile;
            ImageView ivUserCenterMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterMobile == null) {
                break missingId;
            }

            id = R.id.iv_user_center_privacy_icon;
            ImageView ivUserCenterPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterPrivacyIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_center_realname_icon;
            ImageView ivUserCenterRealnameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCenterRealnameIcon == null) {
                break missingId;
            }

            // The root is taken directly because a child search would not find it, and id is left
            // unchanged since no lookup can fail here. A root of any other class throws
            // ClassCastException at this point.
            RelativeLayout rlUserCenter = (RelativeLayout) rootView;

            id = R.id.rl_user_center_account_security;
            RelativeLayout rlUserCenterAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (rlUserCenterAccountSecurity == null) {
                break missingId;
            }

            id = R.id.rl_user_center_logo;
            RelativeLayout rlUserCenterLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserCenterLogo == null) {
                break missingId;
            }

            id = R.id.rl_user_center_manage;
            RelativeLayout rlUserCenterManage = ViewBindings.findChildViewById(rootView, id);
            if (rlUserCenterManage == null) {
                break missingId;
            }

            id = R.id.rl_user_center_privacy;
            RelativeLayout rlUserCenterPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rlUserCenterPrivacy == null) {
                break missingId;
            }

            id = R.id.rl_user_realname;
            RelativeLayout rlUserRealname = ViewBindings.findChildViewById(rootView, id);
            if (rlUserRealname == null) {
                break missingId;
            }

            id = R.id.tv_user_center_realname;
            TextView tvUserCenterRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCenterRealname == null) {
                break missingId;
            }

            // The root is cast once more for the private field, so rootView and rlUserCenter
            // receive the same object. The argument order follows the constructor's parameters.
            return new ActivityCommonUserCenterMainLandscapeBinding((RelativeLayout) rootView, btnUserCenterLoginTime,
                    btnUserCenterSwitch, btnUserCenterUserName, ivUserCenterAccountSecurityIcon, ivUserCenterEmail,
                    ivUserCenterFacebook, ivUserCenterGoogle, ivUserCenterGuest, ivUserCenterManageIcon,
                    ivUserCenterMobile, ivUserCenterPrivacyIcon, ivUserCenterRealnameIcon, rlUserCenter,
                    rlUserCenterAccountSecurity, rlUserCenterLogo, rlUserCenterManage, rlUserCenterPrivacy,
                    rlUserRealname, tvUserCenterRealname);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name. It throws
        // Resources.NotFoundException if the resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block. The message reads like
        // "Missing required view with ID: <package>:id/btn_user_center_switch".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
