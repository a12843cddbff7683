package app.coroutines

import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

@SinceKotlin("1.3")
public interface ContinuationInterceptorElement : Element {

  companion object Key : CoroutineContext.Key<ContinuationInterceptorElement>

  @OptIn(ExperimentalStdlibApi::class)
  override operator fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
    /**
     * A polymorphic key matches only when it covers this element's key and its cast accepts this
     * element.
     */
    if (key is AbstractKey<*, *>) {
      @Suppress("UNCHECKED_CAST")
      return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
    }
    /**
     * A plain key matches only the companion Key.
     */
    @Suppress("UNCHECKED_CAST")
    return if (Key === key) this as E else null
  }

  /**
   * Implements [CoroutineContext.minusKey] for this element.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (key is AbstractKey<*, *>) {
      // The element is removed only when the key covers it and the cast succeeds; otherwise the
      // context is returned unchanged.
      if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
    } else {
      if (Key === key) EmptyCoroutineContext else this
    }

  /**
   * Returns a wrapper [Continuation] instance for the given [continuation] instance
   * that intercepts its resumptions via this interceptor.
   */
  public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

  /**
   * Releases a [Continuation] that was obtained from [interceptContinuation].
   */
  public fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    /* do nothing by default */
  }
}
