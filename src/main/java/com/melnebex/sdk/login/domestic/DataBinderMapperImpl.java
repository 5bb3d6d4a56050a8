/*
 * Maps this module's five landscape login layouts to their generated binding classes for the data
 * binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local index from 1 to 5. The root view's tag is then compared with the exact expected tag string
 * before the matching binding is constructed. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns BR ids into names. collectDependencies lists the
 * mappers of other modules that the runtime also consults.
 */
package com.melnebex.sdk.login.domestic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticChooseLoginUserLandscapeBindingImpl;
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticLoginLandscapeBindingImpl;
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticPasswordLoginLandscapeBindingImpl;
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticRealNameLandscapeBindingImpl;
import com.melnebex.sdk.login.domestic.databinding.ActivityDomesticVerifyCodeLandscapeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOMESTICCHOOSELOGINUSERLANDSCAPE = 1;

  private static final int LAYOUT_ACTIVITYDOMESTICLOGINLANDSCAPE = 2;

  private static final int LAYOUT_ACTIVITYDOMESTICPASSWORDLOGINLANDSCAPE = 3;

  private static final int LAYOUT_ACTIVITYDOMESTICREALNAMELANDSCAPE = 4;

  private static final int LAYOUT_ACTIVITYDOMESTICVERIFYCODELANDSCAPE = 5;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local indices start at 1 and
   * 0 means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_domestic_choose_login_user_landscape, LAYOUT_ACTIVITYDOMESTICCHOOSELOGINUSERLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_domestic_login_landscape, LAYOUT_ACTIVITYDOMESTICLOGINLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_domestic_password_login_landscape, LAYOUT_ACTIVITYDOMESTICPASSWORDLOGINLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_domestic_real_name_landscape, LAYOUT_ACTIVITYDOMESTICREALNAMELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.activity_domestic_verify_code_landscape, LAYOUT_ACTIVITYDOMESTICVERIFYCODELANDSCAPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0, skips every check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag cannot match any expected tag string, so it is rejected before the switch with
      // a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMESTICCHOOSELOGINUSERLANDSCAPE: {
          // Only the exact tag string generated for this layout is accepted. Any other tag on a
          // known layout throws IllegalArgumentException naming the received value.
          if("layout/activity_domestic_choose_login_user_landscape_0".equals(tag)) {
            return new ActivityDomesticChooseLoginUserLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_choose_login_user_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMESTICLOGINLANDSCAPE: {
          if("layout/activity_domestic_login_landscape_0".equals(tag)) {
            return new ActivityDomesticLoginLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_login_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMESTICPASSWORDLOGINLANDSCAPE: {
          if("layout/activity_domestic_password_login_landscape_0".equals(tag)) {
            return new ActivityDomesticPasswordLoginLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_password_login_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMESTICREALNAMELANDSCAPE: {
          if("layout/activity_domestic_real_name_landscape_0".equals(tag)) {
            return new ActivityDomesticRealNameLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_real_name_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOMESTICVERIFYCODELANDSCAPE: {
          if("layout/activity_domestic_verify_code_landscape_0".equals(tag)) {
            return new ActivityDomesticVerifyCodeLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_domestic_verify_code_landscape is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is bound from multiple roots, so this overload returns null on every
    // path that does not throw. A null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws even though no binding would
      // be produced.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Reverse of the tag check: "layout/activity_domestic_login_landscape_0" maps to that layout's
    // resource id. Unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and they keep the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.base.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.login.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.report.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.db.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.service.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.user.center.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, this table is built only on first access, when convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Keys must equal the tag strings checked in getDataBinder; otherwise getLayoutId and
   * getDataBinder would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_domestic_choose_login_user_landscape_0", com.melnebex.sdk.unity.R.layout.activity_domestic_choose_login_user_landscape);
      sKeys.put("layout/activity_domestic_login_landscape_0", com.melnebex.sdk.unity.R.layout.activity_domestic_login_landscape);
      sKeys.put("layout/activity_domestic_password_login_landscape_0", com.melnebex.sdk.unity.R.layout.activity_domestic_password_login_landscape);
      sKeys.put("layout/activity_domestic_real_name_landscape_0", com.melnebex.sdk.unity.R.layout.activity_domestic_real_name_landscape);
      sKeys.put("layout/activity_domestic_verify_code_landscape_0", com.melnebex.sdk.unity.R.layout.activity_domestic_verify_code_landscape);
    }
  }
}
