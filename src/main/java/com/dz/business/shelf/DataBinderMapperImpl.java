/*
 * Maps the shelf module's layout resource ids to their data-binding classes so the data-binding
 * library can bind inflated views. A layout id is first turned into a local code from 1 to 14
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and the matching binding class is built. getLayoutId goes the other
 * way, from a tag to a resource id, through InnerLayoutIdLookup. collectDependencies supplies the
 * mappers of the other modules, so layouts and binding ids outside this module are resolved there.
 */
package com.dz.business.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.databinding.ShelfAddBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBottomAdornCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEmptyAdornCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfPendantCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordActivityBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfTopAdornCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes serve only as switch keys in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a shelf layout" and each real
   * code is above 0.
   */
  private static final int LAYOUT_SHELFADDBOOKITEMCOMP = 1;

  private static final int LAYOUT_SHELFBANNERCOMP = 2;

  private static final int LAYOUT_SHELFBANNERITEMCOMP = 3;

  private static final int LAYOUT_SHELFBOOKITEMCOMP = 4;

  private static final int LAYOUT_SHELFBOTTOMADORNCOMP = 5;

  private static final int LAYOUT_SHELFDELETEDIALOGCOMP = 6;

  private static final int LAYOUT_SHELFEMPTYADORNCOMP = 7;

  private static final int LAYOUT_SHELFFRAGMENT = 8;

  private static final int LAYOUT_SHELFPENDANTCOMP = 9;

  private static final int LAYOUT_SHELFREADRECORDACTIVITY = 10;

  private static final int LAYOUT_SHELFREADRECORDDELETECOMP = 11;

  private static final int LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP = 12;

  private static final int LAYOUT_SHELFREADRECORDITEMCOMP = 13;

  private static final int LAYOUT_SHELFTOPADORNCOMP = 14;

  /**
   * Keyed by R.layout resource id, with the local code as the value, and sized for the fourteen
   * layouts. Adding a layout means keeping four places in step: a constant above, an entry here, a
   * switch case in getDataBinder, and an entry in InnerLayoutIdLookup with the same tag string.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // The static block fills the table once, when the class is loaded, so the lookup is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_add_book_item_comp, LAYOUT_SHELFADDBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_banner_comp, LAYOUT_SHELFBANNERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_banner_item_comp, LAYOUT_SHELFBANNERITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_book_item_comp, LAYOUT_SHELFBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_bottom_adorn_comp, LAYOUT_SHELFBOTTOMADORNCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_delete_dialog_comp, LAYOUT_SHELFDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_empty_adorn_comp, LAYOUT_SHELFEMPTYADORNCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_fragment, LAYOUT_SHELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_pendant_comp, LAYOUT_SHELFPENDANTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_read_record_activity, LAYOUT_SHELFREADRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_read_record_delete_comp, LAYOUT_SHELFREADRECORDDELETECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_read_record_delete_dialog_comp, LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_read_record_item_comp, LAYOUT_SHELFREADRECORDITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_top_adorn_comp, LAYOUT_SHELFTOPADORNCOMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the fourteen mappers added below. The list gives the library mappers
    // for the base adapters and the other app modules, so their layouts and binding ids are found
    // there rather than here.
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
   * Single-root variant. A layout id that is not in the table maps to 0, which skips the whole
   * block and returns null, so another mapper can handle it. For a shelf layout, a root view
   * without a tag throws RuntimeException, and a tag other than the expected string throws
   * IllegalArgumentException. Example: R.layout.shelf_fragment gives code 8, the tag must equal
   * "layout/shelf_fragment_0", and a ShelfFragmentBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every shelf
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFADDBOOKITEMCOMP: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the test and reaches the throw.
          if ("layout/shelf_add_book_item_comp_0".equals(tag)) {
            return new ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            // The banner layout and both delete-dialog layouts have binding constructors that take
            // a View array, so the single view is wrapped in a one-element array here. These three
            // are also the only layouts handled by the View[] overload below.
            return new ShelfBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERITEMCOMP: {
          if ("layout/shelf_banner_item_comp_0".equals(tag)) {
            return new ShelfBannerItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMCOMP: {
          if ("layout/shelf_book_item_comp_0".equals(tag)) {
            return new ShelfBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOTTOMADORNCOMP: {
          if ("layout/shelf_bottom_adorn_comp_0".equals(tag)) {
            return new ShelfBottomAdornCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_bottom_adorn_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEMPTYADORNCOMP: {
          if ("layout/shelf_empty_adorn_comp_0".equals(tag)) {
            return new ShelfEmptyAdornCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_empty_adorn_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENT: {
          if ("layout/shelf_fragment_0".equals(tag)) {
            return new ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFPENDANTCOMP: {
          if ("layout/shelf_pendant_comp_0".equals(tag)) {
            return new ShelfPendantCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_pendant_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDACTIVITY: {
          if ("layout/shelf_read_record_activity_0".equals(tag)) {
            return new ShelfReadRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETECOMP: {
          if ("layout/shelf_read_record_delete_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDITEMCOMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFTOPADORNCOMP: {
          if ("layout/shelf_top_adorn_comp_0".equals(tag)) {
            return new ShelfTopAdornCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_top_adorn_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's layouts. Every shelf code in the
    // table has a case above that either returns or throws.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            return new ShelfBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of one matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal
     * the string that getDataBinder compares for the same layout. If they differ, getLayoutId
     * finds a layout whose binding getDataBinder then rejects with IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/shelf_add_book_item_comp_0", R.layout.shelf_add_book_item_comp);
      sKeys.put("layout/shelf_banner_comp_0", R.layout.shelf_banner_comp);
      sKeys.put("layout/shelf_banner_item_comp_0", R.layout.shelf_banner_item_comp);
      sKeys.put("layout/shelf_book_item_comp_0", R.layout.shelf_book_item_comp);
      sKeys.put("layout/shelf_bottom_adorn_comp_0", R.layout.shelf_bottom_adorn_comp);
      sKeys.put("layout/shelf_delete_dialog_comp_0", R.layout.shelf_delete_dialog_comp);
      sKeys.put("layout/shelf_empty_adorn_comp_0", R.layout.shelf_empty_adorn_comp);
      sKeys.put("layout/shelf_fragment_0", R.layout.shelf_fragment);
      sKeys.put("layout/shelf_pendant_comp_0", R.layout.shelf_pendant_comp);
      sKeys.put("layout/shelf_read_record_activity_0", R.layout.shelf_read_record_activity);
      sKeys.put("layout/shelf_read_record_delete_comp_0", R.layout.shelf_read_record_delete_comp);
      sKeys.put("layout/shelf_read_record_delete_dialog_comp_0", R.layout.shelf_read_record_delete_dialog_comp);
      sKeys.put("layout/shelf_read_record_item_comp_0", R.layout.shelf_read_record_item_comp);
      sKeys.put("layout/shelf_top_adorn_comp_0", R.layout.shelf_top_adorn_comp);
    }
  }
}
