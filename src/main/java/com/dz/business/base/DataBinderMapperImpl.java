package com.dz.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseCommonDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseCompWebviewBindingImpl;
import com.dz.business.base.databinding.BbaseDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseFragmentBaseBindingImpl;
import com.dz.business.base.databinding.BbaseLoadingCompBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;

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
    layoutCodes = new SparseIntArray(7);
    layoutCodes.put(R.layout.bbase_activity_base, 1);
    layoutCodes.put(R.layout.bbase_common_dialog_alert, 2);
    layoutCodes.put(R.layout.bbase_dialog_alert, 3);
    layoutCodes.put(R.layout.bbase_fragment_base, 4);
    layoutCodes.put(R.layout.bbase_loading_comp, 5);
    layoutCodes.put(R.layout.bbase_status_comp, 6);
    layoutCodes.put(R.layout.bbase_comp_webview, 7);
    layoutCodes.put(R.layout.bbase_rv_end_footer, 8);
    layoutCodes.put(R.layout.bbase_tag_flow_layout_comp, 9);
    layoutCodes.put(R.layout.bbase_tag_rank_comp, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/bbase_activity_base_0".equals(tag)) {
            return new BbaseActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
            return new BbaseCommonDialogAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bbase_dialog_alert_0".equals(tag)) {
            return new BbaseDialogAlertBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bbase_fragment_base_0".equals(tag)) {
            return new BbaseFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_fragment_base is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bbase_loading_comp_0".equals(tag)) {
            return new BbaseLoadingCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bbase_status_comp_0".equals(tag)) {
            return new BbaseStatusCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bbase_rv_end_footer_0".equals(tag)) {
            return new com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bbase_tag_flow_layout_comp_0".equals(tag)) {
            return new com.dz.business.base.databinding.BbaseTagFlowLayoutCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_tag_flow_layout_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bbase_tag_rank_comp_0".equals(tag)) {
            return new com.dz.business.base.databinding.BbaseTagRankCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbase_tag_rank_comp is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the bindings built from an array of root views have a case here.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
            return new BbaseCommonDialogAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bbase_dialog_alert_0".equals(tag)) {
            return new BbaseDialogAlertBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bbase_comp_webview_0".equals(tag)) {
            return new BbaseCompWebviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bbase_activity_base_0", R.layout.bbase_activity_base);
      sKeys.put("layout/bbase_common_dialog_alert_0", R.layout.bbase_common_dialog_alert);
      sKeys.put("layout/bbase_dialog_alert_0", R.layout.bbase_dialog_alert);
      sKeys.put("layout/bbase_fragment_base_0", R.layout.bbase_fragment_base);
      sKeys.put("layout/bbase_loading_comp_0", R.layout.bbase_loading_comp);
      sKeys.put("layout/bbase_status_comp_0", R.layout.bbase_status_comp);
      sKeys.put("layout/bbase_comp_webview_0", R.layout.bbase_comp_webview);
      sKeys.put("layout/bbase_rv_end_footer_0", R.layout.bbase_rv_end_footer);
      sKeys.put("layout/bbase_tag_flow_layout_comp_0", R.layout.bbase_tag_flow_layout_comp);
      sKeys.put("layout/bbase_tag_rank_comp_0", R.layout.bbase_tag_rank_comp);
    }
  }
}
