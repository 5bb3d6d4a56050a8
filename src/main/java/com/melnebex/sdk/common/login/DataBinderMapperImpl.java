/*
 * Resolves data-binding layout ids to the generated bindings of this module's seven landscape
 * login-flow layouts. getDataBinder maps the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag names the same layout, and builds the
 * matching Impl class. getLayoutId and convertBrIdToString run the reverse lookups through the two
 * inner tables, from tag to resource id and from BR id to variable name. The three tables and the
 * switch must list the same layouts.
 */
package com.melnebex.sdk.common.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.common.login.databinding.ActivityCommonAutoLoginLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityCommonCheckPermissionLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityCommonConfirmLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityCommonInitialLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityCommonMainPrivacyLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityConfirmExitLandscapeBindingImpl;
import com.melnebex.sdk.common.login.databinding.ActivityConfirmLandscapeBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's data-binding layouts, the common login screens, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 7 select the switch cases in getDataBinder. They start at 1 because
   * SparseIntArray.get yields 0 for a missing key, which the > 0 check reads as "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYCOMMONAUTOLOGINLANDSCAPE = 1;

  private static final int LAYOUT_ACTIVITYCOMMONCHECKPERMISSIONLANDSCAPE = 2;

  private static final int LAYOUT_ACTIVITYCOMMONCONFIRMLANDSCAPE = 3;

  private static final int LAYOUT_ACTIVITYCOMMONINITIALLANDSCAPE = 4;

  private static final int LAYOUT_ACTIVITYCOMMONMAINPRIVACYLANDSCAPE = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMEXITLANDSCAPE = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMLANDSCAPE = 7;

  /**
   * Holds one entry per layout. Adding a layout needs an entry here, a switch case and a tag in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_auto_login_landscape, LAYOUT_ACTIVITYCOMMONAUTOLOGINLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_check_permission_landscape, LAYOUT_ACTIVITYCOMMONCHECKPERMISSIONLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_confirm_landscape, LAYOUT_ACTIVITYCOMMONCONFIRMLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_initial_landscape, LAYOUT_ACTIVITYCOMMONINITIALLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_common_main_privacy_landscape, LAYOUT_ACTIVITYCOMMONMAINPRIVACYLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_confirm_exit_landscape, LAYOUT_ACTIVITYCONFIRMEXITLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_confirm_landscape, LAYOUT_ACTIVITYCONFIRMLANDSCAPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_confirm_exit_landscape yields 6, so the tag is checked and
    // case 6 runs. Any id not put above yields 0, and the method returns null without touching the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag throws a RuntimeException, whereas an unknown layout id only returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the layout/<name>_0 tag of its own layout and otherwise throws an
      // IllegalArgumentException that quotes the received tag, so a known id never falls through
      // to null.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCOMMONAUTOLOGINLANDSCAPE: {
          if ("layout/activity_common_auto_login_landscape_0".equals(tag)) {
            return new ActivityCommonAutoLoginLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_auto_login_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONCHECKPERMISSIONLANDSCAPE: {
          if ("layout/activity_common_check_permission_landscape_0".equals(tag)) {
            return new ActivityCommonCheckPermissionLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_check_permission_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONCONFIRMLANDSCAPE: {
          if ("layout/activity_common_confirm_landscape_0".equals(tag)) {
            return new ActivityCommonConfirmLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_confirm_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONINITIALLANDSCAPE: {
          if ("layout/activity_common_initial_landscape_0".equals(tag)) {
            return new ActivityCommonInitialLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_initial_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMONMAINPRIVACYLANDSCAPE: {
          if ("layout/activity_common_main_privacy_landscape_0".equals(tag)) {
            return new ActivityCommonMainPrivacyLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_main_privacy_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIRMEXITLANDSCAPE: {
          if ("layout/activity_confirm_exit_landscape_0".equals(tag)) {
            return new ActivityConfirmExitLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_exit_landscape is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIRMLANDSCAPE: {
          if ("layout/activity_confirm_landscape_0".equals(tag)) {
            return new ActivityConfirmLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_landscape is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No binding is built from a view array for these single-root layouts: a known id only has its
    // first view's tag checked, then null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_confirm_landscape_0" returns the R.layout id of
    // activity_confirm_landscape, while a tag without the _0 suffix finds nothing and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than the two stored below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds the names for BR._all (0) and BR.data (1), so these keys must match BR's constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings the switch in
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_common_auto_login_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_auto_login_landscape);
      sKeys.put("layout/activity_common_check_permission_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_check_permission_landscape);
      sKeys.put("layout/activity_common_confirm_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_confirm_landscape);
      sKeys.put("layout/activity_common_initial_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_initial_landscape);
      sKeys.put("layout/activity_common_main_privacy_landscape_0", com.melnebex.sdk.unity.R.layout.activity_common_main_privacy_landscape);
      sKeys.put("layout/activity_confirm_exit_landscape_0", com.melnebex.sdk.unity.R.layout.activity_confirm_exit_landscape);
      sKeys.put("layout/activity_confirm_landscape_0", com.melnebex.sdk.unity.R.layout.activity_confirm_landscape);
    }
  }
}
