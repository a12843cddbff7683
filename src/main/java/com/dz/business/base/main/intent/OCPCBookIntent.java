/*
 * Dialog route payload with an OcpcBookInfo to show and an optional jump action, which the dialog
 * runs by calling onJump.
 */
package com.dz.business.base.main.intent;

import com.dz.business.base.data.bean.OcpcBookInfo;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class OCPCBookIntent extends DialogRouteIntent {

    @Nullable
    private OcpcBookInfo bookInfo;

    /**
     * A Kotlin lambda with no arguments; when it is null, the dialog has no jump action.
     */
    @Nullable
    private Function0<Unit> jump;

    @Nullable
    public final OcpcBookInfo getBookInfo() {
        return this.bookInfo;
    }

    @Nullable
    public final Function0<Unit> getJump() {
        return this.jump;
    }

    public final void onJump() {
        // Copied to a local so the null check and the invoke use the same reference even if
        // setJump runs in between; a null jump makes onJump do nothing.
        Function0<Unit> jump = this.jump;
        if (jump != null) {
            jump.invoke();
        }
    }

    public final void setBookInfo(@Nullable OcpcBookInfo ocpcBookInfo) {
        this.bookInfo = ocpcBookInfo;
    }

    public final void setJump(@Nullable Function0<Unit> jump) {
        this.jump = jump;
    }
}
