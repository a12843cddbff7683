/*
 * Reads the label through the package manager, so a label resource resolves for the current
 * locale; AppModule.application must already be set.
 */
package product

import com.dz.foundation.base.module.AppModule

/**
 * The product's own details, as the app's manifest gives them.
 */
object ProductInfo {

    /** The app's name: its label in the manifest. */
    fun getName(): String {
        val context = AppModule.application
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
