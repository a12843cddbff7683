/*
 * Receives page turns, taps, long presses and animation start and end; turnPre is true when the
 * turn goes to the previous page.
 */
package reader.xo.widgets.page

interface PageListener {
    fun onNextPageShow(turnPre: Boolean)
    fun onNextPageCancel(turnPre: Boolean)
    fun onTurnEndPage(turnPre: Boolean)
    fun onSingleTap(initTouchX: Int, initTouchY: Int)
    fun onLongTap(initTouchX: Int, initTouchY: Int)
    fun onLongPressMove(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
    fun onLongPressMoveEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
    fun onPageAnimEnd()
    fun onPageAnimStart()
}
