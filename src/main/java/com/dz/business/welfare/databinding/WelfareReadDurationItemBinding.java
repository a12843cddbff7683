/*
 * Gives typed access to one read-duration step: the reward text, the centre marker and the time
 * text. It is obtained by inflating the item layout or by binding a recycled tree. The subclass
 * sets the three fields once. An adapter writes each step's values into them directly, because no
 * variables are declared.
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
 * Binding of welfare_read_duration_item. One read-duration step: reward, dot, minutes.
 */
public abstract class WelfareReadDurationItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzView ivProgressCenter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAward;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTime;

  /**
   * The subclass passes ivProgressCenter, tvAward and tvTime in this order. ivProgressCenter is a
   * plain DzView, not an image view.
   */
  public WelfareReadDurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzView ivProgressCenter,
      com.dz.foundation.ui.widget.DzTextView tvAward,
      com.dz.foundation.ui.widget.DzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgressCenter = ivProgressCenter;
    this.tvAward = tvAward;
    this.tvTime = tvTime;
  }

  @NonNull
  public static WelfareReadDurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list adapter, passing the parent with attachToRoot false keeps the parent's layout
    // parameters while leaving the attach to the list.
    return ViewDataBinding.<WelfareReadDurationItemBinding>inflateInternal(inflater, R.layout.welfare_read_duration_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareReadDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareReadDurationItemBinding>inflateInternal(inflater, R.layout.welfare_read_duration_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareReadDurationItemBinding bind(@NonNull View root) {
    return (WelfareReadDurationItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.welfare_read_duration_item);
  }
}
