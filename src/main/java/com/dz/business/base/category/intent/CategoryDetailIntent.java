/*
 * Route intent carrying a category id, a category name and a second category name to the screen it
 * opens; it only stores them.
 */
package com.dz.business.base.category.intent;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class CategoryDetailIntent extends RouteIntent {

	/**
	 * All three fields start null and no setter checks its input, so the receiving screen has to
	 * handle any of them being absent.
	 */
	@Nullable
	private String categoryId;

	@Nullable
	private String categoryName;

	@Nullable
	private String twoCategoryName;

	@Nullable
	public final String getCategoryId() {
		return categoryId;
	}

	public final void setCategoryId(@Nullable String categoryId) {
		this.categoryId = categoryId;
	}

	@Nullable
	public final String getCategoryName() {
		return categoryName;
	}

	public final void setCategoryName(@Nullable String categoryName) {
		this.categoryName = categoryName;
	}

	@Nullable
	public final String getTwoCategoryName() {
		return twoCategoryName;
	}

	public final void setTwoCategoryName(@Nullable String twoCategoryName) {
		this.twoCategoryName = twoCategoryName;
	}

}
