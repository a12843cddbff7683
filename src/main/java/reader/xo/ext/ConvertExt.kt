/*
 * Converts between dp and px with the system display density; dp2px truncates, so 3 dp at density
 * 2.625 gives 7.875, then 7.
 */
package reader.xo.ext

import android.content.res.Resources

fun Int.dp2px(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.px2dp(): Float {
    return (this / Resources.getSystem().displayMetrics.density)
}

fun Float.dp2px(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Float.px2dp(): Float {
    return (this / Resources.getSystem().displayMetrics.density)
}
