/*
 * Downloads an APK to path/name and installs it, reusing an earlier download when the stored name
 * matches and the file still exists. downloadApk checks the network and an in-flight flag, then
 * installs, removes a stale file or starts FileDownloader. DownloadCallback moves results to the
 * UI thread to install and record the name, or to show the error. Both share isDownloading and
 * AppPrefs.updateAppName.
 */
package com.dz.business.main.util

import androidx.activity.ComponentActivity
import app.core.MainEvents
import app.prefs.AppPrefs
import com.dz.foundation.base.utils.ApkInstaller
import com.dz.foundation.base.utils.FileDownloader
import app.util.Logger2
import app.util.NetworkUtils
import toast.ToastUtil
import java.io.File

object ApkDownloader {

    /**
     * Stops a second downloadApk while one runs; cleared by the install-existing branch,
     * reportFailure and finishDownload.
     */
    private var isDownloading = false

    fun startDownload(
        activity: ComponentActivity,
        url: String,
        path: String,
        name: String
    ) {
        // Cleared first so a partial file from this run never counts as finished in isDownloaded
        // or downloadApk.
        AppPrefs.updateAppName = ""

        ToastUtil.show("下载中...")
        FileDownloader.download(
            activity, url, path, name, DownloadCallback(activity, path, name)
        )
    }

    fun isDownloaded(path: String, name: String): Boolean {
        val file = File(path, name)
        // True only when the last completed download had this name and its file is still on disk.
        return AppPrefs.updateAppName == name && file.isFile && file.exists()
    }

    fun downloadApk(
        path: String,
        name: String,
        context: ComponentActivity,
        url: String,
    ) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show("您的网络连接异常，请稍后重试！")
            return
        }
        if (isDownloading) {
            ToastUtil.show("下载中，请勿重复点击")
            return
        }

        isDownloading = true

        val file = File(path, name)

        when {
            // A matching name means a finished download was recorded, so install it unless the
            // file has vanished.
            AppPrefs.updateAppName == name -> {
                if (file.isFile && file.exists()) {
                    ApkInstaller.install(context, file)
                    isDownloading = false
                } else {
                    startDownload(context, url, path, name)
                }
            }

            // A file with no matching record is unfinished or unknown, so it is deleted before
            // downloading again.
            file.isFile && file.exists() -> {
                if (file.delete()) {
                    startDownload(context, url, path, name)
                }
            }

            else -> {
                startDownload(context, url, path, name)
            }
        }
    }

    // 嵌套类封装下载回调
    class DownloadCallback(
        private val activity: ComponentActivity,
        private val path: String,
        private val name: String
    ) : FileDownloader.DownloadListener {

        override fun onSuccess() {
            activity.runOnUiThread { finishDownload(activity, path, name) }
        }

        override fun onProgress(current: Int, total: Int) {
            if (total > 0) {
                // Long arithmetic keeps current*100 from overflowing Int; 50 of 200 gives 25.
                val progress = current * 100L / total
                Logger2.log("APP_DOWNLOAD", "下载进度：$progress%")
            }
        }

        override fun onFailed(message: String) {
            activity.runOnUiThread { reportFailure(message) }
        }

        companion object {
            private fun reportFailure(message: String) {
                ToastUtil.show(message)
                isDownloading = false
            }

            private fun finishDownload(
                activity: ComponentActivity,
                path: String,
                name: String
            ) {
                Logger2.log("APP_DOWNLOAD", "下载进度：100%")
                MainEvents.getInstance().loginStateEvent().post(true)
                ApkInstaller.install(activity, File(path, name))
                // Recorded so the next downloadApk call installs this file instead of downloading.
                AppPrefs.updateAppName = name
                isDownloading = false
            }
        }
    }
}
