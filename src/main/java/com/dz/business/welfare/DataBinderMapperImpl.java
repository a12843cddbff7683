/*
 * Maps this module's layout resource ids to their generated binding classes, so that a binding can
 * be built for an inflated view. Each layout id is first turned by layoutCodes into a local code
 * from 1 to 16. The root view's tag must then equal the expected "layout/<name>_0" string, or an
 * exception is thrown. A code of zero means the layout is not handled here, and the result is
 * null. collectDependencies names the mappers of the modules this one builds on, and two nested
 * tables map tag strings to layout ids and binding ids to names.
 */
package com.dz.business.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.databinding.WelfareAchievementTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareActivityBindingImpl;
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBindingImpl;
import com.dz.business.welfare.databinding.WelfareEverydayTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareFragmentBindingImpl;
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBindingImpl;
import com.dz.business.welfare.databinding.WelfarePendantBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout added to the module must be registered in three places to be fully handled:
 * layoutCodes, the matching switch case or cases, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are local codes 1 to 16, given in alphabetical order of
   * layout name. SparseIntArray.get yields 0 for a missing key, so no layout may take code 0; zero
   * is the "not ours" signal both getDataBinder overloads test for.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // The initial capacity of 16 equals the number of put calls below, so the array does not grow
    // during setup.
    layoutCodes = new SparseIntArray(16);
    layoutCodes.put(R.layout.welfare_achievement_task, 1);
    layoutCodes.put(R.layout.welfare_activity, 2);
    layoutCodes.put(R.layout.welfare_common_task_item, 3);
    layoutCodes.put(R.layout.welfare_dialog_add_shelf, 4);
    layoutCodes.put(R.layout.welfare_dialog_add_widget, 5);
    layoutCodes.put(R.layout.welfare_dialog_open_push, 6);
    layoutCodes.put(R.layout.welfare_dialog_receive_success, 7);
    layoutCodes.put(R.layout.welfare_everyday_task, 8);
    layoutCodes.put(R.layout.welfare_fragment, 9);
    layoutCodes.put(R.layout.welfare_new_user_welfare, 10);
    layoutCodes.put(R.layout.welfare_pendant, 11);
    layoutCodes.put(R.layout.welfare_read_duration, 12);
    layoutCodes.put(R.layout.welfare_read_duration_item, 13);
    layoutCodes.put(R.layout.welfare_sign_in, 14);
    layoutCodes.put(R.layout.welfare_sign_in_item, 15);
    layoutCodes.put(R.layout.welfare_title_bar, 16);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below. A fresh instance of each is created on
    // every call rather than cached.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.welfare_pendant gives 11, while a layout id from another module is
    // absent and gives 0, so it skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really was inflated from the layout named by
      // layoutId, so a view without one is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1, 3, 8, 10, 12, 13, 14, 15 and 16 wrap the single view in a one-element array
      // because their bindings are built from a View array. These are exactly the layouts the
      // View[] overload accepts. The other seven cases pass the plain view.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String, or a String of another
          // layout, fails the match and ends in the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            return new WelfareAchievementTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/welfare_activity_0".equals(tag)) {
            return new WelfareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/welfare_dialog_add_shelf_0".equals(tag)) {
            return new WelfareDialogAddShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_shelf is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/welfare_dialog_add_widget_0".equals(tag)) {
            return new WelfareDialogAddWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_widget is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/welfare_dialog_open_push_0".equals(tag)) {
            return new WelfareDialogOpenPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_open_push is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/welfare_dialog_receive_success_0".equals(tag)) {
            return new WelfareDialogReceiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_receive_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/welfare_fragment_0".equals(tag)) {
            return new WelfareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/welfare_pendant_0".equals(tag)) {
            return new WelfarePendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_pendant is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            return new WelfareSignInBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId. Every registered code has a case
    // above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any further views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only nine codes have cases here. For codes 2, 4, 5, 6, 7, 9 and 11, registered layouts
      // whose bindings take a single view, no case matches and the method falls through to return
      // null instead of throwing.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            return new WelfareAchievementTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            return new WelfareSignInBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts missing from layoutCodes and for registered layouts without a case
    // in the switch above.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout id, backed by InnerLayoutIdLookup. Zero is
   * returned for anything not found, in line with the zero-means-absent rule of layoutCodes.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once rather than being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning the Integer straight from the ternary for
    // an unknown tag such as "layout/other_0" would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so every id except 0 returns null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding-id-to-name table. The only entry maps id 0 to "_all", so this module contributes no
   * other named ids.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same sixteen layouts as layoutCodes, keyed by the tag strings that getDataBinder
   * compares against. A key here must match the literal in the switch cases character for
   * character, or getLayoutId and getDataBinder would disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 is the HashMap's initial bucket count. Under the default 0.75 load factor
     * the map resizes once while these sixteen entries are inserted.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/welfare_achievement_task_0", R.layout.welfare_achievement_task);
      sKeys.put("layout/welfare_activity_0", R.layout.welfare_activity);
      sKeys.put("layout/welfare_common_task_item_0", R.layout.welfare_common_task_item);
      sKeys.put("layout/welfare_dialog_add_shelf_0", R.layout.welfare_dialog_add_shelf);
      sKeys.put("layout/welfare_dialog_add_widget_0", R.layout.welfare_dialog_add_widget);
      sKeys.put("layout/welfare_dialog_open_push_0", R.layout.welfare_dialog_open_push);
      sKeys.put("layout/welfare_dialog_receive_success_0", R.layout.welfare_dialog_receive_success);
      sKeys.put("layout/welfare_everyday_task_0", R.layout.welfare_everyday_task);
      sKeys.put("layout/welfare_fragment_0", R.layout.welfare_fragment);
      sKeys.put("layout/welfare_new_user_welfare_0", R.layout.welfare_new_user_welfare);
      sKeys.put("layout/welfare_pendant_0", R.layout.welfare_pendant);
      sKeys.put("layout/welfare_read_duration_0", R.layout.welfare_read_duration);
      sKeys.put("layout/welfare_read_duration_item_0", R.layout.welfare_read_duration_item);
      sKeys.put("layout/welfare_sign_in_0", R.layout.welfare_sign_in);
      sKeys.put("layout/welfare_sign_in_item_0", R.layout.welfare_sign_in_item);
      sKeys.put("layout/welfare_title_bar_0", R.layout.welfare_title_bar);
    }
  }
}
