/*
 * Route payload with only the current book id, which stays null unless setCurrentBookId is called
 * before navigation.
 */
package com.dz.business.base.main.intent;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class ShortcutIntent extends RouteIntent {
    @Nullable
    private String currentBookId;

    @Nullable
    public final String getCurrentBookId() {
        return this.currentBookId;
    }

    public final void setCurrentBookId(@Nullable String currentBookId) {
        this.currentBookId = currentBookId;
    }
}
