/*
 * Holds the achievement task list view from welfare_achievement_task and offers static factories
 * that build a binding for that layout or attach one to an existing root. All three factories pass
 * DataBindingUtil.getDefaultComponent(). The data binding library picks the concrete binding class
 * from the layout id.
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
 * Binding of welfare_achievement_task. The achievement task section: its task list.
 */
public abstract class WelfareAchievementTaskBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; the concrete binding supplies it from the slot mapped to
   * rv_achievement_task.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask;

  public WelfareAchievementTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvAchievementTask) {
    // The local field count tells the base class how many observed fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievementTask = rvAchievementTask;
  }

  @NonNull
  public static WelfareAchievementTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<WelfareAchievementTaskBinding>inflateInternal(inflater, R.layout.welfare_achievement_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareAchievementTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<WelfareAchievementTaskBinding>inflateInternal(inflater, R.layout.welfare_achievement_task, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareAchievementTaskBinding bind(@NonNull View root) {
    // The cast holds only when root was inflated from welfare_achievement_task.
    return (WelfareAchievementTaskBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.welfare_achievement_task);
  }
}
