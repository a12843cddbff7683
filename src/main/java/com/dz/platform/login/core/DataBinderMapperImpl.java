/*
 * Provides this module's data-binding lookups. It declares no binding layouts of its own, so its
 * lookup tables are static and nearly empty. The binding framework reaches other modules' bindings
 * through the mapper list that collectDependencies returns. getDataBinder reads tagIds,
 * getLayoutId reads LayoutIdMap and convertBrIdToString reads BrIdMap, and each falls back to 0 or
 * null when a key is absent.
 */
package com.dz.platform.login.core;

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
   * Maps layout ids to tag codes. It is created empty, so get returns the SparseIntArray default
   * of 0 for every layout id until entries are put here.
   */
  public static final SparseIntArray tagIds = new SparseIntArray(0);
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Id 0 is the only entry, so convertBrIdToString(0) yields "_all" and any other id yields
      // null.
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
    // The capacity of 11 matches the eleven mappers added below; each call builds fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.login.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.login.honor.DataBinderMapperImpl());
    result.add(new com.dz.platform.login.wxlogin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = 0;
    // A layoutId of 0 or less skips the lookup. While tagIds is empty, tag stays 0, the tag check
    // does not fire and null is returned.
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
    // Returning here on a null or empty array keeps view[0] below from throwing.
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
    // An unknown tag gives null from the map, which is turned into 0 here rather than unboxed,
    // since unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }
}
