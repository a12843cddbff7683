/*
 * Maps this module's fifteen layout resource ids to their binding classes so the data binding
 * library can bind inflated views. A layout id is first turned into a local index from 1 to 15 by
 * layoutIndexes. The root view's tag is then checked against the expected "layout/<name>_0" string
 * before the matching binding is built. LayoutTagIds holds the reverse mapping from tag to layout
 * id, and BrIdNames turns binding ids into names. collectDependencies lists the mappers of other
 * packages. The three tables and both switch statements must be kept in step when a layout is
 * added or removed.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchAssociateCompBindingImpl;
import com.dz.business.search.databinding.SearchAuthorItemBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageActivityBindingImpl;
import com.dz.business.search.databinding.SearchAuthorPageItemBindingImpl;
import com.dz.business.search.databinding.SearchEmptyItemBindingImpl;
import com.dz.business.search.databinding.SearchHomeCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHistoryCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHotCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHotItemBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeRecBookItemBindingImpl;
import com.dz.business.search.databinding.SearchItemAdornCompBindingImpl;
import com.dz.business.search.databinding.SearchResultBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index from 1 to 15. SparseIntArray.get returns 0 for any
   * id not put here, which getDataBinder reads as a layout outside this module.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    // The initial capacity of 15 equals the number of entries below, so the array need not grow.
    // The index numbers must match the case labels in both getDataBinder methods.
    layoutIndexes = new SparseIntArray(15);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_activity, 1);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_associate_comp, 2);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_author_item, 3);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_author_page_activity, 4);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_author_page_item, 5);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_empty_item, 6);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_comp, 7);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_history_comp, 8);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_hot_comp, 9);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_hot_item, 10);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_rec_book_comp, 11);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_home_rec_book_item, 12);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_item_adorn_comp, 13);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_result, 14);
    DataBinderMapperImpl.layoutIndexes.put(R.layout.search_result_list_item, 15);
  }

  /**
   * Returns a new mapper for each listed package, fourteen in all, which is why the capacity is
   * 14. The data binding library consults these alongside this mapper when resolving layouts and
   * binding ids.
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
   * Builds the binding for a single root view. For example, R.layout.search_result gives index 14,
   * so the tag must equal "layout/search_result_0" and a SearchResultBindingImpl is returned. A
   * layout id from another module gives index 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Zero means the layout isn't in this module, so the tag is never read and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag can't be matched to a layout, so this is treated as an error
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          // A view whose tag differs from the one expected for its layout is rejected, with the
          // received tag in the message. Every case below follows the same check-then-throw
          // pattern.
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/search_associate_comp_0".equals(tag)) {
            return new SearchAssociateCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_associate_comp is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/search_author_item_0".equals(tag)) {
            return new SearchAuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/search_author_page_activity_0".equals(tag)) {
            return new SearchAuthorPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_page_activity is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/search_author_page_item_0".equals(tag)) {
            return new SearchAuthorPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_author_page_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/search_empty_item_0".equals(tag)) {
            return new SearchEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_empty_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/search_home_comp_0".equals(tag)) {
            return new SearchHomeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/search_home_history_comp_0".equals(tag)) {
            return new SearchHomeHistoryCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_history_comp is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/search_home_hot_comp_0".equals(tag)) {
            return new SearchHomeHotCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_hot_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/search_home_hot_item_0".equals(tag)) {
            return new SearchHomeHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_hot_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/search_home_rec_book_comp_0".equals(tag)) {
            return new SearchHomeRecBookCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rec_book_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/search_home_rec_book_item_0".equals(tag)) {
            return new SearchHomeRecBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_rec_book_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/search_item_adorn_comp_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The array overload of getDataBinder handles the same
            // layout.
            return new SearchItemAdornCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for search_item_adorn_comp is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/search_result_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/search_result_list_item_0".equals(tag)) {
            return new SearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, since every index from 1 to 15 either returns a binding or
    // throws.
    return null;
  }

  /**
   * Maps a binding id to its name. Only id 0 is registered, as "_all", and SparseArray.get returns
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = BrIdNames.brIdNames.get(localId);
    return tmpBrId;
  }

  /**
   * Reverse lookup of the tag strings checked in getDataBinder. A null or unknown tag yields 0,
   * and a known tag yields its layout resource id; for example, "layout/search_result_0" gives
   * R.layout.search_result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  /**
   * Handles a binding that spans several root views. Only search_item_adorn_comp (index 13) is
   * supported, and the tag is read from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other index in this module falls past the switch and returns null, so single-root
      // layouts must go through the View overload.
      switch(localizedLayoutId) {
        case  13: {
          if ("layout/search_item_adorn_comp_0".equals(tag)) {
            return new SearchItemAdornCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_item_adorn_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutTagIds {
    /**
     * Maps a tag string to its layout resource id and is read by getLayoutId. Each key is the tag
     * that getDataBinder expects for that layout, and the capacity of 15 matches the fifteen
     * entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(15);
      tagToLayoutId.put("layout/search_activity_0", R.layout.search_activity);
      tagToLayoutId.put("layout/search_associate_comp_0", R.layout.search_associate_comp);
      tagToLayoutId.put("layout/search_author_item_0", R.layout.search_author_item);
      tagToLayoutId.put("layout/search_author_page_activity_0", R.layout.search_author_page_activity);
      tagToLayoutId.put("layout/search_author_page_item_0", R.layout.search_author_page_item);
      tagToLayoutId.put("layout/search_empty_item_0", R.layout.search_empty_item);
      tagToLayoutId.put("layout/search_home_comp_0", R.layout.search_home_comp);
      tagToLayoutId.put("layout/search_home_history_comp_0", R.layout.search_home_history_comp);
      tagToLayoutId.put("layout/search_home_hot_comp_0", R.layout.search_home_hot_comp);
      tagToLayoutId.put("layout/search_home_hot_item_0", R.layout.search_home_hot_item);
      tagToLayoutId.put("layout/search_home_rec_book_comp_0", R.layout.search_home_rec_book_comp);
      tagToLayoutId.put("layout/search_home_rec_book_item_0", R.layout.search_home_rec_book_item);
      tagToLayoutId.put("layout/search_item_adorn_comp_0", R.layout.search_item_adorn_comp);
      tagToLayoutId.put("layout/search_result_0", R.layout.search_result);
      tagToLayoutId.put("layout/search_result_list_item_0", R.layout.search_result_list_item);
    }
  }
}
