/*
 * Holds the one list view of the search_associate_comp layout as rlAssociate. Instances come from
 * inflate, which builds the view tree, or from bind, which wraps a tree already built. Both
 * resolve through ViewDataBinding with DataBindingUtil's default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

/**
 * Binding of search_associate_comp.
 */
public abstract class SearchAssociateCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlAssociate;

  /**
   * Stores the list view passed in; the field is final, so it never changes afterwards.
   */
  public SearchAssociateCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rlAssociate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAssociate = rlAssociate;
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree joins root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchAssociateCompBinding>inflateInternal(inflater, R.layout.search_associate_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAssociateCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied and the view stays
    // detached.
    return ViewDataBinding.<SearchAssociateCompBinding>inflateInternal(inflater, R.layout.search_associate_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAssociateCompBinding bind(@NonNull View root) {
    // The cast throws ClassCastException if the view resolves to another binding type.
    return (SearchAssociateCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_associate_comp);
  }
}
