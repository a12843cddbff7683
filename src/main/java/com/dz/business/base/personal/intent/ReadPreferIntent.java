/*
 * Route payload with one nullable Boolean, isGuide, which defaults to TRUE, so a target opened
 * without a call to setGuide reads true.
 */
package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class ReadPreferIntent extends RouteIntent {

    /**
     * setGuide can store null, so readers must treat null apart from TRUE and FALSE.
     */
    @Nullable
    private Boolean isGuide = Boolean.TRUE;

    @Nullable
    public final Boolean isGuide() {
        return this.isGuide;
    }

    public final void setGuide(@Nullable Boolean isGuide) {
        this.isGuide = isGuide;
    }
}
