/*
 * Dialog route payload with an optional title and an integer mode; the caller sets them before
 * routing and the dialog reads them back through the getters.
 */
package com.dz.business.base.demo.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import org.jetbrains.annotations.Nullable;

public final class DemoDialogIntent extends DialogRouteIntent {
    /**
     * Starts at 1, so a dialog opened without a call to setMode reads mode 1, not 0.
     */
    private int mode = 1;
    @Nullable
    private String title;

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return this.mode;
    }
}
