/*
 * Resolves data bindings for a module that maps no layouts of its own. Both layout tables are
 * empty, so getDataBinder finds no layout id and returns null. getLayoutId then gives 0 for every
 * tag, and convertBrIdToString only knows the two ids held in InnerBrLookup. collectDependencies
 * returns eleven other modules' mappers, each built fresh on every call.
 */
package com.melnebex.sdk.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so get returns the default 0 for any layout id and the localizedLayoutId > 0
   * checks below are never passed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With no layout mapped here, null is the only result, whether or not the view has a tag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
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
    // A null tag and an unknown tag both give 0; with the empty table every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "data"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.base.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.login.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.common.report.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.db.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.login.domestic.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.report.ali.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.report.statistics.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.service.DataBinderMapperImpl());
    result.add(new com.melnebex.sdk.user.center.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for the two binding ids, filled once in its static block when the class is
   * first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Tag-to-layout-id table, created empty and never filled.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
