/*
 * Connects the store module's data-binding layouts to their binding classes for the androidx data
 * binding framework. A layout resource id is first turned into a small local index through
 * layoutIdToBinding. Then one of the two getDataBinder overloads checks the root view's tag
 * against the single expected string for that layout and builds the matching binding. getLayoutId
 * works in reverse, from a tag string to a layout id through LayoutTagIdMap, and
 * convertBrIdToString reads BrIdStringMap. collectDependencies returns the mappers of the other
 * modules this one lists, and all three tables are filled once in static initializers and only
 * read after that.
 */
package com.dz.business.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.databinding.StoreActivityCommonChannelBindingImpl;
import com.dz.business.store.databinding.StoreActivityCommonListBindingImpl;
import com.dz.business.store.databinding.StoreActivityLimitFreeBindingImpl;
import com.dz.business.store.databinding.StoreActivityRankBindingImpl;
import com.dz.business.store.databinding.StoreActivityTagRankBindingImpl;
import com.dz.business.store.databinding.StoreBannerCompBindingImpl;
import com.dz.business.store.databinding.StoreBookCoverCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleRankCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBindingImpl;
import com.dz.business.store.databinding.StoreChannelFragmentBindingImpl;
import com.dz.business.store.databinding.StoreChannelWebFragmentBindingImpl;
import com.dz.business.store.databinding.StoreDividerBook24CompBindingImpl;
import com.dz.business.store.databinding.StoreDividerBookCompBindingImpl;
import com.dz.business.store.databinding.StoreDividerColumnCompBindingImpl;
import com.dz.business.store.databinding.StoreFragmentBindingImpl;
import com.dz.business.store.databinding.StoreFragmentRankBindingImpl;
import com.dz.business.store.databinding.StoreGroupBottomCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupGoodCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupRankCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupTopCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextCompBindingImpl;
import com.dz.business.store.databinding.StoreLabelCompBindingImpl;
import com.dz.business.store.databinding.StoreRankBookTopCompBindingImpl;
import com.dz.business.store.databinding.StoreRankLeftTabCompBindingImpl;
import com.dz.business.store.databinding.StoreRoundTopCompBindingImpl;
import com.dz.business.store.databinding.StoreTransfoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields and every lookup reads the static tables, so all instances answer the
 * same way. The nested map classes are initialized separately, on first use of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIdToBinding = new SparseIntArray(32);

  static {
    // Indices 1 to 32 follow the alphabetical order of the layout names and must equal the case
    // labels in both getDataBinder overloads. Adding a layout means adding a row here, a case
    // there and a tag entry in LayoutTagIdMap. For example, R.layout.store_fragment maps to 21,
    // which selects the StoreFragmentBindingImpl case.
    layoutIdToBinding.put(R.layout.store_activity_common_channel, 1);
    layoutIdToBinding.put(R.layout.store_activity_common_list, 2);
    layoutIdToBinding.put(R.layout.store_activity_limit_free, 3);
    layoutIdToBinding.put(R.layout.store_activity_rank, 4);
    layoutIdToBinding.put(R.layout.store_activity_tag_rank, 5);
    layoutIdToBinding.put(R.layout.store_banner_comp, 6);
    layoutIdToBinding.put(R.layout.store_book_cover_comp, 7);
    layoutIdToBinding.put(R.layout.store_book_style_grid_1x2_comp, 8);
    layoutIdToBinding.put(R.layout.store_book_style_grid_1x4_comp, 9);
    layoutIdToBinding.put(R.layout.store_book_style_rank_comp, 10);
    layoutIdToBinding.put(R.layout.store_book_style_single1_comp, 11);
    layoutIdToBinding.put(R.layout.store_book_style_single2_comp, 12);
    layoutIdToBinding.put(R.layout.store_book_style_single3_comp, 13);
    layoutIdToBinding.put(R.layout.store_book_style_single4_comp, 14);
    layoutIdToBinding.put(R.layout.store_book_style_tag_rank_comp, 15);
    layoutIdToBinding.put(R.layout.store_channel_fragment, 16);
    layoutIdToBinding.put(R.layout.store_channel_web_fragment, 17);
    layoutIdToBinding.put(R.layout.store_divider_book_24_comp, 18);
    layoutIdToBinding.put(R.layout.store_divider_book_comp, 19);
    layoutIdToBinding.put(R.layout.store_divider_column_comp, 20);
    layoutIdToBinding.put(R.layout.store_fragment, 21);
    layoutIdToBinding.put(R.layout.store_fragment_rank, 22);
    layoutIdToBinding.put(R.layout.store_group_bottom_comp, 23);
    layoutIdToBinding.put(R.layout.store_group_good_comp, 24);
    layoutIdToBinding.put(R.layout.store_group_rank_comp, 25);
    layoutIdToBinding.put(R.layout.store_group_top_comp, 26);
    layoutIdToBinding.put(R.layout.store_icon_text_comp, 27);
    layoutIdToBinding.put(R.layout.store_label_comp, 28);
    layoutIdToBinding.put(R.layout.store_rank_book_top_comp, 29);
    layoutIdToBinding.put(R.layout.store_rank_left_tab_comp, 30);
    layoutIdToBinding.put(R.layout.store_round_top_comp, 31);
    layoutIdToBinding.put(R.layout.store_transfo_comp, 32);
  }

  /**
   * Builds new instances of the dependency mappers on each call, in a fixed order that starts with
   * the androidx baseAdapters mapper. The capacity of 14 equals the number of adds, and the list
   * still grows normally if another is added.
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
   * Builds a binding for a single root view. The layout id picks the case and the view's tag
   * confirms it. A known id with a missing or wrong tag throws instead of returning null, while an
   * unknown id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent from the table, so get returns 0, the branch is
    // skipped and the method returns null at the end.
    int localizedLayoutId = layoutIdToBinding.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is read here; the component is passed to the binding constructor exactly as
      // received, with no null check in this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails with a RuntimeException rather than returning
        // null, so a caller cannot mistake it for a layout from another module.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string using equals,
      // construct the binding on a match, or else throw IllegalArgumentException naming the layout
      // and the tag received. Because equals is called on the string constant, a tag of any
      // non-String type never matches and takes the throw path.
      switch(localizedLayoutId) {
        // Case numbers equal the indices stored in layoutIdToBinding. A stored index that had no
        // case here would fall out of the switch and return null instead of throwing.
        case  1: {
          if ("layout/store_activity_common_channel_0".equals(tag)) {
            // Cases 1–5, 8, 9, 16, 17, 21 and 22 pass the view itself. The other 21 cases wrap it
            // in a one-element View[] and call the same constructors that the array overload of
            // getDataBinder uses.
            return new StoreActivityCommonChannelBindingImpl(component, view);
          }
          // Example: passing the id of store_activity_common_channel with a view tagged
          // layout/store_fragment_0 ends here, and the message contains "Received:
          // layout/store_fragment_0".
          throw new IllegalArgumentException("The tag for store_activity_common_channel is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/store_activity_common_list_0".equals(tag)) {
            return new StoreActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_common_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/store_activity_limit_free_0".equals(tag)) {
            return new StoreActivityLimitFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_limit_free is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/store_activity_rank_0".equals(tag)) {
            return new StoreActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_rank is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/store_activity_tag_rank_0".equals(tag)) {
            return new StoreActivityTagRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_tag_rank is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // The one-element array lets this single-view entry point share the View[]
            // constructor. These wrapped layouts are the only ones the array overload below
            // accepts.
            return new StoreBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/store_book_cover_comp_0".equals(tag)) {
            return new StoreBookCoverCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_cover_comp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/store_book_style_grid_1x2_comp_0".equals(tag)) {
            // Both grid layouts take a single View and have no case in the array overload, which
            // returns null for them.
            return new StoreBookStyleGrid1x2CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_1x2_comp is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/store_book_style_grid_1x4_comp_0".equals(tag)) {
            return new StoreBookStyleGrid1x4CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_1x4_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/store_book_style_rank_comp_0".equals(tag)) {
            return new StoreBookStyleRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_rank_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/store_channel_fragment_0".equals(tag)) {
            return new StoreChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_channel_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/store_channel_web_fragment_0".equals(tag)) {
            return new StoreChannelWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_channel_web_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/store_fragment_0".equals(tag)) {
            return new StoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/store_fragment_rank_0".equals(tag)) {
            return new StoreFragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment_rank is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/store_group_good_comp_0".equals(tag)) {
            return new StoreGroupGoodCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_good_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        // Index 32 is the last one stored. A new index would need a case here, and also one in the
        // array overload if its binding takes View[].
        case  32: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, because every index from 1 to 32 in the table has a case
    // above that either returns or throws.
    return null;
  }

  /**
   * Looks up the layout resource id for a root-view tag string by reading LayoutTagIdMap. The
   * first call triggers that nested class's static initializer, which fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIdMap.layoutTagToId.get(tag);
    // The null test guards the auto-unboxing. An unknown tag yields null from the map, and
    // unboxing that would throw NullPointerException, so 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the property-id-to-name table directly, with no range check, so the result is whatever
   * SparseArray.get gives for that id, including null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdStringMap.brIdToString.get(id);
  }

  /**
   * Builds a binding for a layout whose content is given as several root views. Only the layouts
   * that the single-view overload wraps in View[] have cases here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null and empty arrays return null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null) {
      return null;
    }
    final int vtLength = views.length;
    if(vtLength == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload; an unknown layout gives 0 and skips
    // to the final return null.
    int localizedLayoutId = layoutIdToBinding.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The whole array, including any later views, goes to
      // the constructor without further checks in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices 1–5, 8, 9, 16, 17, 21 and 22 have no case here, so for those layouts the switch
      // ends without a match and the method returns null rather than throwing. Example: the id of
      // store_fragment maps to 21 and yields null even when views[0] carries the right tag.
      switch(localizedLayoutId) {
        case  6: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            return new StoreBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/store_book_cover_comp_0".equals(tag)) {
            return new StoreBookCoverCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_cover_comp is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/store_book_style_rank_comp_0".equals(tag)) {
            return new StoreBookStyleRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_rank_comp is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/store_book_style_single3_comp_0".equals(tag)) {
            return new StoreBookStyleSingle3CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single3_comp is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/store_book_style_single4_comp_0".equals(tag)) {
            return new StoreBookStyleSingle4CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single4_comp is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/store_book_style_tag_rank_comp_0".equals(tag)) {
            return new StoreBookStyleTagRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_tag_rank_comp is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/store_divider_book_24_comp_0".equals(tag)) {
            return new StoreDividerBook24CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_24_comp is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/store_divider_column_comp_0".equals(tag)) {
            return new StoreDividerColumnCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_column_comp is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/store_group_good_comp_0".equals(tag)) {
            return new StoreGroupGoodCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_good_comp is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/store_group_rank_comp_0".equals(tag)) {
            return new StoreGroupRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_rank_comp is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/store_icon_text_comp_0".equals(tag)) {
            return new StoreIconTextCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_comp is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/store_rank_book_top_comp_0".equals(tag)) {
            return new StoreRankBookTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_book_top_comp is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/store_rank_left_tab_comp_0".equals(tag)) {
            return new StoreRankLeftTabCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_rank_left_tab_comp is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/store_round_top_comp_0".equals(tag)) {
            return new StoreRoundTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_round_top_comp is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/store_transfo_comp_0".equals(tag)) {
            return new StoreTransfoCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_transfo_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, or for one of the single-view-only indices that have no case
    // above.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is exactly the string one case compares
   * against, so renaming a tag means changing it in both places.
   */
  public static class LayoutTagIdMap {
    /**
     * Keyed by the full tag string; a lookup by any tag it does not hold returns null.
     */
    public static final HashMap<String, Integer> layoutTagToId;

    static {
      // Filled once in the static initializer and only read afterwards. Its 32 entries match the
      // 32 layouts in layoutIdToBinding, and every key ends in _0, the only tag form getDataBinder
      // accepts.
      layoutTagToId =  new HashMap<>(32);
      layoutTagToId.put("layout/store_activity_common_channel_0", R.layout.store_activity_common_channel);
      layoutTagToId.put("layout/store_activity_common_list_0", R.layout.store_activity_common_list);
      layoutTagToId.put("layout/store_activity_limit_free_0", R.layout.store_activity_limit_free);
      layoutTagToId.put("layout/store_activity_rank_0", R.layout.store_activity_rank);
      layoutTagToId.put("layout/store_activity_tag_rank_0", R.layout.store_activity_tag_rank);
      layoutTagToId.put("layout/store_banner_comp_0", R.layout.store_banner_comp);
      layoutTagToId.put("layout/store_book_cover_comp_0", R.layout.store_book_cover_comp);
      layoutTagToId.put("layout/store_book_style_grid_1x2_comp_0", R.layout.store_book_style_grid_1x2_comp);
      layoutTagToId.put("layout/store_book_style_grid_1x4_comp_0", R.layout.store_book_style_grid_1x4_comp);
      layoutTagToId.put("layout/store_book_style_rank_comp_0", R.layout.store_book_style_rank_comp);
      layoutTagToId.put("layout/store_book_style_single1_comp_0", R.layout.store_book_style_single1_comp);
      layoutTagToId.put("layout/store_book_style_single2_comp_0", R.layout.store_book_style_single2_comp);
      layoutTagToId.put("layout/store_book_style_single3_comp_0", R.layout.store_book_style_single3_comp);
      layoutTagToId.put("layout/store_book_style_single4_comp_0", R.layout.store_book_style_single4_comp);
      layoutTagToId.put("layout/store_book_style_tag_rank_comp_0", R.layout.store_book_style_tag_rank_comp);
      layoutTagToId.put("layout/store_channel_fragment_0", R.layout.store_channel_fragment);
      layoutTagToId.put("layout/store_channel_web_fragment_0", R.layout.store_channel_web_fragment);
      layoutTagToId.put("layout/store_divider_book_24_comp_0", R.layout.store_divider_book_24_comp);
      layoutTagToId.put("layout/store_divider_book_comp_0", R.layout.store_divider_book_comp);
      layoutTagToId.put("layout/store_divider_column_comp_0", R.layout.store_divider_column_comp);
      layoutTagToId.put("layout/store_fragment_0", R.layout.store_fragment);
      layoutTagToId.put("layout/store_fragment_rank_0", R.layout.store_fragment_rank);
      layoutTagToId.put("layout/store_group_bottom_comp_0", R.layout.store_group_bottom_comp);
      layoutTagToId.put("layout/store_group_good_comp_0", R.layout.store_group_good_comp);
      layoutTagToId.put("layout/store_group_rank_comp_0", R.layout.store_group_rank_comp);
      layoutTagToId.put("layout/store_group_top_comp_0", R.layout.store_group_top_comp);
      layoutTagToId.put("layout/store_icon_text_comp_0", R.layout.store_icon_text_comp);
      layoutTagToId.put("layout/store_label_comp_0", R.layout.store_label_comp);
      layoutTagToId.put("layout/store_rank_book_top_comp_0", R.layout.store_rank_book_top_comp);
      layoutTagToId.put("layout/store_rank_left_tab_comp_0", R.layout.store_rank_left_tab_comp);
      layoutTagToId.put("layout/store_round_top_comp_0", R.layout.store_round_top_comp);
      layoutTagToId.put("layout/store_transfo_comp_0", R.layout.store_transfo_comp);
    }
  }

  /**
   * Backing table for convertBrIdToString, initialized on that method's first call.
   */
  public static class BrIdStringMap {
    /**
     * Indexed by property id; SparseArray returns null for any id it does not hold.
     */
    public static final SparseArray<String> brIdToString;

    static {
      brIdToString =  new SparseArray<>(1);
      // This single entry, id 0, is the whole table, so every other id looked up through
      // convertBrIdToString comes back null.
      brIdToString.put(0, "_all");
    }
  }

}
