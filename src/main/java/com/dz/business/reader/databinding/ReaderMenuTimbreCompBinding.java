/*
 * Gives typed access to seven views of reader_menu_timbre_comp: a constraint-layout container, a
 * ConstraintLayout Group, two images and three texts. Inflate overloads create the tree from the
 * layout resource, and bind overloads wrap an existing tree. Each passes through ViewDataBinding
 * helpers that select the concrete subclass and supply the views. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/**
 * Holds the views of R.layout.reader_menu_timbre_comp.
 */
public abstract class ReaderMenuTimbreCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTimbre;

  /**
   * Changing this Group's visibility also applies to every view it references in the same
   * ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupSwitch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivTimbre;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSwitch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTimbre;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTimbreTitle;

  /**
   * Parameters arrive in alphabetical order; the subclass supplies groupSwitch from slot 6 and
   * tvTimbreTitle from slot 1.
   */
  public ReaderMenuTimbreCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clTimbre,
      androidx.constraintlayout.widget.Group groupSwitch,
      com.dz.foundation.ui.widget.DzImageView ivArrow,
      com.dz.foundation.ui.widget.DzImageView ivTimbre,
      com.dz.foundation.ui.widget.DzTextView tvSwitch,
      com.dz.foundation.ui.widget.DzTextView tvTimbre,
      com.dz.foundation.ui.widget.DzTextView tvTimbreTitle) {
    // The subclass passes 0 local fields, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimbre = clTimbre;
    this.groupSwitch = groupSwitch;
    this.ivArrow = ivArrow;
    this.ivTimbre = ivTimbre;
    this.tvSwitch = tvSwitch;
    this.tvTimbre = tvTimbre;
    this.tvTimbreTitle = tvTimbreTitle;
  }

  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree using the default component; the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuTimbreCompBinding)ViewDataBinding.<ReaderMenuTimbreCompBinding>inflateInternal(inflater, R.layout.reader_menu_timbre_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuTimbreCompBinding)ViewDataBinding.<ReaderMenuTimbreCompBinding>inflateInternal(inflater, R.layout.reader_menu_timbre_comp, null, false, component);
  }

  public static ReaderMenuTimbreCompBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTimbreCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuTimbreCompBinding)bind(component, view, R.layout.reader_menu_timbre_comp);
  }
}
