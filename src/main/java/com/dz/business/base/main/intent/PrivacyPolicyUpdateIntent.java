/*
 * Holds two optional Kotlin actions, agree and refuse, which the caller sets before routing and
 * the dialog runs through onAgree and onRefused.
 */
package com.dz.business.base.main.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * 隐私政策更新弹框
 */
public final class PrivacyPolicyUpdateIntent extends DialogRouteIntent {

    @Nullable
    private Function0<Unit> agree;

    @Nullable
    private Function0<Unit> refuse;

    @Nullable
    public final Function0<Unit> getAgree() {
        return this.agree;
    }

    @Nullable
    public final Function0<Unit> getRefuse() {
        return this.refuse;
    }

    public final void onAgree() {
        // Read into a local before the null check so a setAgree call in between cannot swap in a
        // null; with no action set, agreeing does nothing.
        Function0<Unit> agree = this.agree;
        if (agree != null) {
            agree.invoke();
        }
    }

    public final void onRefused() {
        // Follows the same pattern as onAgree: if no refuse action is set, this call runs nothing.
        Function0<Unit> refuse = this.refuse;
        if (refuse != null) {
            refuse.invoke();
        }
    }

    public final void setAgree(@Nullable Function0<Unit> agree) {
        this.agree = agree;
    }

    public final void setRefuse(@Nullable Function0<Unit> refuse) {
        this.refuse = refuse;
    }
}
