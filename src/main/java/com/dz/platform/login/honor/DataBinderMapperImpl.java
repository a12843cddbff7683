/*
 * Provides the data-binding lookups for this module, which has no binding layouts of its own.
 * Lookups fall through static tables: tagIds for getDataBinder, LayoutIdMap for getLayoutId and
 * BrIdMap for convertBrIdToString, each answering 0 or null for an absent key. collectDependencies
 * hands the framework the nine mappers of the modules this one builds on.
 */
package com.dz.platform.login.honor;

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
   * Empty at creation, so tagIds.get answers 0 for any layout id until entries are added.
   */
  public static final SparseIntArray tagIds = new SparseIntArray(0);
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Only id 0 is named; every other BR id converts to null.
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  public DataBinderMapperImpl() {
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the count of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.login.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = 0;
    // With no tag entries, tag remains 0 for every positive layoutId, the missing-tag exception is
    // skipped and the method returns null.
    if(layoutId > 0) {
      tag = tagIds.get(layoutId);
      if(tag > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The array is checked before view[0] is read, so null or zero-length input yields null
    // instead of an exception.
    if(view == null || view.length == 0) {
      return null;
    }
    int tag = 0;
    if(layoutId > 0) {
      tag = tagIds.get(layoutId);
      if(tag > 0 && view[0].getTag() == null) {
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
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Missing tags map to 0 rather than unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }
}
