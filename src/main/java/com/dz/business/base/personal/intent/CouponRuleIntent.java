/*
 * Dialog route payload with a nullable title and a nullable rule string; the caller sets both
 * before the dialog opens and the dialog reads them back.
 */
package com.dz.business.base.personal.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import org.jetbrains.annotations.Nullable;

public final class CouponRuleIntent extends DialogRouteIntent {

    @Nullable
    private String rule;

    @Nullable
    private String title;

    @Nullable
    public final String getRule() {
        return this.rule;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setRule(@Nullable String rule) {
        this.rule = rule;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
