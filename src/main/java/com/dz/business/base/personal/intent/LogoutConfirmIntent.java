/*
 * Dialog route payload with two display strings, blackText and redText, and optional agree and
 * refuse actions that the dialog runs through onAgree and onRefused.
 */
package com.dz.business.base.personal.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class LogoutConfirmIntent extends DialogRouteIntent {

    @Nullable
    private Function0<Unit> agree;

    @Nullable
    private String blackText;

    @Nullable
    private String redText;

    @Nullable
    private Function0<Unit> refuse;

    @Nullable
    public final Function0<Unit> getAgree() {
        return this.agree;
    }

    @Nullable
    public final String getBlackText() {
        return this.blackText;
    }

    @Nullable
    public final String getRedText() {
        return this.redText;
    }

    @Nullable
    public final Function0<Unit> getRefuse() {
        return this.refuse;
    }

    public final void onAgree() {
        // Copies the field before checking it, so the action that runs is the one just tested;
        // with no agree action set, the call does nothing.
        Function0<Unit> agree = this.agree;
        if (agree != null) {
            agree.invoke();
        }
    }

    public final void onRefused() {
        // Works like onAgree for the refuse action and also does nothing when that action is
        // unset.
        Function0<Unit> refuse = this.refuse;
        if (refuse != null) {
            refuse.invoke();
        }
    }

    public final void setAgree(@Nullable Function0<Unit> agree) {
        this.agree = agree;
    }

    public final void setBlackText(@Nullable String blackText) {
        this.blackText = blackText;
    }

    public final void setRedText(@Nullable String redText) {
        this.redText = redText;
    }

    public final void setRefuse(@Nullable Function0<Unit> refuse) {
        this.refuse = refuse;
    }
}
