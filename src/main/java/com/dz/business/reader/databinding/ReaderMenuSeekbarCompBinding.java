/*
 * Holds a typed reference to the single SeekBar of the reader_menu_seekbar_comp layout and gives
 * static inflate and bind entry points that return a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.reader_menu_seekbar_comp, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the
 * SeekBar and passes it to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public abstract class ReaderMenuSeekbarCompBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbarSectionProgress;

  /**
   * Stores the SeekBar already located in the inflated tree, along with the subclass's count of
   * observed local fields.
   */
  public ReaderMenuSeekbarCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekbarSectionProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarSectionProgress = seekbarSectionProgress;
  }

  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuSeekbarCompBinding)ViewDataBinding.<ReaderMenuSeekbarCompBinding>inflateInternal(inflater, R.layout.reader_menu_seekbar_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the new view has no parent.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuSeekbarCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuSeekbarCompBinding)ViewDataBinding.<ReaderMenuSeekbarCompBinding>inflateInternal(inflater, R.layout.reader_menu_seekbar_comp, null, false, component);
  }

  public static ReaderMenuSeekbarCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ReaderMenuSeekbarCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuSeekbarCompBinding)bind(component, view, R.layout.reader_menu_seekbar_comp);
  }
}
