/*
 * Runs file downloads keyed by tag, and each tag has at most one live task, tracked in tasks and
 * current. download cancels the tag's older task and submits a new one. When the task ends, it
 * posts its DownloadInfo with state 3 or 4 to the tag's observer on the main thread. Each tag
 * holds one observer, and observe replaces the earlier one.
 */
package download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Downloads files by tag (the listening's timing file): one task per tag, on a worker thread; the
 * observers of the tag hear its states on the main thread (2 downloading, 3 done, 4 failed).
 */
class DownloadManager private constructor() {
    class DownloadInfo(val tag: String, val url: String, val path: String, var state: Int = 1)

    fun interface Listener {
        fun onInfo(info: DownloadInfo)
    }

    private val observers = ConcurrentHashMap<String, (DownloadInfo) -> Unit>()
    private val tasks = ConcurrentHashMap<String, Future<*>>()
    private val current = ConcurrentHashMap<String, DownloadInfo>()
    /**
     * One worker thread, so downloads run one after another in submit order, and a queued download
     * waits for the earlier ones.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun observe(tag: String, observer: (DownloadInfo) -> Unit) {
        observers[tag] = observer
    }

    fun removeObserver(tag: String) {
        observers.remove(tag)
    }

    fun cancel(tag: String) {
        current.remove(tag)
        tasks.remove(tag)?.cancel(true)
    }

    /** Starts the download of url to path under tag, replacing the tag's earlier one. */
    fun download(tag: String, url: String, path: String, priority: Int) {
        cancel(tag)
        val info = DownloadInfo(tag, url, path, 2)
        current[tag] = info
        tasks[tag] = executor.submit {
            info.state = try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                // Any status outside 200–299 counts as a failure and ends in state 4.
                if (conn.responseCode / 100 != 2) throw java.io.IOException("HTTP ${conn.responseCode}")
                File(path).parentFile?.mkdirs()
                conn.inputStream.use { input -> File(path).outputStream().use { input.copyTo(it) } }
                3
            } catch (e: Exception) {
                4
            }
            // Reports only if this info is still the tag's current one; after cancel or a newer
            // download for the same tag, the finished task posts nothing.
            if (current.remove(tag, info)) {
                tasks.remove(tag)
                main.post { observers[tag]?.invoke(info) }
            }
        }
    }

    companion object {
        private val shared by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = shared
    }
}
