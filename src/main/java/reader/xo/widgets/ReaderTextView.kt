/*
 * Shows a string as one laid-out page. Setting the text or resizing the view calls reload, which
 * lays the text out for the current size on an IO thread. The first page is then stored in mBundle
 * and the view is redrawn. onDraw paints whatever bundle is current, so the view stays blank until
 * a layout finishes.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.document.core.PageBundle
import reader.document.core.TextLayout
import reader.xo.core.ViewSize

class ReaderTextView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var text: String? = null

        set(value) {
            field = value
            // Every assignment restarts layout, even when the same string is set again.
            reload()
        }

    val viewScope: LifecycleCoroutineScope? by lazy {
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.coroutineScope
    }

    var mBundle: PageBundle? = null

    var loadJob: Job? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while a layout is pending or when the last layout produced no pages.
        val bundle = mBundle ?: return
        TextLayout.drawPage(
            canvas,
            bundle,
            width,
            height,
            0f - (bundle.page.contentOffset)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reload()
    }

    fun reload() {
        // The body runs from the main thread's queue, so mBundle and loadJob are only changed on
        // the main thread.
        post {
            mBundle = null
            val content = text
            // Cancelling the earlier job stops a layout for old text or an old size from replacing
            // the newer bundle.
            loadJob?.cancel()
            if (width == 0 || height == 0 || content == null) return@post
            // If the view has no lifecycle owner, viewScope is null and no layout starts.
            loadJob = viewScope?.launch {
                // Lay out the text off the main thread, then show its first page.
                val document = withContext(Dispatchers.IO) {
                    TextLayout.layoutText(
                        content,
                        ViewSize(this@ReaderTextView.width, this@ReaderTextView.height)
                    )
                }
                withContext(Dispatchers.Main) {
                    if (!document.hasNoPages) {
                        // The !! relies on hasNoPages being false meaning page 0 exists; otherwise
                        // it would throw.
                        val page = document.getPage(0)!!
                        mBundle = PageBundle(document, page)
                    }
                    invalidate()
                }
            }
        }
    }
}
