/*
 * Turns one piece of plain text into a tappable link inside a spannable text. toClickableSpan
 * wraps a String in a new builder and delegates to addClickableSpan. addClickableSpan finds the
 * piece, attaches a ClickableSpan that reports taps with the piece's text, and styles it. The
 * TextView must still get a movement method, such as LinkMovementMethod, before taps on the span
 * are delivered.
 */
package span

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dz.platform.common.R

/**
 * Told which linked text of a span-built text was tapped.
 */
interface SpanClickListener {
    /**
     * clickContent is the linked string itself, so one listener can tell apart several links in
     * the same text.
     */
    fun onClick(widget: View, clickContent: String)
}

/**
 * This text as a SpannableStringBuilder, with [clickContent] (its first occurrence) made a link
 * that reports taps to [listener], drawn in [colorRes] without underline.
 */
fun String.toClickableSpan(
    context: Context,
    clickContent: String,
    listener: SpanClickListener,
    @ColorRes colorRes: Int = R.color.common_FF609CE8_FF4C8FE4
): SpannableStringBuilder = SpannableStringBuilder(this).addClickableSpan(context, clickContent, listener, colorRes)

/**
 * Makes the first occurrence of [clickContent] in this text a link as [toClickableSpan] does; text
 * that does not contain it is returned as it is.
 */
fun SpannableStringBuilder.addClickableSpan(
    context: Context,
    clickContent: String,
    listener: SpanClickListener,
    @ColorRes colorRes: Int = R.color.common_FF609CE8_FF4C8FE4
): SpannableStringBuilder {
    // indexOf is case-sensitive and takes only the first hit; later occurrences stay plain. For
    // "Read the terms" and "terms", start is 9 and the span covers 9 to 14.
    val start = indexOf(clickContent)
    if (start < 0) return this
    // The colour is resolved once, when the span is added, so a later theme change does not
    // recolour it.
    val color = ContextCompat.getColor(context, colorRes)
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Hands the listener the linked text rather than the span.
            listener.onClick(widget, clickContent)
        }

        // Overrides the default link look: the link colour is replaced by the chosen one and the
        // underline is removed.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, start + clickContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Returns the same builder, changed in place, so calls can be chained to link more words.
    return this
}
