// Stand-in for the AndroidAutoSize library (me.jessyan:autosize, served by no registry these
// machines reach): only the call DzWebView makes. It converts the density the way the library does
// when the manifest names a design width (meta-data "design_width_in_dp"); without one the system
// density stays.
package me.jessyan.autosize

import android.app.Activity
import android.content.pm.PackageManager

object AutoSize {
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val app = activity.application
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val designWidth = meta?.getInt("design_width_in_dp", 0) ?: 0
        if (designWidth <= 0) return
        val metrics = activity.resources.displayMetrics
        val density = metrics.widthPixels.toFloat() / designWidth
        metrics.scaledDensity = density * (metrics.scaledDensity / metrics.density)
        // Only the activity's metrics change here; the library also sets the application's metrics
        // and xdpi.
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
    }
}
