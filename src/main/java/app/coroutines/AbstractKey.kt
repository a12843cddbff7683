/*
 * Context key that can sit under a base key, so polymorphic lookups match either this key or the
 * root of its base chain, using a caller-supplied cast.
 */
package app.coroutines

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

@ExperimentalStdlibApi
@SinceKotlin("1.3")
abstract class AbstractKey<B : Element, E : B> constructor(
  baseKey: Key<B>,
  private val safeCast: (element: Element) -> E?
) : Key<E> {

  /**
   * Follows nested AbstractKey bases to the first plain key, so chains of any depth share one top
   * key.
   */
  val topKey: Key<*> = (baseKey as? AbstractKey<*, *>)?.topKey ?: baseKey

  fun isSubKey(key: Key<*>): Boolean = key === this || topKey === key

  fun tryCast(element: Element): E? = safeCast(element)
}
