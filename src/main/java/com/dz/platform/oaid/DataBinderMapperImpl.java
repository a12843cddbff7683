/*
 * Supplies data-binding lookups for this module, which defines no binding layouts. getDataBinder,
 * getLayoutId and convertBrIdToString answer from the static tables tagIds, LayoutIdMap and
 * BrIdMap, giving 0 or null for absent keys. collectDependencies lists three mappers.
 */
package com.dz.platform.oaid;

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
   * Empty, so tagIds.get returns 0 for any layout id.
   */
  public static final SparseIntArray tagIds = new SparseIntArray(0);
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Id 0 maps to "_all"; other ids map to null.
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
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.dzcert.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = 0;
    // While tagIds is empty the tag stays 0, the exception is not reached and null is returned.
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
    // A null or empty array returns null before view[0] is accessed.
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
    // An absent tag yields 0 instead of unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brNames.get(localId);
  }
}
