// Stand-in for the AndroidAutoSize library (me.jessyan:autosize, served by no registry these
// machines reach): the library's settings the app touches. It keeps the adapt strategy the app
// sets, and stop() gives an activity the system's density back.
package me.jessyan.autosize

import android.app.Activity
import android.content.res.Resources

class AutoSizeConfig private constructor() {

    var autoAdaptStrategy: AutoAdaptStrategy? = null

    /**
     * The library's stop also halts adaptation until restart(); here only metrics reset.
     */
    fun stop(activity: Activity) {
        val system = Resources.getSystem().displayMetrics
        val metrics = activity.resources.displayMetrics
        metrics.density = system.density
        metrics.densityDpi = system.densityDpi
        metrics.scaledDensity = system.scaledDensity
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
