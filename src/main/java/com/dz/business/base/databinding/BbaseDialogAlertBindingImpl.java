/*
 * Concrete binding for a dialog alert layout with a root, a title, a content text and two buttons.
 * The static id table, mapBindings and the constructor place those five views into the parent's
 * fields, and the binding is then marked dirty. With no variables, executeBindings merely clears
 * that mark.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseDialogAlertBindingImpl extends BbaseDialogAlertBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// The root is slot 0 and the four views with ids take slots 1 to 4, so the array has 5
		// entries.
		sViewsWithIds = new SparseIntArray();
				sViewsWithIds.put(R.id.tv_title, 1);
				sViewsWithIds.put(R.id.tv_content, 2);
				sViewsWithIds.put(R.id.btn_cancel, 3);
				sViewsWithIds.put(R.id.btn_sure, 4);
	}

	private long mDirtyFlags = -1;

	public BbaseDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
	}
	private BbaseDialogAlertBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// The views are passed in the parent constructor's order: btn_cancel from slot 3, btn_sure
		// from slot 4, the root, tv_content from slot 2, then tv_title from slot 1.
		super(bindingComponent, roots[0], 0
			, (com.dz.foundation.ui.widget.DzButton) bindings[3]
			, (com.dz.foundation.ui.widget.DzButton) bindings[4]
			, (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
			, (com.dz.foundation.ui.widget.DzTextView) bindings[2]
			, (com.dz.foundation.ui.widget.DzTextView) bindings[1]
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
