/*
 * Resolves the category module's twelve data-binding layouts to their generated binding classes.
 * Each resource id is first translated through layoutIds into a local index from 1 to 12, and the
 * root view's tag must then equal the matching "layout/<name>_0" string before the binding is
 * constructed. A tag mismatch throws, while a layout id not in the table returns null. getLayoutId
 * and convertBrIdToString run the reverse lookups, and collectDependencies lists the other
 * modules' mappers, including the bridge mapper.
 */
package com.dz.business.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.databinding.CategoryBookEmptyCompBindingImpl;
import com.dz.business.category.databinding.CategoryBookNetErrorCompBindingImpl;
import com.dz.business.category.databinding.CategoryBottomBrandBindingImpl;
import com.dz.business.category.databinding.CategoryChannelFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryDetailActivityBindingImpl;
import com.dz.business.category.databinding.CategoryDetailBookItemBindingImpl;
import com.dz.business.category.databinding.CategoryFilterCompBindingImpl;
import com.dz.business.category.databinding.CategoryFragmentBindingImpl;
import com.dz.business.category.databinding.CategoryHotItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryItemCompBindingImpl;
import com.dz.business.category.databinding.CategoryListGroupCompBindingImpl;
import com.dz.business.category.databinding.CategoryTitleCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices follow the alphabetical order of the layout names, from 1 for
   * category_book_empty_comp to 12 for category_title_comp. The switch cases below depend on these
   * exact numbers, so adding a layout means adding an entry here, a case in each getDataBinder,
   * and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.category_book_empty_comp, 1);
    layoutIds.put(R.layout.category_book_net_error_comp, 2);
    layoutIds.put(R.layout.category_bottom_brand, 3);
    layoutIds.put(R.layout.category_channel_fragment, 4);
    layoutIds.put(R.layout.category_detail_activity, 5);
    layoutIds.put(R.layout.category_detail_book_item, 6);
    layoutIds.put(R.layout.category_filter_comp, 7);
    layoutIds.put(R.layout.category_fragment, 8);
    layoutIds.put(R.layout.category_hot_item_comp, 9);
    layoutIds.put(R.layout.category_item_comp, 10);
    layoutIds.put(R.layout.category_list_group_comp, 11);
    layoutIds.put(R.layout.category_title_comp, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below; the list includes the bridge module's
    // mapper, which lists its own dependencies in turn.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a resource id not in the table, so any layout outside this
    // module skips the switch and returns null. Example: R.layout.category_detail_activity maps to
    // 5, so case 5 runs.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws rather than guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // "_0" is the only tag suffix registered for each layout; any other tag on a view passed
          // with this layout id is rejected with an exception naming the layout.
          if ("layout/category_book_empty_comp_0".equals(tag)) {
            // Bindings for layouts 1, 2, 4, 5, 6 and 8 are built from a single view, while those
            // for 3, 7, 9, 10, 11 and 12 take a root array, so their cases wrap the view in a
            // one-element array.
            return new CategoryBookEmptyCompBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_book_empty_comp is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/category_book_net_error_comp_0".equals(tag)) {
            // Example: a view tagged "layout/category_book_net_error_comp_0" and passed with
            // R.layout.category_book_net_error_comp reaches case 2 and gets a
            // CategoryBookNetErrorCompBindingImpl built on it; the same view tagged
            // "layout/category_fragment_0" throws IllegalArgumentException.
            return new CategoryBookNetErrorCompBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_book_net_error_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            // Array-taking binding: the lone view becomes a one-element roots array, the same
            // shape the View[] overload passes straight through.
            return new CategoryBottomBrandBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/category_channel_fragment_0".equals(tag)) {
            return new CategoryChannelFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_channel_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/category_detail_activity_0".equals(tag)) {
            return new CategoryDetailActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/category_detail_book_item_0".equals(tag)) {
            return new CategoryDetailBookItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_detail_book_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/category_filter_comp_0".equals(tag)) {
            return new CategoryFilterCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_filter_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/category_list_group_comp_0".equals(tag)) {
            return new CategoryListGroupCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_list_group_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutIds, since every index stored there has a
    // case above that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty roots return null before any lookup; only views[0] supplies the tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the six array-constructed layouts have cases here. A known single-view layout such as
      // category_fragment (index 8) matches no case, so the method returns null even with a valid
      // tag.
      switch(localizedLayoutId) {
        case  3: {
          if ("layout/category_bottom_brand_0".equals(tag)) {
            return new CategoryBottomBrandBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_bottom_brand is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/category_filter_comp_0".equals(tag)) {
            return new CategoryFilterCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_filter_comp is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/category_hot_item_comp_0".equals(tag)) {
            return new CategoryHotItemCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_hot_item_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/category_item_comp_0".equals(tag)) {
            return new CategoryItemCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_item_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/category_list_group_comp_0".equals(tag)) {
            return new CategoryListGroupCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_list_group_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/category_title_comp_0".equals(tag)) {
            return new CategoryTitleCompBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for category_title_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in layoutIds and for the single-view layouts 1, 2, 4, 5, 6 and 8.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/category_title_comp_0" returns R.layout.category_title_comp, while
    // "layout/category_title_comp_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * No other BR ids are registered in this module, so a name exists only for id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout in layoutIds; each tag string must stay identical to the literal
     * compared in getDataBinder, or getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/category_book_empty_comp_0", com.dz.business.category.R.layout.category_book_empty_comp);
      sKeys.put("layout/category_book_net_error_comp_0", com.dz.business.category.R.layout.category_book_net_error_comp);
      sKeys.put("layout/category_bottom_brand_0", com.dz.business.category.R.layout.category_bottom_brand);
      sKeys.put("layout/category_channel_fragment_0", com.dz.business.category.R.layout.category_channel_fragment);
      sKeys.put("layout/category_detail_activity_0", com.dz.business.category.R.layout.category_detail_activity);
      sKeys.put("layout/category_detail_book_item_0", com.dz.business.category.R.layout.category_detail_book_item);
      sKeys.put("layout/category_filter_comp_0", com.dz.business.category.R.layout.category_filter_comp);
      sKeys.put("layout/category_fragment_0", com.dz.business.category.R.layout.category_fragment);
      sKeys.put("layout/category_hot_item_comp_0", com.dz.business.category.R.layout.category_hot_item_comp);
      sKeys.put("layout/category_item_comp_0", com.dz.business.category.R.layout.category_item_comp);
      sKeys.put("layout/category_list_group_comp_0", com.dz.business.category.R.layout.category_list_group_comp);
      sKeys.put("layout/category_title_comp_0", com.dz.business.category.R.layout.category_title_comp);
    }
  }
}
