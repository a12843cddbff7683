/*
 * Answers data binding lookups for the Honor pay module and chains, through collectDependencies,
 * to the mappers of the modules it depends on. The binding id table holds only "_all", and the
 * layout and tag tables are empty, so getLayoutId yields 0 and getDataBinder returns null once its
 * tag check passes.
 */
package com.dz.platform.pay.honorpay;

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

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 9 matches the nine mappers added below and only presizes the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 returns null, since SparseArray.get gives null for a missing key.
    String localizedName = BrIds.brIdNames.get(localId);
    return localizedName;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the "no layout" value, for a null tag; an unknown tag also reaches 0 through the
    // null check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutIds.layoutIdMap.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With tagRequiredIds empty as built here, get falls back to 0 for every layoutId, so no tag
    // is demanded and the method returns null.
    if (DataBinderMapperImpl.tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checks for null or empty first so that views[0] is never read from an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    if (DataBinderMapperImpl.tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static class BrIds {
    /**
     * Only id 0 is stored, mapped to "_all".
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }
    public static class LayoutIds {
      public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }
        /**
         * A positive entry for a layout id would make both getDataBinder overloads require a
         * tagged root view.
         */
        public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    }
