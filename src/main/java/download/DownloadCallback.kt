/*
 * Handles DownloadHelper events for one APK download. Progress is only logged as a percentage.
 * Errors and success are posted to the UI thread: an error shows a toast, and success opens the
 * file and records its name in AppPrefs so ApkDownloader can reuse it. Both paths clear the
 * downloading flag.
 */
package download

import androidx.activity.ComponentActivity
import app.main.MainService
import app.prefs.AppPrefs
import toast.ToastUtil
import app.util.DownloadHelper
import app.util.FileUtils
import app.util.Logger2
import java.io.File

class DownloadCallback(
    val activity: ComponentActivity,
    val path: String,
    val name: String
) : DownloadHelper.DownloadListener {

    override fun onProgress(current: Int, total: Int) {
        // Skips a zero or negative total to avoid dividing by zero.
        if (total > 0) {
            // Multiplying as Long avoids Int overflow on large files, e.g. 512 of 2048 gives 51200
            // / 2048 = 25.
            val progress = current * 100L / total
            Logger2.debug("APP_DOWNLOAD", "$progress%")
        }
    }

    override fun onError(message: String) {
        activity.runOnUiThread {
            showError(message)
        }
    }

    override fun onSuccess() {
        activity.runOnUiThread {
            installApk(activity, path, name)
        }
    }

    private fun showError(message: String) {
        ToastUtil.show(message)
        ApkDownloader.setDownloading(false)
    }

    private fun installApk(context: ComponentActivity, path: String, name: String) {
        Logger2.debug("APP_DOWNLOAD", "")
        MainService.HOLDER.service.observeLoginState().setLatestValue(true)
        FileUtils.openFile(context, File(path, name))
        AppPrefs.updateAppName = name
        ApkDownloader.setDownloading(false)
    }
}
