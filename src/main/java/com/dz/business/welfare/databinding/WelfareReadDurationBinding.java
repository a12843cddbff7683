/*
 * Gives typed access to the read-duration section's progress bar and the step list drawn above it.
 * They are reached by inflating the layout or by binding a tree that already exists. The subclass
 * sets both fields once. Callers drive the bar's progress and fill the list themselves, because no
 * variables are declared here.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.R;

/**
 * Binding of welfare_read_duration. The read-duration steps: one column a step over a progress bar.
 */
public abstract class WelfareReadDurationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvReadDuration;

  /**
   * The subclass passes pb, then rvReadDuration, matching this parameter order.
   */
  public WelfareReadDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pb,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvReadDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.rvReadDuration = rvReadDuration;
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareReadDurationBinding>inflateInternal(inflater, R.layout.welfare_read_duration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareReadDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareReadDurationBinding>inflateInternal(inflater, R.layout.welfare_read_duration, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareReadDurationBinding bind(@NonNull View root) {
    // root must be the top view of a welfare_read_duration tree. The result is cast to this type.
    return (WelfareReadDurationBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.welfare_read_duration);
  }
}
