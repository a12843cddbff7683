/*
 * Starts an APK download at most once at a time. download checks the network and rejects repeat
 * taps while the shared downloading flag is set. It then either opens a finished file whose name
 * matches the stored update name, or replaces any other file and starts downloading.
 * DownloadCallback clears the flag when the download ends.
 */
package download

import androidx.activity.ComponentActivity
import app.prefs.AppPrefs
import toast.ToastUtil
import app.util.DownloadHelper
import app.util.FileUtils
import app.util.NetworkUtils
import java.io.File

object ApkDownloader {

    /**
     * Set here before a download starts, and cleared by DownloadCallback on success or error, or
     * here when an existing file is opened.
     */
    private var downloading: Boolean = false

    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
    }

    fun startDownload(activity: ComponentActivity, url: String, path: String, name: String) {
        // Clearing the stored name first means a file left by an interrupted download will not
        // match in download or isDownloaded.
        AppPrefs.updateAppName = ""
        ToastUtil.show("")
        DownloadHelper.startDownload(
            context = activity,
            url = url,
            folder = path,
            fileName = name,
            listener = DownloadCallback(activity, path, name)
        )
    }

    fun download(path: String, name: String, context: ComponentActivity, url: String) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show("您的网络连接异常，请稍后重试！")
            return
        }
        if (downloading) {
            ToastUtil.show("下载中，请勿重复点击")
            return
        }
        downloading = true
        val file = File(path, name)
        // The name is stored only after a successful download, so a match means the file on disk
        // is complete.
        if (AppPrefs.updateAppName == name) {
            if (file.isFile && file.exists()) {
                FileUtils.openFile(context, file)
                downloading = false
            } else {
                startDownload(context, url, path, name)
            }
        } else {
            // A file under this name that was never recorded may be partial, so it is deleted
            // before downloading again.
            if (file.isFile && file.exists()) {
                val deleted: Boolean = file.delete()
                if (deleted) {
                    startDownload(context, url, path, name)
                }
            } else {
                startDownload(context, url, path, name)
            }
        }
    }

    // 检查指定路径下的文件是否存在且为最近的更新应用
    fun isDownloaded(path: String, name: String): Boolean {
        val file = File(path, name)
        return AppPrefs.updateAppName == name && file.isFile && file.exists()
    }
}
