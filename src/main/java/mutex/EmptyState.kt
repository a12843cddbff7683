package mutex

import coroutine.Symbol
import kotlinx.coroutines.sync.MutexImpl

private val lockFail = Symbol("LOCK_FAIL")
private val unlockFail = Symbol("UNLOCK_FAIL")
private val locked = Symbol("LOCKED")
private val unlocked = Symbol("UNLOCKED")

/**
 * Creates a new [Mutex] instance.
 */
fun createMutex(locked: Boolean = false): Mutex = MutexImpl(locked)

/**
 * Wraps one of the lock markers as a mutex state.
 */
class EmptyState(@JvmField val state: Any) {
    override fun toString(): String = "Empty[$state]"
}

/**
 * One shared wrapper for each marker; both are private, so only this file can hand them out.
 */
private val lockedState = EmptyState(locked)
private val unlockedState = EmptyState(unlocked)
