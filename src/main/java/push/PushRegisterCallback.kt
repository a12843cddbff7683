/*
 * Single listener that the push channel calls once it has a token.
 */
package push

/**
 * Receives the push channel's registration: the push type ("6" for Honor push) and the token that
 * the server is told about (1006).
 */
interface PushRegisterCallback {
    fun onRegistered(pushType: String, registerId: String)
}
