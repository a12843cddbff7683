/*
 * Route intent that carries the id of a book and can render its inherited route source as JSON.
 */
package com.dz.business.base.bookdetail.intent;

import com.dz.business.base.data.bean.BaseBean;
import com.dz.business.track.trace.SourceNode;
import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookDetailIntent extends RouteIntent {

	@Nullable
	private String bookId;

	@Nullable
	public final String getBookId() {
		return bookId;
	}

	public final void setBookId(@Nullable String bookId) {
		this.bookId = bookId;
	}

	@NotNull
	public final String getBookRouteSource() {
		BaseBean sourceBean = SourceNode.Companion.parse(this.routeSource);
		// Falls back to an empty string when parsing yields no bean or the bean yields no JSON, so
		// callers never receive null.
		String json = sourceBean != null ? sourceBean.toJson() : null;
		return json != null ? json : "";
	}

}
