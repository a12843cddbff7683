/*
 * Stacks a provider's content view under a full-size PageAnimView and routes every touch event
 * through a PageTouchHelper. Drags reach the anim view as scroll start, move and end, while single
 * taps, long taps and long-press moves go straight to pageListener. Subclasses implement
 * onUserTouchScroll, which runs after each drag start. The constructor adds no children, so
 * nothing is shown until setPageProvider is called.
 */
package reader.xo.widgets.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import reader.xo.widgets.page.anim.AnimStyle

abstract class PageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {
    /**
     * Created in init but only added as a child in setPageProvider.
     */
    private val pageAnimView: PageAnimView
    private val pageScrollHelper: PageTouchHelper
    var pageListener: PageListener? = null
        set(value) {
            pageAnimView.pageListener = value
            field = value
        }

    init {
        pageAnimView = PageAnimView(context)
        pageScrollHelper = PageTouchHelper(this, object : PageTouchHelper.TouchListener {
            override fun onTouchMoveStart(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
                pageAnimView.touchScrollStart(motionX, motionY, initTouchX, initTouchY)
                // Runs after touchScrollStart, so any running scroll has already been aborted.
                onUserTouchScroll()
            }
            override fun onTouchMove(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
                pageAnimView.touchScroll(motionX, motionY, initTouchX, initTouchY)
            }
            override fun onTouchMoveEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
                pageAnimView.touchScrollEnd(motionX, motionY, initTouchX, initTouchY)
            }
            override fun onLongPressMove(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
                pageListener?.onLongPressMove(motionX, motionY, initTouchX, initTouchY)
            }
            override fun onLongPressMoveEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
                pageListener?.onLongPressMoveEnd(motionX, motionY, initTouchX, initTouchY)
            }
            override fun onLongTap(initTouchX: Int, initTouchY: Int) {
                pageListener?.onLongTap(initTouchX, initTouchY)
            }
            override fun onSingleTap(initTouchX: Int, initTouchY: Int) {
                pageListener?.onSingleTap(initTouchX, initTouchY)
            }
        })
    }

    abstract fun onUserTouchScroll()

    fun abortAnim() {
        pageAnimView.abortAnim()
    }
    fun cancelAnim() {
        pageAnimView.cancelAnim()
        // Unlike abortAnim, this also resets the touch helper's state.
        pageScrollHelper.resetTouch()
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Both interception and handling go to the helper, and its return value decides whether
        // this layout takes the gesture.
        return pageScrollHelper.onInterceptTouchEvent(ev)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pageScrollHelper.onTouchEvent(event)
    }

    fun performClick(x: Int, y: Int) {
        pageAnimView.performClick(x, y)
    }
    fun setAnimStyle(style: AnimStyle) {
        pageAnimView.setAnimStyle(style)
    }

    /**
     * 设置内容展示及内容获取接口
     */
    fun setPageProvider(provider: PageProvider) {
        // Clearing first keeps a second call from stacking duplicate children.
        removeAllViews()
        addView(provider.contentView, LayoutParams(-1, -1))
        // Added last so it draws above the content; -1 is MATCH_PARENT for width and height.
        addView(pageAnimView, LayoutParams(-1, -1))
        pageAnimView.pageProvider = provider
    }

    /**
     * 主动进行下一页动画
     */
    fun turnNextPage(showAnim: Boolean) {
        pageAnimView.turnNextPage(showAnim)
    }

    /**
     * 主动进行上一页动画
     */
    fun turnPrePage(showAnim: Boolean) {
        pageAnimView.turnPrePage(showAnim)
    }
}
