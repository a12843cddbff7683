/*
 * Concrete binding for the webview component layout. It maps the root frame layout, a status
 * component and a progress bar into the parent's fields. It has no variables, so after
 * construction executeBindings only clears the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseCompWebviewBindingImpl extends BbaseCompWebviewBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// statusCom takes slot 1 and loadingBar takes slot 2, with slot 0 the root, which gives
		// the array size of 3 used below.
		sViewsWithIds = new SparseIntArray();
				sViewsWithIds.put(R.id.statusCom, 1);
				sViewsWithIds.put(R.id.loadingBar, 2);
	}

	private long mDirtyFlags = -1;

	public BbaseCompWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
	}
	private BbaseCompWebviewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// The progress bar from slot 2 is passed before the status component from slot 1 to match
		// the parent constructor's parameter order.
		super(bindingComponent, roots[0], 0
			, (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
			, (android.widget.ProgressBar) bindings[2]
			, (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
			);
		// Clears the root's tag so it no longer holds the layout tag used while mapping.
		this.flContent.setTag(null);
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
