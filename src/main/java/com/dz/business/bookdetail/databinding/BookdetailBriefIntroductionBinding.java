/*
 * Typed handle for the bookdetail_brief_introduction layout, exposing an arrow image, a tag
 * recycler view and the introduction text view. Instances come from the inflate overloads or from
 * bind, all routed through ViewDataBinding with the default binding component. That call builds
 * the concrete subclass, which locates the three views and passes them in this constructor's
 * parameter order.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_brief_introduction.
 */
public abstract class BookdetailBriefIntroductionBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow;

  /**
   * Only the view is exposed here; this binding sets no adapter or layout manager on it, so the
   * caller must.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction;

  /**
   * Receives views the subclass has already cast. The three parameter types differ, so a mismatch
   * with the subclass's slot order fails to compile instead of misplacing a view.
   */
  public BookdetailBriefIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivBriefIntroductionArrow,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvTag,
      com.dz.foundation.ui.widget.DzTextView tvBriefIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBriefIntroductionArrow = ivBriefIntroductionArrow;
    this.rvTag = rvTag;
    this.tvBriefIntroduction = tvBriefIntroduction;
  }

  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_brief_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_brief_introduction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailBriefIntroductionBinding bind(@NonNull View root) {
    return (BookdetailBriefIntroductionBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_brief_introduction);
  }
}
