/*
 * Turns the text sections of one SectionInfo into MP3 files through an HTTP speech-synthesis
 * service and hands them to a PlayListener one at a time. Sections move from pendingSections
 * through a single coroutine job, which does the network and file work on the IO dispatcher, into
 * readyResults. From there they go one by one into playingResult. The scheduling helpers post to
 * the main Handler, and the job switches back to the Main dispatcher before it touches the queues.
 * enqueueFromParagraph starts the pipeline, the listener must call onPlayEnd after each played
 * file to advance it, and clearAll stops and releases everything.
 */
package tts.xo.core

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import tts.xo.base.BdResp
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.ext.exceptionInfo
import tts.xo.ext.fileName
import tts.xo.ext.reqId

class BdServer(
    val sectionInfo: SectionInfo,
    var ttsDir: File,
    var ttsInfo: ThirdInfo,
    var listener: PlayListener?
) {
    /**
     * Every callback receives the PlayBean for the section involved. startPlay is only called with
     * a non-null file, and after it the next result waits for onPlayEnd.
     */
    interface PlayListener {
        fun notifyPlayError(result: PlayBean)
        fun notifyPlayProgressChange(result: PlayBean)
        fun notifyPlayComplete(thz: PlayBean)
        fun notifySynthesizeError(result: PlayBean)
        fun notifySynthesizeSuccess(result: PlayBean)
        fun startPlay(result: PlayBean, file: File)
    }

    companion object {
        /**
         * Pause in milliseconds after each non-last synthesis result. During it
         * synthesizingSection stays set, and the job schedules playback only after it ends.
         */
        const val DELAY_SYNTHESIZE_TAIL = 1500L
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and jobs start on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(18, TimeUnit.SECONDS)
            .build()
    }

    fun getFid(): String {
        return sectionInfo.fid
    }

    fun getSectionCount(): Int {
        return sectionInfo.sectionList.size
    }

    /**
     * Sections waiting to be synthesized, in enqueue order.
     */
    private val pendingSections = LinkedList<TextSection>()
    /**
     * Synthesized results waiting to be played, whether they succeeded or not; requestSynthesize
     * limits how many are buffered.
     */
    private val readyResults = LinkedList<PlayBean>()

    /**
     * While non-null, requestPlay starts nothing, until onPlayEnd or clearAll clears it.
     */
    private var playingResult: PlayBean? = null
    /**
     * Non-null while a synthesis job runs, including its tail delay, and blocks requestSynthesize.
     */
    private var synthesizingSection: TextSection? = null

    private var synthesizeJob: Job? = null

    private var paused = false

    fun getPlayingSection(): TextSection? {
        return playingResult?.section
    }

    /**
     * Completion is reported only when readyResults is empty and nothing is synthesizing;
     * pendingSections is not checked here.
     */
    fun onPlayEnd() {
        val playingResult = playingResult ?: return

        XoLogger.i("BdServer onPlayEnd: ${playingResult.section.text}")
        playingResult.release()
        this@BdServer.playingResult = null

        if (readyResults.isEmpty() && synthesizingSection == null) {
            listener?.notifyPlayComplete(playingResult)
        } else {
            scheduleRequestPlay()
            scheduleRequestSynthesize()
        }

    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Only stops requestPlay from starting the next result. requestSynthesize does not read
        // this flag, so buffering goes on while paused.
        paused = true
    }

    /**
     * 恢复合成与播放
     */
    fun resume() {
        paused = false
        scheduleRequestSynthesize()
        scheduleRequestPlay()
    }

    /**
     * 停止所有合成与播放
     */
    fun clearAll() {
        // Cancelling first means the running job's later steps, which would add to readyResults,
        // do not run.
        synthesizeJob?.cancel()
        synthesizingSection = null
        pendingSections.clear()

        playingResult?.release()
        playingResult = null

        // Each buffered result is released, not just dropped.
        var result = readyResults.poll()
        while (result != null) {
            result.release()
            result = readyResults.poll()
        }
    }

    /**
     * Returns a fresh empty file at ttsDir/uttId and deletes any old file of that name first. A
     * null id or any failed step yields null.
     */
    private fun prepareFile(uttId: String?): File? {
        if (uttId == null) {
            return null
        }
        val file = File(ttsDir, uttId)
        val parent = file.parentFile as File
        if (!parent.exists() && !file.mkdirs()) {
            return null
        }
        if (file.exists() && !file.delete()) {
            return null
        }
        return if (file.createNewFile()) {
            file
        } else null
    }

    /**
     * Concatenates the fragment byte arrays into one file in list order. Null or empty data
     * returns null without touching disk.
     */
    private fun writeAudioFile(uttId: String?, datas: List<ByteArray>?): File? {
        if (datas.isNullOrEmpty()) {
            return null
        }

        val file: File? = prepareFile(uttId)
        if (file != null) {
            val out = FileOutputStream(file)
            for (data in datas) {
                out.write(data)
            }
            out.flush()
            out.close()
        }
        return file
    }


    /**
     * One form POST per text fragment. The text arrives already URL-encoded from
     * synthesizeSection, and the token, voice, speed and URL are read from ttsInfo on each call.
     */
    private fun buildRequest(text: String, cuid: String): Request {
        val builder = FormBody.Builder()
        val request = builder
            .add("lan", "zh")
            .add("ctp", "1")
            .add("tok", ttsInfo.token)
            .add("cuid", cuid)
            .add("tex", text)
            .add("per", ttsInfo.speechId)
            .add("spd", ttsInfo.speed)
            .add("aue", "3")
            .build()
        return Request.Builder()
            .url(ttsInfo.serverUrl)
            .post(request)
            .build()
    }

    /**
     * Code 4000 marks an exception, with the section text and exception info in the message.
     */
    private fun buildExceptionResult(e: Exception, section: TextSection): PlayBean {
        val message = "Text:[${section.text}],Exception:[${e.exceptionInfo}]"
        return PlayBean(section, 4000, msg = message)
    }

    /**
     * Builds a 4011 result. For text abc and type text/html the message is
     * Text:[abc],ContentType:[text/html], and a null type gives empty brackets.
     */
    private fun buildContentTypeErrorResult(contentType: String?, section: TextSection): PlayBean {
        val message = StringBuilder()
        message.append("Text:[")
            .append(section.text)
            .append("]")
            .append(",ContentType:[")

        if (!TextUtils.isEmpty(contentType)) {
            message.append(contentType)
        }

        message.append("]")

        return PlayBean(section, 4011, msg = message.toString())
    }

    /**
     * Reads the whole body as text, which consumes it, and takes err_no from it as the result
     * code. An empty body leaves the code at 0.
     */
    private fun buildJsonErrorResult(bosBody: ResponseBody, section: TextSection): PlayBean {
        val json = bosBody.string()
        var code = 0
        if (!TextUtils.isEmpty(json)) {
            code = Gson().fromJson(json, BdResp::class.java).err_no
        }
        val message = StringBuilder()
        message.append("Text:[")
            .append(section.text)
            .append("]")
            .append(",Body:[")

        if (!TextUtils.isEmpty(json)) {
            message.append(json)
        }
        message.append("]")
        return PlayBean(section, code, msg = message.toString())

    }

    /**
     * 从指定段落开始，将文字段加入待合成队列
     */
    fun enqueueFromParagraph(pId: Int) {
        // 拿到段落索引;
        val paragraphIndex = max(0, min(getSectionCount() - 1, pId))

        // pId is clamped by the section count, so with 5 sections pId 9 becomes 4 and -2 becomes
        // 0. Each section with paragraphIndex at least that value is appended after anything
        // already pending.
        for (textSection in sectionInfo.sectionList) {
            if (textSection.paragraphIndex >= paragraphIndex) {
                pendingSections.add(textSection)
            }
        }

        scheduleRequestSynthesize()
    }


    private fun postToMainThread(action: Runnable) {
        mainHandler.post(action)
    }

    /**
     * Posting defers the call to a later main-loop turn, so the caller finishes its own state
     * changes first.
     */
    private fun scheduleRequestPlay() {
        postToMainThread {
            requestPlay()
        }
    }

    private fun scheduleRequestSynthesize() {
        postToMainThread(Runnable {
            requestSynthesize()
        })
    }

    /**
     * 开始一次新的播放;
     */
    private fun requestPlay() {
        if (playingResult != null) {
            XoLogger.i("BdServer requestPlay:已经有在播放的文件了")
            return
        }

        if (paused) {
            XoLogger.i("BdServer requestPlay: isPaused")
            return
        }

        // With an empty queue this leaves playingResult null.
        val first = readyResults.poll()
        playingResult = first
        if (first != null) {
            startPlay2(first)
        }
    }


    /**
     * 开始新一次合成，如果在合成中则不做任何操作
     */
    private fun requestSynthesize() {
        // Only one synthesis runs at a time; the finishing job schedules the next.
        if (synthesizingSection != null) {
            XoLogger.i("BdServer requestSynthesize:已经有任务在合成了")
            return
        }

        // Buffers at most 11 results. At 11, synthesis stops; once playback takes one and 10 are
        // left, the next scheduled call goes ahead.
        if (readyResults.size > 10) {
            XoLogger.i("BdServer requestSynthesize:已经有足够多的合成文件了")
            return
        }

        val section = pendingSections.removeFirstOrNull()
        if (section == null) {
            XoLogger.i("BdServer requestSynthesize:待合成队列中无数据")
        } else {
            startSynthesize(section)
        }

    }

    /**
     * 开始合成一段文字，如果还有待合成队列，则合成完后进入下一个片段
     */
    private fun startSynthesize(section: TextSection) {
        synthesizeJob?.cancel()
        synthesizeJob = scope.launch {
            // Set inside the coroutine, so it becomes non-null only when the job first runs.
            synthesizingSection = section
            val result = withContext(Dispatchers.IO) {
                XoLogger.i("BdServer startSynthesize：${section.text}")
                synthesizeSection(section)
            }
            withContext(Dispatchers.Main) {
                // If the newest buffered result belongs to the same section, it is replaced, so
                // that section is queued only once.
                val lastResult = readyResults.lastOrNull()
                if (result.isSameSection(lastResult)) {
                    XoLogger.i("BdServer startSynthesize：播放队列存在相同数据，说明是放入备用的错误结果，移出旧数据")
                    readyResults.removeLast()
                }

                readyResults.add(result)
                // Only code 3000 counts as success. Any other code is reported as an error but
                // still queued, so playback later skips it or reports it.
                if (result.code == 3000) {
                    listener?.notifySynthesizeSuccess(result)
                } else {
                    listener?.notifySynthesizeError(result)
                }
                // A last result drops the remaining pending sections and skips the tail delay.
                if (result.isLast()) {
                    // 合成到了尾结果，待合成队列中的数据要清理
                    pendingSections.clear()
                } else {
                    delay(DELAY_SYNTHESIZE_TAIL)
                }
                // Clearing this before scheduling lets the posted requestSynthesize take the next
                // section.
                synthesizingSection = null
                scheduleRequestSynthesize()
                scheduleRequestPlay()
            }
        }
    }


    /**
     * 开始播放一段文字，可能是播放成功也可能是播放出错的跳过结果;
     */
    private fun startPlay2(result: PlayBean) {
        XoLogger.i("BdServer startPlay：${result.section.text}")
        // A result with a file stays in playingResult until onPlayEnd.
        if (result.file != null) {
            listener?.startPlay(result, result.file)

            listener?.notifyPlayProgressChange(result)
        } else {
            // A skippable result is released and passed over at once, without waiting for
            // onPlayEnd.
            if (result.isSkip()) {
                XoLogger.i("BdServer startPlay:跳过服务器不能处理的文字段")
                playingResult = null
                result.release()
                listener?.notifyPlayProgressChange(result)

                scheduleRequestPlay()
                scheduleRequestSynthesize()
            } else {
                // Other errors keep playingResult set, so nothing else plays until onPlayEnd or
                // clearAll.
                XoLogger.e("BdServer startPlay:遇到错误段，回调错误：${result.code}")
                listener?.notifyPlayError(result)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and posts each split fragment in order with a blocking call. The
     * first failing fragment ends the whole section. With three fragments where the second returns
     * application/json, the first fragment's bytes are dropped and the JSON error result is
     * returned, with no file written.
     */
    private fun synthesizeSection(section: TextSection): PlayBean {
        try {
            val datas: MutableList<ByteArray> = mutableListOf()
            val textGroup = TextSplitter.splitText(section.text)
            XoLogger.d("BdServer synthesize textFragment count:${textGroup.size}, text:${section.text}")
            // An empty split yields 3011 without any request.
            if (textGroup.isEmpty()) {
                return PlayBean(section, 3011)
            }
            for ((index, text) in textGroup.withIndex()) {
                XoLogger.d("BdServer synthesize fragment-$index-size[${text.length}]:$text" )
                val encode = URLEncoder.encode(text, "UTF-8")
                val request = buildRequest(encode, section.reqId)
                val response: Response = httpClient.newCall(request).execute()
                // A non-success HTTP status yields 4003.
                if (null == response || !response.isSuccessful) {
                    response.close()
                    return PlayBean(section, 4003)
                }
                val bosBody: ResponseBody? = response.body
                if (null == bosBody) {
                    XoLogger.e("BdServer synthesize body is null")
                    return PlayBean(section, 4010)
                }
                val contentType: String? = response.header("Content-Type")
                // Only an exact audio/mp3 header counts as audio. An empty audio body is skipped
                // without failing the section.
                if (TextUtils.equals(contentType, "audio/mp3")) {
                    val bytes: ByteArray? = bosBody.bytes()
                    if (null != bytes && bytes.isNotEmpty()) {
                        datas.add(bytes)
                    }
                } else if (TextUtils.equals(contentType, "application/json")) {
                    val result = buildJsonErrorResult(bosBody, section)
                    XoLogger.e("BdServer synthesize error: ${result.errorMessage}")
                    return result
                } else {
                    val result = buildContentTypeErrorResult(contentType, section)
                    XoLogger.e("BdServer synthesize error: ${result.errorMessage}")
                    return result
                }
            }
            // 4009 when no fragment produced bytes, and 4005 when the file could not be written.
            if (datas.isEmpty()) {
                return PlayBean(section, 4009, file = null)
            }
            val file: File? = writeAudioFile(section.fileName, datas)
            if (file == null) {
               return PlayBean(section, 4005, file = null)
            }
            return PlayBean(section, 3000, file = file)
        } catch (e: Exception) {
            val result = buildExceptionResult(e, section)
            XoLogger.e("BdServer synthesize error: ${result.errorMessage}")
            return result
        }
    }
}
