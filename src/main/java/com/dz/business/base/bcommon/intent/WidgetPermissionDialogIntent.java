/*
 * Dialog route intent that only carries an optional no-argument callback; it stores the callback
 * but never invokes it, so whoever receives the intent decides when to run it.
 */
package com.dz.business.base.bcommon.intent;

import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class WidgetPermissionDialogIntent extends DialogRouteIntent {

	@Nullable
	private Function0<Unit> callbackBlock;

	@Nullable
	public final Function0<Unit> getCallbackBlock() {
		return callbackBlock;
	}

	public final void setCallbackBlock(@Nullable Function0<Unit> callbackBlock) {
		this.callbackBlock = callbackBlock;
	}
}
