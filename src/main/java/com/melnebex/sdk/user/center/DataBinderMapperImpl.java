/*
 * Lets the data-binding runtime turn an inflated user-center layout into its binding object.
 * getDataBinder maps a layout resource id to a small local constant, checks the root view's tag
 * against the expected string and constructs the matching binding. getLayoutId goes the other way,
 * from tag to resource id, and convertBrIdToString turns BR variable ids into names. Unknown
 * layouts yield null or 0, and collectDependencies returns the other modules' mappers for the
 * runtime to merge with this one.
 */
package com.melnebex.sdk.user.center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterAccountManagementLandscapeBindingImpl;
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterAccountSecurityLandscapeBindingImpl;
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterBindEmailLandscapeBindingImpl;
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterMainLandscapeBindingImpl;
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterSettingPasswordLandscapeBindingImpl;
import com.melnebex.sdk.user.center.databinding.ActivityCommonUserCenterShowRealNameLandscapeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. The layout ids are
 * the resource ids in com.melnebex.sdk.unity.R.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTMANAGEMENTLANDSCAPE = 1;

    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTSECURITYLANDSCAPE = 2;

    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERBINDEMAILLANDSCAPE = 3;

    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERMAINLANDSCAPE = 4;

    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERSETTINGPASSWORDLANDSCAPE = 5;

    private static final int LAYOUT_ACTIVITYCOMMONUSERCENTERSHOWREALNAMELANDSCAPE = 6;

    /**
     * Keyed by layout resource id and valued by the local constants above. It is filled once, in
     * the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_account_management_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTMANAGEMENTLANDSCAPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_account_security_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTSECURITYLANDSCAPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_bind_email_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERBINDEMAILLANDSCAPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_main_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERMAINLANDSCAPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_setting_password_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERSETTINGPASSWORDLANDSCAPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_user_center_show_real_name_landscape, LAYOUT_ACTIVITYCOMMONUSERCENTERSHOWREALNAMELANDSCAPE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For layouts outside this module the lookup gives 0, so the method skips the switch and
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout's root must carry a tag, because the tag is what the switch below
            // compares. An untagged view throws before any case is tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own exact "layout/<name>_0" tag and builds that binding.
            // Any other tag value throws IllegalArgumentException naming the layout and the
            // received tag, so every case either returns or throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTMANAGEMENTLANDSCAPE: {
                    if ("layout/activity_common_user_center_account_management_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterAccountManagementLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_account_management_landscape is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONUSERCENTERACCOUNTSECURITYLANDSCAPE: {
                    if ("layout/activity_common_user_center_account_security_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterAccountSecurityLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_account_security_landscape is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONUSERCENTERBINDEMAILLANDSCAPE: {
                    if ("layout/activity_common_user_center_bind_email_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterBindEmailLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_bind_email_landscape is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONUSERCENTERMAINLANDSCAPE: {
                    if ("layout/activity_common_user_center_main_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterMainLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_main_landscape is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONUSERCENTERSETTINGPASSWORDLANDSCAPE: {
                    if ("layout/activity_common_user_center_setting_password_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterSettingPasswordLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_setting_password_landscape is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONUSERCENTERSHOWREALNAMELANDSCAPE: {
                    if ("layout/activity_common_user_center_show_real_name_landscape_0".equals(tag)) {
                        return new ActivityCommonUserCenterShowRealNameLandscapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_user_center_show_real_name_landscape is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Null or empty arrays return null at once; otherwise only the first view's tag is
        // examined.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Even for a known layout this overload builds no binding. After throwing on a missing tag
        // it returns null, as every other path here does.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids other than 0 and 1, so an unknown BR id comes back
        // as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 7 matches the seven mappers added below. A new list and new mapper
        // instances are built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // The data-binding library's base-adapters mapper is listed alongside the SDK's other
        // modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.base.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.common.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.common.login.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.common.report.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.db.DataBinderMapperImpl());
        result.add(new com.melnebex.sdk.service.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Tag-to-resource-id map behind getLayoutId. Because it sits in a nested holder class, it
         * is built only when getLayoutId first touches it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_common_user_center_account_management_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_account_management_landscape);
            sKeys.put("layout/activity_common_user_center_account_security_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_account_security_landscape);
            sKeys.put("layout/activity_common_user_center_bind_email_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_bind_email_landscape);
            sKeys.put("layout/activity_common_user_center_main_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_main_landscape);
            sKeys.put("layout/activity_common_user_center_setting_password_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_setting_password_landscape);
            sKeys.put("layout/activity_common_user_center_show_real_name_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_user_center_show_real_name_landscape);
        }
    }

    private static class InnerBrLookup {
        /**
         * Holds BR ids 0 and 1 with their names, matching the constants in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }
}
