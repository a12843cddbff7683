/*
 * Serves data binding lookups for this module and, through collectDependencies, links in the
 * mapper of each module it builds on. Its own tables hold one binding id, "_all", and no layouts,
 * so a layout lookup falls back to 0 and getDataBinder returns null after its tag check.
 */
package com.dz.platform.pay.evrolix;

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
    // The capacity of 11 matches the eleven mappers added below; it only sizes the list, since
    // ArrayList grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.honorpay.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.wxpay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it doesn't hold, so only id 0 yields a name, "_all".
    String localizedName = BrIds.brIdNames.get(localId);
    return localizedName;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout for the tag; both a null tag and an unknown tag end up returning 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutIds.layoutIdMap.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so with tagRequiredIds empty as built here
    // the tag test is skipped for any layoutId and null is returned.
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
    // A null or empty array returns early, before views[0] is read, which would otherwise throw.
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
     * Holds only id 0, the "_all" entry read by convertBrIdToString.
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
         * Read by both getDataBinder overloads; a positive value stored for a layout id makes them
         * throw when the first view has no tag.
         */
        public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
    }
