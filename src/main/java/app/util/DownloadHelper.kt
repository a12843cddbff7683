/*
 * Runs one file download at a time through the system DownloadManager and reports progress by
 * polling. startDownload enqueues the request and schedules ProgressPoller once a second on a
 * single-thread executor. Each poll calls queryProgress, which reads the row for downloadId and
 * passes bytes, total and status to DownloadStatusListener. That listener maps the status onto the
 * caller's DownloadListener and shuts the executor down on success or final failure. After
 * repeated pauses it removes and re-enqueues the request. All state sits in this object's fields,
 * which the calling thread and the poller thread share.
 */
package app.util

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object DownloadHelper {
    /**
     * Blocks a second startDownload; it is set true on enqueue and false on success, on failure or
     * when repeated pauses trigger a removal.
     */
    var downloading: Boolean? = false
    lateinit var saveFile: File
    /**
     * Id of the current DownloadManager entry; replaced when a stalled download is re-enqueued.
     */
    private var downloadId: Long? = 0
    private lateinit var mDownloadManager: DownloadManager

    private var progressExecutor: ScheduledExecutorService? = null // 用来控制定时任务
    /**
     * Counts re-enqueues after long pauses, capped at three before an error is reported.
     */
    var retryCount = 0
    /**
     * Counts consecutive polls that saw STATUS_PAUSED; a RUNNING poll resets it to 0.
     */
    var pauseCount = 0
    private var progressCallback: ProgressCallback? = null

    @SuppressLint("Range")
    fun startDownload(
        context: Context,
        url: String,
        folder: String,
        fileName: String,
        listener: DownloadListener
    ) {
        // 正在下载时不重复发起
        if (downloading == true) {
            return
        }
        // 下载文件保存路径
        saveFile = File(folder, fileName)
        // 开始下载任务
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许下载的网络类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN) // 隐藏通知
        request.setVisibleInDownloadsUi(true)
        // Both counters start from zero for each new download, so limits from an earlier download
        // do not carry over.
        pauseCount = 0
        retryCount = 0
        // The callback keeps the request so a stalled download can be re-enqueued with the same
        // settings.
        progressCallback = DownloadStatusListener(listener, request, context)
        // 设置下载保存路径
        val destinationUri = Uri.fromFile(this.saveFile)
        request.setDestinationUri(destinationUri)

        mDownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // queryProgress filters on this id.
        downloadId = mDownloadManager.enqueue(request) // 加入下载队列，并返回任务本次下载任务的id.
        downloading = true

        // 创建定时任务，每秒查询一次进度
        progressExecutor?.shutdown()
        // Any earlier executor was shut down just above, so only one poller runs; the first poll
        // happens one second after enqueue.
        progressExecutor = Executors.newSingleThreadScheduledExecutor()
        progressExecutor?.scheduleAtFixedRate(
            ProgressPoller(),
            1,
            1,
            TimeUnit.SECONDS
        )
    }

    @SuppressLint("Range")
    fun queryProgress(): IntArray {
        val query = DownloadManager.Query().setFilterById(downloadId!!)
        var cursor: Cursor? = null
        // These defaults are returned when no row is found or the query throws; status 0 matches
        // no branch in DownloadStatusListener.
        val result = intArrayOf(-1, -1, 0) // [bytesSoFar, totalBytes, status]
        try {
            cursor = mDownloadManager.query(query)
            if (cursor.moveToFirst()) {
                // Byte counts are read with getInt, which limits them to Int.MAX_VALUE.
                result[0] =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) // 已下载字节数
                result[1] =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) // 总字节数
                result[2] =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) // 下载状态

                // 更新进度
                progressCallback?.onStatusChanged(result[0], result[1], result[2])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return result
    }

    /**
     * 下载回调：onProgress 进度，onError 失败，onSuccess 完成
     */
    interface DownloadListener {
        /**
         * progress and total are raw byte counts, not percentages.
         */
        fun onProgress(progress: Int, total: Int)
        fun onError(msg: String)
        fun onSuccess()
    }

    /**
     * queryProgress calls this once for each poll that finds the download's row.
     */
    interface ProgressCallback {
        fun onStatusChanged(bytesSoFar: Int, totalBytes: Int, status: Int)
    }

    class DownloadStatusListener(
        private val listener: DownloadListener,
        private val request: DownloadManager.Request,
        private val context: Context
    ) :
        ProgressCallback {
        override fun onStatusChanged(bytesSoFar: Int, totalBytes: Int, status: Int) {
            when (status) {
                // DownloadManager.remove deletes any partial file, and polling stops before the
                // error is reported.
                DownloadManager.STATUS_FAILED -> {
                    downloading = false
                    // 清除已下载的内容
                    progressExecutor!!.shutdown()
                    mDownloadManager.remove(downloadId!!)
                    listener.onError("下载异常，请稍后重试！")
                }

                DownloadManager.STATUS_PAUSED -> {
                    // For example, the fourth paused poll in a row (about four seconds) removes
                    // the entry and re-enqueues it. This repeats for retries one to three; the
                    // next stall, or any stall while offline, stops polling and reports an offline
                    // or generic error.
                    pauseCount++
                    if (pauseCount > 3) {
                        pauseCount = 0
                        downloading = false
                        // 清除已下载的内容，重新下载
                        mDownloadManager.remove(downloadId!!)
                        retryCount++
                        if (retryCount <= 3 && NetworkUtils.isNetworkAvailable(context)) {
                            downloadId = mDownloadManager.enqueue(request)
                        } else {
                            progressExecutor!!.shutdown()
                            Logger2.helper.log("APP_DOWNLOAD","重试超限报错!")
                            if(!NetworkUtils.isNetworkAvailable(context)){
                                listener.onError("您的网络连接异常，请稍后重试！")
                            }else{
                                listener.onError("下载异常，请稍后重试！")
                            }

                        }
                        Logger2.helper.log("APP_DOWNLOAD","重试次数" + retryCount)
                    }
                    Logger2.helper.log("APP_DOWNLOAD","暂停次数" + pauseCount)
                }

                DownloadManager.STATUS_RUNNING -> {
                    // Each running poll passes the byte counts on and clears the pause streak, so
                    // only consecutive paused polls lead to a retry.
                    listener.onProgress(bytesSoFar, totalBytes)
                    if (totalBytes > 0) {
                        // The multiply is done as Long before dividing so it cannot overflow:
                        // 50,000,000 of 200,000,000 bytes gives 25%.
                        request.setDescription("下载进度:" + bytesSoFar.toLong() * 100 / totalBytes + "%")
                    }
                    pauseCount = 0
                }

                DownloadManager.STATUS_SUCCESSFUL -> {
                    downloading = false
                    request.setDescription("下载进度:100%")
                    progressExecutor!!.shutdown()
                    // A successful status with a total of zero or less is treated as a bad file
                    // and reported as an error.
                    if (totalBytes > 0) {
                        listener.onSuccess()
                    } else {
                        // 文件异常
                        listener.onError("下载异常，请稍后重试！")
                    }
                }
            }
        }
    }

    /**
     * Runs on the executor thread, so DownloadListener callbacks arrive off the main thread.
     */
    class ProgressPoller : Runnable {
        override fun run() {
            queryProgress()
        }
    }
}
