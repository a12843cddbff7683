/*
 * Restates the standard continuation contract in this package: a context plus resumption with a
 * result.
 */
package app.coroutines

import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
public interface Continuation<in T> : kotlin.coroutines.Continuation<T> {
  override val context: CoroutineContext

  override fun resumeWith(result: Result<T>)
}
