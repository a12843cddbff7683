/*
 * Supplies data-binding lookups for this module, which owns no binding layouts. The static tables
 * tagIds, LayoutIdMap and BrIdMap back getDataBinder, getLayoutId and convertBrIdToString, and
 * each returns 0 or null when a key is absent. collectDependencies returns eleven dependency
 * mappers, including the two pay mappers, so the framework can resolve bindings that those modules
 * declare.
 */
package com.dz.platform.login.wxlogin;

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
   * Starts with no entries, so tag lookups return the SparseIntArray default of 0.
   */
  public static final SparseIntArray tagIds = new SparseIntArray(0);
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // The single entry maps id 0 to "_all"; lookups of other ids return null.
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
    // Capacity 11 fits the eleven mappers added below; a new list of new instances is built per
    // call.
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
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.evrolix.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = 0;
    // For layoutId 0 or below the lookup is skipped. While tagIds is empty, a positive id still
    // gives tag 0, so no exception is thrown and null comes back.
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
    // Guards view[0] below: a null or empty array returns null right away.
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
    // For example, getLayoutId("x") finds no entry, gets null and returns 0, avoiding a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }
}
