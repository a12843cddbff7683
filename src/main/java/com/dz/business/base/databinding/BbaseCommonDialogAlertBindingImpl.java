/*
 * Concrete binding for the alert dialog layout. A static table gives each view with an id a slot
 * in the bindings array, and the constructor hands those slots to the parent's fields. The
 * dirty-flag methods follow a set-then-clear cycle with no variables to bind.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseCommonDialogAlertBindingImpl extends BbaseCommonDialogAlertBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 4 belong to the views with ids and slot 0 to the root, which is why
		// mapBindings is asked for an array of 5.
		sViewsWithIds = new SparseIntArray();
				sViewsWithIds.put(R.id.tv_title, 1);
				sViewsWithIds.put(R.id.view_line, 2);
				sViewsWithIds.put(R.id.tv_cancel, 3);
				sViewsWithIds.put(R.id.tv_determine, 4);
	}

	private long mDirtyFlags = -1;

	public BbaseCommonDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
	}
	private BbaseCommonDialogAlertBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// The arguments follow the parent constructor's order, not slot order. For example,
		// tv_cancel is slot 3 and becomes tvCancel, the second view argument, while tv_title at
		// slot 1 is passed fourth.
		super(bindingComponent, roots[0], 0
			, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
			, (com.dz.foundation.ui.widget.DzTextView) bindings[3]
			, (com.dz.foundation.ui.widget.DzTextView) bindings[4]
			, (com.dz.foundation.ui.widget.DzTextView) bindings[1]
			, (com.dz.foundation.ui.widget.DzView) bindings[2]
			);
		this.contentRoot.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
