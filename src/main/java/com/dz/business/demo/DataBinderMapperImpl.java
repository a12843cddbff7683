/*
 * Resolves, for the demo module, which binding class to build for an inflated layout, plus the
 * reverse lookups the data binding library asks a mapper for. A layout resource id is first shrunk
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching *BindingImpl is constructed on
 * that view. InnerLayoutIdLookup runs the other way, from tag string to resource id, and
 * InnerBrLookup turns variable ids into names. collectDependencies adds one more mapper, so ids
 * this class answers with null or 0 can be looked up there.
 */
package com.dz.business.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.databinding.DemoActionListActivityBindingImpl;
import com.dz.business.demo.databinding.DemoActivityBindingImpl;
import com.dz.business.demo.databinding.DemoCompInfoBindingImpl;
import com.dz.business.demo.databinding.DemoCompItemListBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageDbBindingImpl;
import com.dz.business.demo.databinding.DemoCompPageNetworkBindingImpl;
import com.dz.business.demo.databinding.DemoDebugH5ActivityBindingImpl;
import com.dz.business.demo.databinding.DemoDialogBindingImpl;
import com.dz.business.demo.databinding.DemoDisplayDialogBindingImpl;
import com.dz.business.demo.databinding.DemoEventActivityBindingImpl;
import com.dz.business.demo.databinding.DemoFragmentKvdataBindingImpl;
import com.dz.business.demo.databinding.DemoListViewActivityBindingImpl;
import com.dz.business.demo.databinding.DemoRefreshLoadActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the demo module's layout resource ids and view tags to their binding classes (normally
 * generated). Layouts it does not know yield null or 0, so other mappers can own them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not this module's layout". Each value must stay unique and match a
   * case in that switch.
   */
  private static final int LAYOUT_DEMOACTIONLISTACTIVITY = 1;

  private static final int LAYOUT_DEMOACTIVITY = 2;

  private static final int LAYOUT_DEMOCOMPINFO = 3;

  private static final int LAYOUT_DEMOCOMPITEMLIST = 4;

  private static final int LAYOUT_DEMOCOMPPAGE = 5;

  private static final int LAYOUT_DEMOCOMPPAGEDB = 6;

  private static final int LAYOUT_DEMOCOMPPAGENETWORK = 7;

  private static final int LAYOUT_DEMODEBUGH5ACTIVITY = 8;

  private static final int LAYOUT_DEMODIALOG = 9;

  private static final int LAYOUT_DEMODISPLAYDIALOG = 10;

  private static final int LAYOUT_DEMOEVENTACTIVITY = 11;

  private static final int LAYOUT_DEMOFRAGMENTKVDATA = 12;

  private static final int LAYOUT_DEMOLISTVIEWACTIVITY = 13;

  private static final int LAYOUT_DEMOREFRESHLOADACTIVITY = 14;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity 14 matches the
   * fourteen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Every layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, the layout gets a number that nothing handles, and
    // getDataBinder falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_action_list_activity, LAYOUT_DEMOACTIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_activity, LAYOUT_DEMOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_info, LAYOUT_DEMOCOMPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_item_list, LAYOUT_DEMOCOMPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page, LAYOUT_DEMOCOMPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page_db, LAYOUT_DEMOCOMPPAGEDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_comp_page_network, LAYOUT_DEMOCOMPPAGENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_debug_h5_activity, LAYOUT_DEMODEBUGH5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_dialog, LAYOUT_DEMODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_display_dialog, LAYOUT_DEMODISPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_event_activity, LAYOUT_DEMOEVENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_fragment_kvdata, LAYOUT_DEMOFRAGMENTKVDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_list_view_activity, LAYOUT_DEMOLISTVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_refresh_load_activity, LAYOUT_DEMOREFRESHLOADACTIVITY);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.demo_dialog maps
   * to 9, the root's tag must equal "layout/demo_dialog_0", and a new DemoDialogBindingImpl is
   * returned. An unknown id gives 0 and so null. A known id with a null tag throws
   * RuntimeException, and a tag naming any other layout throws IllegalArgumentException, so a view
   * cannot be wrapped by another layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This is the view's plain tag; the binding constructors shown below set it to null once
      // they have mapped the views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEMOACTIONLISTACTIVITY: {
          // equals is called on the constant and the tag is compared as an Object, so a non-String
          // tag simply fails the match and reaches the throw.
          if ("layout/demo_action_list_activity_0".equals(tag)) {
            return new DemoActionListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_action_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOACTIVITY: {
          if ("layout/demo_activity_0".equals(tag)) {
            return new DemoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOCOMPINFO: {
          if ("layout/demo_comp_info_0".equals(tag)) {
            return new DemoCompInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_comp_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOCOMPITEMLIST: {
          if ("layout/demo_comp_item_list_0".equals(tag)) {
            return new DemoCompItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_comp_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOCOMPPAGE: {
          if ("layout/demo_comp_page_0".equals(tag)) {
            return new DemoCompPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_comp_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOCOMPPAGEDB: {
          if ("layout/demo_comp_page_db_0".equals(tag)) {
            return new DemoCompPageDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_comp_page_db is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOCOMPPAGENETWORK: {
          if ("layout/demo_comp_page_network_0".equals(tag)) {
            return new DemoCompPageNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_comp_page_network is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMODEBUGH5ACTIVITY: {
          if ("layout/demo_debug_h5_activity_0".equals(tag)) {
            return new DemoDebugH5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_debug_h5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMODIALOG: {
          if ("layout/demo_dialog_0".equals(tag)) {
            return new DemoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMODISPLAYDIALOG: {
          if ("layout/demo_display_dialog_0".equals(tag)) {
            return new DemoDisplayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_display_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOEVENTACTIVITY: {
          if ("layout/demo_event_activity_0".equals(tag)) {
            return new DemoEventActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_event_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOFRAGMENTKVDATA: {
          if ("layout/demo_fragment_kvdata_0".equals(tag)) {
            return new DemoFragmentKvdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_fragment_kvdata is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOLISTVIEWACTIVITY: {
          if ("layout/demo_list_view_activity_0".equals(tag)) {
            return new DemoListViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_list_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DEMOREFRESHLOADACTIVITY: {
          if ("layout/demo_refresh_load_activity_0".equals(tag)) {
            return new DemoRefreshLoadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for demo_refresh_load_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module, where the lookup gave 0, and for any local
    // number that no case handles.
    return null;
  }

  /**
   * No layout here is handled as a multi-root (View[]) binding, so this returns null whatever the
   * array or id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a root tag such as "layout/demo_activity_0" to R.layout.demo_activity. Null tags and tags
   * not listed in InnerLayoutIdLookup both give 0, and the Integer is unboxed only after its null
   * check.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", and any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh list on each call, holding a new base-adapters mapper from the
   * androidx.databinding library, so lookups this mapper cannot answer can be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 is registered, so the table has a single entry and capacity 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag strings here must match, character for character, the strings getDataBinder compares
   * against. Each value is an R.layout id that INTERNAL_LAYOUT_ID_LOOKUP takes as a key, so the
   * two tables stay inverses of each other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/demo_action_list_activity_0", R.layout.demo_action_list_activity);
      sKeys.put("layout/demo_activity_0", R.layout.demo_activity);
      sKeys.put("layout/demo_comp_info_0", R.layout.demo_comp_info);
      sKeys.put("layout/demo_comp_item_list_0", R.layout.demo_comp_item_list);
      sKeys.put("layout/demo_comp_page_0", R.layout.demo_comp_page);
      sKeys.put("layout/demo_comp_page_db_0", R.layout.demo_comp_page_db);
      sKeys.put("layout/demo_comp_page_network_0", R.layout.demo_comp_page_network);
      sKeys.put("layout/demo_debug_h5_activity_0", R.layout.demo_debug_h5_activity);
      sKeys.put("layout/demo_dialog_0", R.layout.demo_dialog);
      sKeys.put("layout/demo_display_dialog_0", R.layout.demo_display_dialog);
      sKeys.put("layout/demo_event_activity_0", R.layout.demo_event_activity);
      sKeys.put("layout/demo_fragment_kvdata_0", R.layout.demo_fragment_kvdata);
      sKeys.put("layout/demo_list_view_activity_0", R.layout.demo_list_view_activity);
      sKeys.put("layout/demo_refresh_load_activity_0", R.layout.demo_refresh_load_activity);
    }
  }
}
