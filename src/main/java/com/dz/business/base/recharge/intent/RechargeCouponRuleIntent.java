/*
 * Dialog route intent carrying the title, content and an int type for a recharge coupon rule
 * popup. The two strings start as empty strings rather than null, but their setters still accept
 * null.
 */
package com.dz.business.base.recharge.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import org.jetbrains.annotations.Nullable;

public final class RechargeCouponRuleIntent extends DialogRouteIntent {
    @Nullable
    private String content = "";
    @Nullable
    private String title = "";
    /**
     * Primitive int, so it reads 0 until setType is called.
     */
    private int type;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
