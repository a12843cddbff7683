/*
 * Exposes the reader main menu layout as typed, final view references. These are three plain View
 * padding fields, a MenuTitleComp, the menuBottom container with menuBkg, the ivTts image view,
 * and the MenuFontSizeComp, MenuBgComp, MenuTurnPageComp and MenuSwitchChapterComp components. The
 * constructor only stores what a subclass passes, in alphabetical field order. Every static bind
 * or inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.reader_main_menu_comp; the overloads without a component use DataBindingUtil's default
 * one.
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
import com.dz.business.reader.ui.component.menu.MenuBgComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTurnPageComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMainMenuCompBinding extends ViewDataBinding {
  /**
   * This field is typed as plain View, like leftPaddingView and rightPaddingView, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final MenuFontSizeComp compFontSize;

  @NonNull
  public final MenuBgComp compMenuBg;

  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final MenuSwitchChapterComp compSwitchChapter;

  @NonNull
  public final MenuTurnPageComp compTurnPage;

  @NonNull
  public final DzImageView ivTts;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final DzView menuBkg;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final View rightPaddingView;

  /**
   * Parameters are in alphabetical field order, and three of them share the View type; a subclass
   * that passes the padding views in slot order instead would put them in the wrong fields without
   * a compile error.
   */
  public ReaderMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, MenuFontSizeComp compFontSize, MenuBgComp compMenuBg,
      MenuTitleComp compMenuTitle, MenuSwitchChapterComp compSwitchChapter,
      MenuTurnPageComp compTurnPage, DzImageView ivTts, View leftPaddingView, DzView menuBkg,
      DzConstraintLayout menuBottom, View rightPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.compFontSize = compFontSize;
    this.compMenuBg = compMenuBg;
    this.compMenuTitle = compMenuTitle;
    this.compSwitchChapter = compSwitchChapter;
    this.compTurnPage = compTurnPage;
    this.ivTts = ivTts;
    this.leftPaddingView = leftPaddingView;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
  }

  public static ReaderMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMainMenuCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of creating new ones.
    return (ReaderMainMenuCompBinding)bind(component, view, R.layout.reader_main_menu_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return (ReaderMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_main_menu_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached hierarchy, and the caller must add
    // getRoot() to a parent.
    return (ReaderMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_main_menu_comp, null, false, component);
  }
}
