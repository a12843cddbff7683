/*
 * Holds the two texts for a logout confirmation page, copied from the route intent. loadTexts must
 * succeed before the getters return anything other than null.
 */
package com.dz.business.personal.vm;

import com.dz.business.base.personal.intent.LogoutConfirmIntent;
import com.dz.business.base.vm.PageVM;

import org.jetbrains.annotations.Nullable;

public final class LogoutConfirmVM extends PageVM<LogoutConfirmIntent> {
    @Nullable
    public String blackText;
    @Nullable
    public String redText;

    /**
     * Returns false and leaves both fields as they were when there is no route intent or its black
     * text is null or empty. The red text is copied as is and may be null even on success.
     */
    public final boolean loadTexts() {
        LogoutConfirmIntent routeIntent = getRouteIntent();
        if (routeIntent == null) {
            return false;
        }
        String text = routeIntent.getBlackText();
        if (text == null || text.isEmpty()) {
            return false;
        }
        blackText = routeIntent.getBlackText();
        redText = routeIntent.getRedText();
        return true;
    }

    @Nullable
    public final String getBlackText() {
        return blackText;
    }

    @Nullable
    public final String getRedText() {
        return redText;
    }
}
