/*
 * Process-wide singleton created eagerly. Its two sets are plain HashSets with no locking, and a
 * class added twice is kept once.
 */
package jsbridge

/**
 * The JS handler and interface classes each JsBridge instantiates for its page.
 */
class JsRegistry private constructor() {
    val handlerClasses: HashSet<Class<out JsHandler>> = HashSet()
    val interfaceClasses: HashSet<Class<out JsInterface>> = HashSet()

    companion object {
        private val instance = JsRegistry()

        @JvmStatic
        fun getInstance(): JsRegistry = instance
    }
}
