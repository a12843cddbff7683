/*
 * Handles one type of call. Unless getName is overridden, the handler's name equals its handler
 * type.
 */
package jsbridge

/**
 * A handler of the page's JS calls of one type; JsBridge keys its handlers by name.
 */
interface JsHandler {
    fun getHandlerType(): String

    fun getName(): String = getHandlerType()

    /** Answers one call of this type; false when it has no such action. */
    fun handle(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse): Boolean
}
