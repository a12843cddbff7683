/*
 * Base for coroutine context elements that receive their key through the constructor.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
