/*
 * Route intent carrying only the author string for the page it opens. The author is null until
 * setAuthor is called, and the setter also accepts null.
 */
package com.dz.business.base.search.intent;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

/**
 * 作者页
 */
public final class AuthorPageIntent extends RouteIntent {
    @Nullable
    private String author;

    @Nullable
    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(@Nullable String author) {
        this.author = author;
    }
}
