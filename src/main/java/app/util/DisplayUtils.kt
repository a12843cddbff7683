/*
 * Converts between dp and pixels and measures the status and navigation bars through system
 * dimension resources. hasNavigationBar chooses a detection rule by the lowercased manufacturer.
 * It returns getNavigationBarHeight when a bar is detected and 0 otherwise. For the listed brands,
 * isNavigationBarOverlay decides by comparing the full display size with the size the app can use.
 * The reflective status-bar lookup falls back to getStatusBarHeight when it fails or yields no
 * positive value.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.Display
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

class DisplayUtils {
    companion object DisplayCompanion {
        fun pxToDp(context: Context, pxValue: Int): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest value: at density 2.75, 100 px
            // gives 36.36 + 0.5 = 36.86, which is returned as 36.
            return (pxValue / scale + .5f).toInt()
        }

        fun dpToPx(context: Context, dp: Int): Int {
            val scale = context.resources.displayMetrics.density
            // Same rounding in the other direction: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (dp * scale + .5f).toInt()
        }

        fun getNavigationBarHeight(activity: Activity): Int {
            val resourceId: Int = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val height: Int = activity.resources.getDimensionPixelSize(resourceId)
            return height
        }

        fun getScreenHeight(): Int {
            // Read from Resources.getSystem(), so these are the system display metrics, not
            // metrics adjusted for a particular activity.
            return Resources.getSystem().displayMetrics.heightPixels
        }

        fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }


        fun getStatusBarHeight(ctx: Context): Int {
            val resourceId: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = 0
            // getIdentifier returns 0 when the dimen is not found, and in that case 0 is returned.
            if (resourceId > 0) statusBarHeight = ctx.resources.getDimensionPixelSize(resourceId)
            return statusBarHeight
        }

        fun getStatusBarHeightReflect(context: Context): Int {
            var result = 0
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                // The static field's value is read as a resource id and resolved through the
                // context's resources; any exception on this path sets result to -1.
                val dimensionPixelSize = clazz.getField("status_bar_height")[`object`].toString().toInt()
                result = context.resources.getDimensionPixelSize(dimensionPixelSize)
            } catch (e: Exception) {
                e.printStackTrace()
                result = -1
            }

            // Both -1 from the catch and a resolved height of 0 fall back to the identifier-based
            // lookup.
            if (result <= 0) return getStatusBarHeight(context);
            return result
        }

        fun hasNavigationBar(activity: Activity): Int {
            var result = 0
            val hasNavigationBar =
                when (Build.MANUFACTURER.lowercase(Locale.getDefault())) {
                    "huawei" -> {
                        isNavigationBarOverlay(activity)
                    }
                    "xiaomi" -> {
                        isNavigationBarOverlay(activity)
                    }
                    "oppo" -> {
                        isNavigationBarOverlay(activity)
                    }
                    "vivo" -> {
                        isNavigationBarOverlay(activity)
                    }
                    else -> { // 其他品牌厂商可根据自己产品定义的方法在后面添加
                        // Only whether the framework defines this bool resource is tested (a
                        // nonzero id), not the value it holds.
                        val id: Int = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
                        id != 0
                    }
                }
            // 有导航栏时返回导航栏高度
            if (hasNavigationBar) {
                result = getNavigationBarHeight(activity)
            }
            return result
        }

        fun isNavigationBarOverlay(activity: Activity): Boolean {
            val realSize = Point()
            val screenSize = Point()
            activity.windowManager.defaultDisplay.getSize(screenSize)
            // getSize gives the area available to the app and getRealSize the whole display; below
            // API 17 the raw size is read through reflection on Display.
            if (Build.VERSION.SDK_INT >= 17) {
                activity.windowManager.defaultDisplay.getRealSize(realSize)
            } else {
                val c: Class<*> = Display::class.java
                var getRawH: Method? = null
                var getRawW: Method? = null
                val display: Display = activity.windowManager.defaultDisplay
                try {
                    getRawW = c.getMethod("getRawWidth")
                    getRawH = c.getMethod("getRawHeight")
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                }
                var width = 0
                var height = 0
                try {
                    width = getRawW!!.invoke(display) as Int
                    height = getRawH!!.invoke(display) as Int
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                realSize.set(width, height)
            }
            // True when the sizes differ and the real height covers the usable height plus the
            // bar. For example, real 2400, usable 2256 and bar 144 give 2400 - 2400 = 0, so the
            // result is true.
            return realSize != screenSize && realSize.y - (screenSize.y + getNavigationBarHeight(activity)) >= 0
        }
    }
}
