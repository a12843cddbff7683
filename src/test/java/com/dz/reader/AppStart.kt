/*
 * Runs the app the way the README's start command does. It resolves the launcher intent or the
 * -Dlink deep link, builds each activity the app starts in turn, replays the -Dtap texts, then
 * prints and saves the screen on top. Activities are chained through ShadowApplication's
 * started-activity queue: after each setup and wait, the next queued intent is built until none is
 * left. A run ends early when a tap text is not found, when an intent resolves to no activity, or
 * when no screen is on top.
 */
package com.dz.reader

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import app.util.ActivityStackManager
import backend.Backend
import java.io.File
import java.time.Duration

/**
 * The README's start command: does a launcher's part. Robolectric creates the manifest's App (which
 * loads its modules from the meta-data); this starts the activity that the launcher intent, or the
 * deep link in -Dlink=..., resolves to, then prints the screen's texts and saves it as a PNG
 * (-Dscreen=..., default target/screen.png). The backend stand-in (stubs/backend) answers the app's
 * server calls.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("App: ${app.javaClass.name}")
        // The app's backend: the stand-in, on a loopback port that the app's test host names.
        val backend = Backend.start()
        println("Backend stand-in: ${backend.url}")
        val link = System.getProperty("link").orEmpty()
        // A deep link keeps its own action and data but is limited to this package, so only the
        // app's own filters can take it.
        var intent: Intent? = if (link.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        }
        // Returns with a message instead of failing, so a run with a bad link still passes as a
        // test.
        if (intent == null || app.packageManager.resolveActivity(intent, 0) == null) {
            println(if (link.isEmpty()) "The manifest names no launcher activity." else "No activity takes $link")
            return
        }
        // The system's part: each activity that the app starts is started in turn, and the clock
        // runs on by -Dwait seconds (default 5) after each.
        val wait = Duration.ofSeconds((System.getProperty("wait") ?: "5").toLong())
        // The last activity built here, used when the stack manager knows no top activity.
        var shown: Activity? = null
        // A user's taps (-Dtap=text,text...): each on the view showing that text on the screen then.
        val taps = ArrayDeque(System.getProperty("tap").orEmpty().split(',').filter { it.isNotBlank() })
        while (true) {
            while (intent != null) {
                // An explicit component wins. Otherwise the package manager picks the activity,
                // and an intent that nothing takes ends the chain.
                val name = intent.component?.className
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(name) as Class<out Activity>
                shown = Robolectric.buildActivity(cls, intent).setup().get()
                runFor(wait)
                // Null once the app has started nothing more, which ends the inner loop.
                intent = shadowOf(app).nextStartedActivity
            }
            // When the taps run out, the final screen has been reached.
            val text = taps.removeFirstOrNull() ?: break
            val top = ActivityStackManager.getTopActivity() ?: shown ?: break
            val view = find(top.window.decorView, text) ?: break.also { println("Nothing shows $text") }
            println("Tap: $text")
            // As a finger would: the tap lands on the nearest view around the text that takes clicks.
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            runFor(wait)
            // A tap may start a new page, and the outer loop then builds it before the next tap.
            intent = shadowOf(app).nextStartedActivity
        }
        // Prefers the stack's top activity, because a page may have finished after starting the
        // last one built here.
        val activity = ActivityStackManager.getTopActivity() ?: shown ?: return
        println("Screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        save(root, File(System.getProperty("screen") ?: "target/screen.png"))
    }

    /** The clock runs on by [time], in steps, with real time for the backend's replies between them. */
    private fun runFor(time: Duration) {
        // One step per 100 ms of clock time. For example, 5 s gives 50 steps of 100 ms on the
        // looper plus 50 ms of real sleep, about 2.5 s of wall time. A duration under 100 ms runs
        // no step, and -Dwait must be a whole number or toLong() throws.
        repeat((time.toMillis() / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first, and the first match wins. A hidden view hides its whole subtree, and the text
     * must match exactly.
     */
    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The same walk as find, but it collects every visible non-blank text in layout order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        val metrics = root.resources.displayMetrics
        // Measured exactly at the display's size so the bitmap gets the screen's dimensions. A
        // width or height of 0 would make createBitmap throw.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates any missing parent folders. A bare file name has no parent and needs none.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved the screen to $file")
    }
}
