/*
 * Declares the typed view references for the chapter-end text-link layout, a root constraint
 * layout and two text views, and the static entry points that produce a binding for it. The bind
 * and inflate overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand R.layout.reader_chapter_end_text_link_comp to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. The fields are final
 * and set once by the constructor, which a concrete subclass calls after it has located the views.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndTextLinkCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0.
   */
  public ReaderChapterEndTextLinkCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzTextView tvContent, DzTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of creating new ones.
    return (ReaderChapterEndTextLinkCompBinding)bind(component, view, R.layout.reader_chapter_end_text_link_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return (ReaderChapterEndTextLinkCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the views come back detached, and the caller must
    // add getRoot() to a parent itself.
    return (ReaderChapterEndTextLinkCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, null, false, component);
  }
}
