/*
 * Dialog route intent for the privacy policy that carries two optional Kotlin no-argument actions,
 * one for agreeing and one for refusing. The dialog calls onAgree or onRefused, and each one runs
 * its action only if one has been set.
 */
package com.dz.business.base.splash.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * 隐私协议弹窗
 */
public final class PrivacyPolicyIntent extends DialogRouteIntent {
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
        // The field is read once into a local, so the null check and the invoke use the same
        // reference even if setAgree runs in between.
        Function0<Unit> agree = this.agree;
        if (agree != null) {
            agree.invoke();
        }
    }

    public final void onRefused() {
        // Same single read as onAgree. When no action is set, refusing does nothing.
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
