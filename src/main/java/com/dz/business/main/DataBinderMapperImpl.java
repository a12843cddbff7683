/*
 * Maps this module's six data-binding layouts to their binding classes and back. getDataBinder
 * turns an Android layout resource id into a local code through sLayoutCodes, checks that the root
 * view carries the matching layout tag string, and constructs the binding. getLayoutId does the
 * reverse lookup from tag string to resource id through InnerLayoutIdLookup. Layouts this mapper
 * does not know yield null or 0, so the framework can fall back to the mappers returned by
 * collectDependencies. The two tables and the switch cases must be kept in step whenever a layout
 * is added.
 */
package com.dz.business.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.databinding.MainActivityBindingImpl;
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBindingImpl;
import com.dz.business.main.databinding.MainDialogPushPermissionBindingImpl;
import com.dz.business.main.databinding.MainOcpcBookDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final int LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE = 2;

  private static final int LAYOUT_MAINDIALOGPUSHPERMISSION = 3;

  private static final int LAYOUT_MAINOCPCBOOKDIALOG = 4;

  private static final int LAYOUT_MAINUPDATEAPPDIALOG = 5;

  private static final int LAYOUT_MAINUPDATEAPPNOWIFIDIALOG = 6;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; read by both getDataBinder
   * overloads.
   */
  public static final SparseIntArray sLayoutCodes;

  static {
    // Capacity 6 matches the six puts below.
    sLayoutCodes = new SparseIntArray(6);
    sLayoutCodes.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    sLayoutCodes.put(R.layout.main_dialog_privacy_policy_update, LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE);
    sLayoutCodes.put(R.layout.main_dialog_push_permission, LAYOUT_MAINDIALOGPUSHPERMISSION);
    sLayoutCodes.put(R.layout.main_ocpc_book_dialog, LAYOUT_MAINOCPCBOOKDIALOG);
    sLayoutCodes.put(R.layout.main_update_app_dialog, LAYOUT_MAINUPDATEAPPDIALOG);
    sLayoutCodes.put(R.layout.main_update_app_no_wifi_dialog, LAYOUT_MAINUPDATEAPPNOWIFIDIALOG);
  }

  /**
   * Lists the mappers of the fourteen modules this one depends on, so a layout id unknown here can
   * still be resolved through one of them; capacity 14 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.hume.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.uplog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: for R.layout.main_ocpc_book_dialog, sLayoutCodes gives 4, the view tag must equal the
   * string in that case, and a MainOcpcBookDialogBindingImpl is built; a layout id from another
   * module gives 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails fast here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          // A tag that is present but different is rejected, quoting the received value.
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE: {
          if ("layout/main_dialog_privacy_policy_update_0".equals(tag)) {
            return new MainDialogPrivacyPolicyUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_privacy_policy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPUSHPERMISSION: {
          if ("layout/main_dialog_push_permission_0".equals(tag)) {
            return new MainDialogPushPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_push_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINOCPCBOOKDIALOG: {
          if ("layout/main_ocpc_book_dialog_0".equals(tag)) {
            return new MainOcpcBookDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_ocpc_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPDIALOG: {
          if ("layout/main_update_app_dialog_0".equals(tag)) {
            return new MainUpdateAppDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPNOWIFIDIALOG: {
          if ("layout/main_update_app_no_wifi_dialog_0".equals(tag)) {
            return new MainUpdateAppNoWifiDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_no_wifi_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: null or empty input returns null before any lookup, and views[0] supplies
   * the tag. The switch has no cases, so a known layout with a tagged first view still returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a layout tag string to its R.layout id,
   * returning 0 for a null or unknown tag rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, so the unboxing is guarded.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for every id except 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Single entry: id 0 maps to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same strings getDataBinder compares against view tags, so both must change
   * together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_dialog_privacy_policy_update_0", R.layout.main_dialog_privacy_policy_update);
      sKeys.put("layout/main_dialog_push_permission_0", R.layout.main_dialog_push_permission);
      sKeys.put("layout/main_ocpc_book_dialog_0", R.layout.main_ocpc_book_dialog);
      sKeys.put("layout/main_update_app_dialog_0", R.layout.main_update_app_dialog);
      sKeys.put("layout/main_update_app_no_wifi_dialog_0", R.layout.main_update_app_no_wifi_dialog);
    }
  }
}
