/*
 * Decides for each activity whether AutoSize adaptation runs: activities whose class name contains
 * "SplashActivity" are skipped, and the rest use the library's default strategy only when height
 * divided by width is at least 4:3.
 */
package app.autosize

import android.app.Activity
import app.util.Logger2
import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy

/**
 * Splash页不进行适配。
 */
class SplashAwareAutoAdaptStrategy : AutoAdaptStrategy {
    private val defaultStrategy = DefaultAutoAdaptStrategy()

    private val skipActivityNames = listOf("SplashActivity")

    override fun applyAdapt(target: Any?, activity: Activity?) {
        activity ?: return
        if (skipActivityNames.any { activity::class.java.name.contains(it) }) {
            return
        }

        val metrics = activity.resources.displayMetrics
        // A 1080×2340 portrait screen gives about 2.17 and is adapted, while a 2340×1080 landscape
        // screen gives about 0.46 and is stopped.
        val ratio = metrics.heightPixels.toFloat() / metrics.widthPixels.toFloat()
        // 宽高比小于 4:3 的设备，不适配，使用原始精度。
        if (ratio < 4f / 3f) {
            AutoSizeConfig.getInstance().stop(activity)
            Logger2.d("AutoSize", "没有进行适配：$activity")
        } else {
            defaultStrategy.applyAdapt(target, activity)
            Logger2.d("AutoSize", "已进行适配：$activity")
        }
    }
}
