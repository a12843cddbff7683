/*
 * Declares a sharing service that shows a share dialog, launches a share, checks an install state
 * and supplies a Fragment. It is resolved from ModuleServiceRegistry through HOLDER.
 */
package app.share

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import service.BaseService
import registry.ModuleServiceRegistry

interface ShareDialogService : BaseService {
    fun showShareDialog(activity: Activity, title: String, content: String, url: String, imageUrl: String, type: Int, mode: Int, flags: Int)

    fun launchShare(activity: Activity)

    fun isAppInstalled(context: Context): Boolean

    fun getFragment(): Fragment

    fun setStatus(status: Int)

    companion object {
        @JvmStatic
        val HOLDER = ShareServiceHolder()
    }

    class ShareServiceHolder {
        /**
         * Resolved once when the holder is built and nullable, so callers must cope with no module
         * having registered an implementation.
         */
        val service: ShareDialogService? =
            ModuleServiceRegistry.get(ShareDialogService::class.java) as ShareDialogService?
    }
}
