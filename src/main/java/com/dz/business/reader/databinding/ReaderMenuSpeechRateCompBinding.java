/*
 * Holds typed references to the four DzTextView views of the reader_menu_speech_rate_comp layout:
 * two step labels, the shown rate and a title. Static inflate and bind entry points return a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.reader_menu_speech_rate_comp, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the four views and supplies
 * them through the constructor.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuSpeechRateCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvAccelerate;

  @NonNull
  public final DzTextView tvSlowDown;

  @NonNull
  public final DzTextView tvSpeechRate;

  @NonNull
  public final DzTextView tvSpeechRateTitle;

  /**
   * Stores views already located in the inflated tree; the parameter order here is what the
   * subclass must follow when it passes its mapped array slots.
   */
  public ReaderMenuSpeechRateCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvAccelerate, DzTextView tvSlowDown, DzTextView tvSpeechRate,
      DzTextView tvSpeechRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccelerate = tvAccelerate;
    this.tvSlowDown = tvSlowDown;
    this.tvSpeechRate = tvSpeechRate;
    this.tvSpeechRateTitle = tvSpeechRateTitle;
  }

  @NonNull
  public static ReaderMenuSpeechRateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuSpeechRateCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuSpeechRateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuSpeechRateCompBinding)ViewDataBinding.<ReaderMenuSpeechRateCompBinding>inflateInternal(inflater, R.layout.reader_menu_speech_rate_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the new view has no parent.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuSpeechRateCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuSpeechRateCompBinding)ViewDataBinding.<ReaderMenuSpeechRateCompBinding>inflateInternal(inflater, R.layout.reader_menu_speech_rate_comp, null, false, component);
  }

  public static ReaderMenuSpeechRateCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ReaderMenuSpeechRateCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderMenuSpeechRateCompBinding)bind(component, view, R.layout.reader_menu_speech_rate_comp);
  }
}
