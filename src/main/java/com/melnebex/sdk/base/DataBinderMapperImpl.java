/*
 * Connects the omni_sdk_comon_title layout to its binding for the data-binding runtime, in both
 * directions. Forward, a layout id and root view give a new binding: the id is first turned into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, and an id it lacks gives null, so the caller can
 * try another mapper. Backward, a root tag gives the layout id. All lookup tables are filled in
 * static blocks when the class loads.
 */
package com.melnebex.sdk.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnebex.sdk.base.databinding.OmniSdkComonTitleBindingImpl;

import java.util.HashMap;

/**
 * Maps the title bar layout that the screens include to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not mapped here.
   */
  private static final int LAYOUT_OMNISDKCOMONTITLE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title, LAYOUT_OMNISDKCOMONTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_OMNISDKCOMONTITLE: {
          // Only this exact tag builds a binding; any other tag on a mapped layout throws instead
          // of returning null.
          if ("layout/omni_sdk_comon_title_0".equals(tag)) {
            return new OmniSdkComonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for omni_sdk_comon_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This form binds layouts whose root is several views. None is mapped here, so after the tag
   * check it returns null even for a known id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "no layout" value the binder lookups use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * BR id to name: 0 is "_all" and 1 is "data". Any other id gives null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/omni_sdk_comon_title_0", com.melnebex.sdk.unity.R.layout.omni_sdk_comon_title);
    }
  }
}
