package mutex

/**
 * Mutual exclusion for coroutines.
 *
 * Mutex has two states: _locked_ and _unlocked_.
 */
interface Mutex {
    /**
     * Acquires the lock.
     *
     * @param owner Optional owner token.
     */
    suspend fun lock(owner: Any? = null)

    /**
     * Releases the lock.
     *
     * @param owner Optional owner token.
     */
    fun unlock(owner: Any? = null)
}
