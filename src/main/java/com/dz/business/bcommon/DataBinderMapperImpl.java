/*
 * getDataBinder maps a layout resource id to a local code from 1 to 3 through layoutCodes. It then
 * checks the root's tag against the one expected name and builds that layout's binding. Ids from
 * other modules give 0 and fall through to null, which leaves them to the mappers from
 * collectDependencies. getLayoutId maps the other way, from a tag to a resource id, and
 * convertBrIdToString knows only id 0.
 */
package com.dz.business.bcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.databinding.BcommonMarketingDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of this module (normally generated): resolves the module's layouts to their
 * binding classes by the root view's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutCodes;

  static {
    // The capacity 2 is only an initial size; the array grows to hold the third entry.
    layoutCodes = new SparseIntArray(2);
    layoutCodes.put(R.layout.bcommon_marketing_dialog, 1);
    layoutCodes.put(R.layout.bcommon_policy_tips_comp, 2);
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
    // reads as a layout outside this module.
    layoutCodes.put(R.layout.bcommon_widget_permisson, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers resolve the layouts and BR ids that this module takes from the base
    // adapters and the base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module inflated without data binding has no tag and cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any other tag throws rather than building a binding over the wrong view tree.
          if ("layout/bcommon_marketing_dialog_0".equals(tag)) {
            return new BcommonMarketingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_marketing_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bcommon_widget_permisson_0".equals(tag)) {
            return new com.dz.business.bcommon.databinding.BcommonWidgetPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_widget_permisson is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Every layout of this module has a single root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 stands for no layout, the same answer an unknown tag gets.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Must list the same three tags that getDataBinder checks, or getLayoutId and getDataBinder
     * disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bcommon_marketing_dialog_0", R.layout.bcommon_marketing_dialog);
      sKeys.put("layout/bcommon_policy_tips_comp_0", R.layout.bcommon_policy_tips_comp);
      sKeys.put("layout/bcommon_widget_permisson_0", R.layout.bcommon_widget_permisson);
    }
  }
}
