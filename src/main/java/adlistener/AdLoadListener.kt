/*
 * Every method is abstract, so an implementer must answer all six events, even with empty bodies.
 */
package adlistener

/** What an ad slot (the reader's ad page, a feed slot) hears of its ad: loaded, shown or not, clicked, closed. */
interface AdLoadListener {
    fun onLoaded()

    fun onClick()

    fun onShow()

    fun onRenderSuccess()

    fun onRenderFail()

    fun onClose()
}
