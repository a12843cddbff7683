/*
 * Shows short toasts from any thread. All Toast work is routed to the main thread. One reference
 * to the last toast lets a new toast, or cancel, hide the old one. The several show names all end
 * in show(context, text).
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.dz.foundation.base.module.AppModule

/**
 * The app's short toasts, shown with the application context on the main thread. A new toast
 * replaces the one still showing; an empty or null text shows nothing.
 */
object ToastUtil {

    /**
     * Bound to the main looper, so posted blocks run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read and written only inside runOnMain blocks, so only on the main thread.
     */
    private var current: Toast? = null

    fun show(text: CharSequence?) = show(AppModule.application, text)

    fun show(@StringRes resId: Int) = show(AppModule.application.getString(resId))

    fun show(context: Context, text: CharSequence?) {
        // Checked on the caller's thread, so an empty text never posts anything.
        if (text.isNullOrEmpty()) return
        // The application context keeps an activity from being held by the toast. The given
        // context is the fallback when it has none.
        val appContext = context.applicationContext ?: context
        runOnMain {
            // Hides the toast still showing before the new one appears, rather than queuing behind
            // it.
            current?.cancel()
            current = Toast.makeText(appContext, text, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    fun showToast(text: CharSequence?) = show(text)

    fun showToast(@StringRes resId: Int) = show(resId)

    fun showRes(@StringRes resId: Int) = show(resId)

    fun showText(text: CharSequence?) = show(text)

    /** Hides the toast that is showing, if any. */
    fun cancel() {
        runOnMain {
            current?.cancel()
            current = null
        }
    }

    fun dismiss() = cancel()

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs at once, in order. From any other thread it is posted
        // to run later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
