/*
 * Carries what a dialog route needs for an operation entry: the operation data, a source node and
 * two optional callbacks. The dialog side calls onJump or onClose, which run the matching callback
 * if one was set and do nothing otherwise.
 */
package com.dz.business.base.bcommon.intent;

import com.dz.business.base.data.bean.BaseOperationBean;
import com.dz.business.track.trace.SourceNode;
import com.dz.platform.common.router.DialogRouteIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class OperationIntent extends DialogRouteIntent {

    @Nullable
    private BaseOperationBean operationBean;
    @Nullable
    private Function0<Unit> jump;
    @Nullable
    private Function0<Unit> close;
    @Nullable
    private SourceNode sourceNode;

    @Nullable
    public final BaseOperationBean getOperationBean() {
        return operationBean;
    }

    public final void setOperationBean(@Nullable BaseOperationBean operationBean) {
        this.operationBean = operationBean;
    }

    @Nullable
    public final Function0<Unit> getJump() {
        return jump;
    }

    public final void setJump(@Nullable Function0<Unit> jump) {
        this.jump = jump;
    }

    @Nullable
    public final Function0<Unit> getClose() {
        return close;
    }

    public final void setClose(@Nullable Function0<Unit> close) {
        this.close = close;
    }

    public final void onJump() {
        // Reads the field once into a local, so the null check and the call see the same callback
        // even if setJump runs in between.
        Function0<Unit> callback = jump;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void onClose() {
        // Uses the same single read as onJump; when no close callback is set, closing has no side
        // effect here.
        Function0<Unit> callback = close;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Nullable
    public final SourceNode getSourceNode() {
        return sourceNode;
    }

    public final void setSourceNode(@Nullable SourceNode sourceNode) {
        this.sourceNode = sourceNode;
    }
}
