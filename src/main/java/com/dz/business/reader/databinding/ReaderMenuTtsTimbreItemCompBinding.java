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
 * Holds the views of R.layout.reader_menu_tts_timbre_item_comp.
 */
public abstract class ReaderMenuTtsTimbreItemCompBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the non-null contract holds as long as the
   * layout keeps a view with this id and type.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * Parameter order is alphabetical by field name, which the subclass must follow when it passes
   * views out of its bindings array.
   */
  public ReaderMenuTtsTimbreItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivCheck,
      com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a view carry the views of R.layout.reader_menu_tts_timbre_item_comp, a check image and
    // a name text, as fields. The inflate overloads create a fresh view tree and its binding; the
    // bind overloads wrap a tree that already exists. All paths end in ViewDataBinding, which
    // returns the concrete subclass with both fields filled.
    return (ReaderMenuTtsTimbreItemCompBinding)ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root view are not
    // resolved against any parent.
    return (ReaderMenuTtsTimbreItemCompBinding)ViewDataBinding.<ReaderMenuTtsTimbreItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_item_comp, null, false, component);
  }

  public static ReaderMenuTtsTimbreItemCompBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuTtsTimbreItemCompBinding)bind(component, view, R.layout.reader_menu_tts_timbre_item_comp);
  }
}
