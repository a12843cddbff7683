/*
 * Per-collector slot of a StateFlowImpl, holding a small state machine so an emitter can wake one
 * waiting collector without losing the wakeup. allocate moves the slot from null to NONE.
 * wakeupWaiterLocked either marks the slot PENDING or resumes a stored continuation. awaitPending
 * parks only from NONE. takePendingLocked resets the slot to NONE and reports whether an update
 * was pending.
 */
package flow

import coroutines.Debug
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import support.AbstractSlot
import support.EMPTY_RESUMES
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StateFlowSlot : AbstractSlot<StateFlowImpl<*>>() {

    // null (free) | NONE | PENDING | waiting continuation
    @Volatile
    @JvmField
    var _state: Any? = null

    override fun allocate(flow: StateFlowImpl<*>): Boolean {
        if (_state != null) return false // not free
        _state = NONE // now allocated
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        _state = null // now free
        return EMPTY_RESUMES // nothing more to do
    }

    fun takePendingLocked(): Boolean {
        // Reads and resets in one atomic step, so no PENDING mark can land between the read and
        // the reset. The !! relies on the slot being allocated.
        val oldState = stateUpdater.getAndSet(this, NONE)!!
        if (Debug.assertionsEnabled() && oldState is CancellableContinuation<*>) throw AssertionError()
        return oldState === PENDING
    }

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine sc@ { cont ->
        if (Debug.assertionsEnabled() && _state is CancellableContinuation<*>) throw AssertionError() // can be NONE or PENDING
        // Parks only when the state is NONE. If an emit has already set PENDING, the CAS fails and
        // the collector resumes at once. For example, an emit moves NONE to PENDING, awaitPending
        // then returns without suspending, and PENDING stays until takePendingLocked clears it.
        if (stateUpdater.compareAndSet(this, NONE, cont)) return@sc // installed continuation
        if (Debug.assertionsEnabled() && _state !== PENDING) throw AssertionError()
        cont.resume(Unit)
    }

    fun wakeupWaiterLocked() {
        // Loops because a CAS can fail when a waiter is installed or resumed at the same moment,
        // and each retry rereads _state.
        while (true) {
            val curState = _state
            when {
                curState == null -> return // free, nothing to do
                curState === PENDING -> return // already pending, nothing to do
                curState === NONE -> { // no waiter -- mark pending
                    if (stateUpdater.compareAndSet(this, curState, PENDING)) return // mark pending
                }
                else -> { // must be a waiter
                    curState as CancellableContinuation<Unit>
                    if (stateUpdater.compareAndSet(this, curState, NONE)) { // back to NONE
                        return curState.resume(Unit)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
