/*
 * Resolves Android data binding requests for this module's six ad layouts. getDataBinder maps a
 * layout resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding class. getLayoutId works in the other direction, from tag
 * string to resource id, through InnerLayoutIdLookup. collectDependencies lists the mappers of the
 * modules this one depends on, so the framework can ask them about layouts not found here. The two
 * lookup tables and the switch must agree: a layout missing from one of them either never binds or
 * never resolves by tag.
 */
package com.dz.platform.ad.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.platform.ad.core.databinding.AdbaseBottomSingleImgCompBindingImpl;
import com.dz.platform.ad.core.databinding.AdbaseBottomThreeImgCompBindingImpl;
import com.dz.platform.ad.core.databinding.AdbaseBottomVideoCompBindingImpl;
import com.dz.platform.ad.core.databinding.AdbaseFeedBigImgCompBindingImpl;
import com.dz.platform.ad.core.databinding.AdbaseFeedThreeImgCompBindingImpl;
import com.dz.platform.ad.core.databinding.AdbaseFeedVideoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, one per dependent module plus the
    // base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.foundation.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.event.DataBinderMapperImpl());
    result.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
    result.add(new com.dz.foundation.network.DataBinderMapperImpl());
    result.add(new com.dz.foundation.router.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.ad.base.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ADBASEBOTTOMSINGLEIMGCOMP = 1;

  private static final int LAYOUT_ADBASEBOTTOMTHREEIMGCOMP = 2;

  private static final int LAYOUT_ADBASEBOTTOMVIDEOCOMP = 3;

  private static final int LAYOUT_ADBASEFEEDBIGIMGCOMP = 4;

  private static final int LAYOUT_ADBASEFEEDTHREEIMGCOMP = 5;

  private static final int LAYOUT_ADBASEFEEDVIDEOCOMP = 6;

  /**
   * Filled once in the static block below and shared by every instance, keyed by R.layout id and
   * valued by the local constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_bottom_single_img_comp, LAYOUT_ADBASEBOTTOMSINGLEIMGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_bottom_three_img_comp, LAYOUT_ADBASEBOTTOMTHREEIMGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_bottom_video_comp, LAYOUT_ADBASEBOTTOMVIDEOCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_feed_big_img_comp, LAYOUT_ADBASEFEEDBIGIMGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_feed_three_img_comp, LAYOUT_ADBASEFEEDTHREEIMGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbase_feed_video_comp, LAYOUT_ADBASEFEEDVIDEOCOMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.adbase_feed_video_comp gives 6 and reaches the last case, while a
    // layout from another module gives 0, skips the block and returns null so that another mapper
    // can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails loudly here instead of returning null, because
      // without the tag the layout variant cannot be checked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADBASEBOTTOMSINGLEIMGCOMP: {
          // The tag must equal this exact string. Any other value throws IllegalArgumentException
          // naming the received tag, so a view from a different layout is never bound to this
          // class.
          if ("layout/adbase_bottom_single_img_comp_0".equals(tag)) {
            return new AdbaseBottomSingleImgCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_bottom_single_img_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBASEBOTTOMTHREEIMGCOMP: {
          if ("layout/adbase_bottom_three_img_comp_0".equals(tag)) {
            return new AdbaseBottomThreeImgCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_bottom_three_img_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBASEBOTTOMVIDEOCOMP: {
          if ("layout/adbase_bottom_video_comp_0".equals(tag)) {
            return new AdbaseBottomVideoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_bottom_video_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBASEFEEDBIGIMGCOMP: {
          if ("layout/adbase_feed_big_img_comp_0".equals(tag)) {
            return new AdbaseFeedBigImgCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_feed_big_img_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBASEFEEDTHREEIMGCOMP: {
          if ("layout/adbase_feed_three_img_comp_0".equals(tag)) {
            return new AdbaseFeedThreeImgCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_feed_three_img_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_ADBASEFEEDVIDEOCOMP: {
          if ("layout/adbase_feed_video_comp_0".equals(tag)) {
            return new AdbaseFeedVideoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adbase_feed_video_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this branch only demands a tag and builds nothing, so every multi-root
    // request ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap, which is turned into 0 rather than unboxed, to
    // avoid a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the one entry 0 mapped to "_all", the id that convertBrIdToString can resolve.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same root tag strings that getDataBinder compares against, each mapped to
     * its layout resource id; capacity 6 matches the six entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/adbase_bottom_single_img_comp_0", com.dz.platform.ad.core.R.layout.adbase_bottom_single_img_comp);
      sKeys.put("layout/adbase_bottom_three_img_comp_0", com.dz.platform.ad.core.R.layout.adbase_bottom_three_img_comp);
      sKeys.put("layout/adbase_bottom_video_comp_0", com.dz.platform.ad.core.R.layout.adbase_bottom_video_comp);
      sKeys.put("layout/adbase_feed_big_img_comp_0", com.dz.platform.ad.core.R.layout.adbase_feed_big_img_comp);
      sKeys.put("layout/adbase_feed_three_img_comp_0", com.dz.platform.ad.core.R.layout.adbase_feed_three_img_comp);
      sKeys.put("layout/adbase_feed_video_comp_0", com.dz.platform.ad.core.R.layout.adbase_feed_video_comp);
    }
  }
}
