package com.dz.business.ad;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.ad.databinding.AdNormalFeedCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Data binding mapper of the ad module (normally generated): its feed ad slot's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADNORMALFEEDCOMP = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_normal_feed_comp, LAYOUT_ADNORMALFEEDCOMP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_ADNORMALFEEDCOMP) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/ad_normal_feed_comp_0".equals(tag)) {
        return new AdNormalFeedCompBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ad_normal_feed_comp is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/ad_normal_feed_comp_0".equals(tag) ? R.layout.ad_normal_feed_comp : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
