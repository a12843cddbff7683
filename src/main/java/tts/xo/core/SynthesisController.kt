/*
 * Turns a chapter's text sections into audio by posting them to a remote speech service, then
 * hands the resulting files to a PlayCallback in order. enqueueFromParagraph fills
 * pendingSections, and requestSynthesize passes the head section to startSynthesize.
 * startSynthesize runs synthesize on an IO thread, then on the main thread appends a TtsPlayBean
 * to resultQueue and loops. requestPlay polls resultQueue into currentResult, and startPlay2
 * dispatches it. The host reports each finished file through onPlayEnd. Both request methods post
 * through a main-looper Handler, and the synthesizingSection and currentResult guards keep at most
 * one synthesis and one playback in flight.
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
import okhttp3.ResponseBody

import reader.xo.base.TextSection
import reader.xo.base.XoLogger

import tts.xo.base.BdResp
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.ext.exceptionInfo
import tts.xo.ext.fileName
import tts.xo.ext.reqId

/**
 * One instance serves one SectionInfo. ttsDir receives the written audio files, and ttsInfo
 * supplies the token, voice, speed and server URL that buildRequest sends.
 */
class SynthesisController(
    private val sectionInfo: SectionInfo,
    private var ttsDir: File,
    private var ttsInfo: ThirdInfo,
    var listener: PlayCallback?
) {
    val fid: String
        get() = sectionInfo.fid
    val sectionCount: Int
        get() = sectionInfo.sectionList.size
    private var paused: Boolean = false
    /**
     * SupervisorJob stops a cancelled or failed synthesis job from cancelling the whole scope, so
     * later startSynthesize calls can still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var synthesizeJob: Job? = null
    /**
     * Acts as the busy flag read by requestSynthesize and onPlayEnd. It stays non-null from launch
     * until the result is queued, including the 1500 ms retry wait.
     */
    private var synthesizingSection: TextSection? = null
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The timeouts apply per call, and synthesize makes one call per text fragment, so a long
     * section can take several times these limits.
     */
    private val httpClient: OkHttpClient by lazy {
        //自定义OkHttpClient
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(18, TimeUnit.SECONDS)
            .build()
    }
    /**
     * The head is the section being synthesized. It is removed only once a result passes
     * hasFileOrError, so any other result makes it the next section tried again.
     */
    private val pendingSections: LinkedList<TextSection> = LinkedList()
    /**
     * Holds finished results waiting to play. requestSynthesize stops feeding it once it holds
     * more than 10 entries.
     */
    private val resultQueue: LinkedList<TtsPlayBean> = LinkedList()
    private var currentResult: TtsPlayBean? = null

    fun enqueueFromParagraph(paragraphIndex: Int) {
        // Clamps the index against the section count: with 5 sections, 9 becomes 4 and -2 becomes
        // 0. With no sections the loop adds nothing.
        val currentParagraph = max(0, min(this.sectionCount - 1, paragraphIndex))
        sectionInfo.sectionList.forEach { section ->
            if (section.paragraphIndex >= currentParagraph) {
                // Appends without clearing, so sections already queued from an earlier call stay
                // ahead of these unless reset runs first.
                pendingSections.add(section)
            }
        }
        requestSynthesize()
    }

    private fun postToMain(runnable: Runnable) {
        handler.post(runnable)
    }

    fun pausePlayback() {
        this.paused = true
    }

    private fun startSynthesize(section: TextSection) {
        // Cancelling the previous job keeps two launches from writing synthesizingSection and
        // resultQueue at once.
        synthesizeJob?.cancel()
        synthesizeJob = scope.launch {
            synthesizingSection = section
            val result = withContext(Dispatchers.IO) {
                XoLogger.i("BdServer startSynthesize：${section.text}")
                synthesize(section)
            }
            withContext(Dispatchers.Main) {
                val lastResult = resultQueue.lastOrNull()
                // If the last queued entry is for the same paragraph, it is dropped so the new
                // result replaces it instead of playing twice.
                if (result.isSameParagraph(lastResult)) {
                    XoLogger.i("BdServer startSynthesize：播放队列存在相同数据，说明是放入备用的错误结果，移出旧数据")
                    resultQueue.removeLastOrNull()
                }
                resultQueue.add(result)
                if (result.code == 3000) {
                    listener?.notifySynthesizeSuccess(result)
                } else {
                    listener?.notifySynthesizeError(result)
                }
                if (result.hasFileOrError()) {
                    pendingSections.removeFirstOrNull()
                } else {
                    // The section stays at the head of pendingSections and synthesizingSection
                    // stays set, so the next requestSynthesize retries it after this pause.
                    delay(1500)
                }
                synthesizingSection = null
                // Both calls only post to the handler, so they run after this block finishes and
                // see synthesizingSection already cleared.
                requestSynthesize()
                requestPlay()
            }
        }
    }

    private fun startPlay2(result: TtsPlayBean) {
        XoLogger.i("BdServer startPlay：${result.section.text}")
        val file = result.file
        if (file != null) {
//            播放文件
            listener?.startPlay(result, file)
            listener?.notifyPlayProgressChange(result)
        } else if (result.isErrorCode()) {
            XoLogger.i("BdServer startPlay:跳过服务器不能处理的文字段")
            currentResult = null
            result.deleteFile()
            listener?.notifyPlayProgressChange(result)
            requestPlay()
            requestSynthesize()
        } else {
            // currentResult stays set here, so requestPlay refuses to advance until onPlayEnd or
            // reset clears it.
            XoLogger.e("BdServer startPlay:遇到错误段，回调错误：${result.code}")
            listener?.notifyPlayError(result)
        }
    }

    private fun synthesize(
        section: TextSection,
    ): TtsPlayBean {
        try {
            val pcmList: MutableList<ByteArray> = ArrayList()
            val textFragment = TextSplitter.splitText(section.text)
            XoLogger.d("BdServer synthesize textFragment count:${textFragment.size}, text:${section.text}")
            // Text that splits into nothing returns code 3011 without any network call.
            if (textFragment.isEmpty()) {
                return TtsPlayBean(section, 3011)
            }
            textFragment.forEachIndexed { index, s ->
                XoLogger.d("BdServer synthesize fragment-$index-size[${s.length}]:${s}")
                val text = URLEncoder.encode(s, "UTF-8")
                val request = buildRequest(text, section.reqId)
                // execute blocks, which is why startSynthesize runs this method on Dispatchers.IO.
                val response = httpClient.newCall(request).execute()
                if (response == null || !response.isSuccessful) {
                    response.close()
                    return TtsPlayBean(section, 4003)
                }
                val body = response.body
                if (body == null) {
                    XoLogger.e("BdServer synthesize body is null")
                    return TtsPlayBean(section, 4010)
                }
                val contentType: String? = response.header("Content-Type")
                // The header must equal the string exactly, so a value carrying extra parameters
                // falls through to contentTypeErrorResult.
                if (TextUtils.equals(contentType, "audio/mp3")) {
                    val bytes = body.bytes()
                    if (bytes.isNotEmpty()) {
                        pcmList.add(bytes)
                    }
                } else if (TextUtils.equals(contentType, "application/json")) {
                    // A JSON body ends the whole section: audio already collected from earlier
                    // fragments is dropped.
                    val error = jsonErrorResult(body, section)
                    XoLogger.e("BdServer synthesize error: ${error.msg}")
                    return error
                } else {
                    val error = contentTypeErrorResult(contentType, section)
                    XoLogger.e("BdServer synthesize error: ${error.msg}")
                    return error
                }
            }
            // The MP3 bytes of all fragments are concatenated into one file named from the
            // section, so a section plays as a single file.
            return if (pcmList.isEmpty()) {
                TtsPlayBean(section, 4009)
            } else {
                val file = writeFile(section.fileName, pcmList)
                if (file != null) {
                    TtsPlayBean(section, 3000, file)
                } else {
//                    合成文件失败
                    TtsPlayBean(section, 4005)
                }
            }
        } catch (e: java.lang.Exception) {
            val error = exceptionResult(e, section)
            XoLogger.e("BdServer synthesize error: ${error.msg}")
            return error
        }
    }

    private fun exceptionResult(e: Exception, section: TextSection): TtsPlayBean {
        val msg = StringBuilder()
            .append("Text:[")
            .append(section.text)
            .append("]")
            .append(",Exception:[")
            .append(e.exceptionInfo)
            .append("]")
            .toString()
        return TtsPlayBean(
            section = section,
            code = 4000,
            msg = msg
        )
    }

    private fun contentTypeErrorResult(
        contentType: String?,
        section: TextSection
    ): TtsPlayBean {
        val msg = StringBuilder()
            .append("Text:[")
            .append(section.text)
            .append("]")
            .append(",ContentType:[")
            .apply {
                if (!TextUtils.isEmpty(contentType)) {
                    append(contentType)
                }
            }
            .append("]")
            .toString()
        return TtsPlayBean(
            section = section,
            code = 4011,
            msg = msg
        )
    }


    private fun jsonErrorResult(
        body: ResponseBody,
        section: TextSection
    ): TtsPlayBean {
        val jsonString = body.string()
        // An empty body yields code 0. Otherwise the result's code is the err_no field parsed with
        // Gson.
        val err_no = if (TextUtils.isEmpty(jsonString)) {
            0
        } else {
            Gson().fromJson(jsonString, BdResp::class.java).err_no
        }
        val msg = StringBuilder()
            .append("Text:[")
            .append(section.text)
            .append("]")
            .append(",Body:[")
            .apply {
                if (!TextUtils.isEmpty(jsonString)) {
                    append(jsonString)
                }
            }
            .append("]")
            .toString()
        return TtsPlayBean(
            section = section,
            code = err_no,
            msg = msg
        )
    }

    /**
     * Runs on the main thread. It starts nothing while a result is playing or while paused, and an
     * empty queue sets currentResult back to null.
     */
    private fun requestPlay() {
        postToMain {
            if (currentResult != null) {
                XoLogger.i("BdServer requestPlay:已经有在播放的文件了")
                return@postToMain
            }
            if (paused) {
                XoLogger.i("BdServer requestPlay: isPaused")
                return@postToMain
            }
            currentResult = resultQueue.poll()
            currentResult?.let {
                startPlay2(it)
            }
        }
    }

    fun onPlayEnd() {
        currentResult?.let { result ->
            XoLogger.i("BdServer onPlayEnd: ${result.section.text}")
            result.deleteFile()
            currentResult = null
            // Completion is reported only when nothing is queued and nothing is being synthesized.
            // Otherwise it asks for both the next play and the next synthesis.
            if (resultQueue.isEmpty() && synthesizingSection == null) {
                // 播放完所有文件，且不存在正在合成的文件，停止播放
                listener?.notifyPlayComplete(result)
            } else {
                //还有待播放或正在合成的文件
                requestPlay()
                requestSynthesize()
            }
        }
    }

    private fun requestSynthesize() {
        postToMain {
            if (synthesizingSection != null) {
                XoLogger.i("BdServer requestSynthesize:已经有任务在合成了")
                return@postToMain
            }
            val maxCacheCount = 10
            //播放队列中缓存文件过多，不再进行合成
            if (resultQueue.size > maxCacheCount) {
                XoLogger.i("BdServer requestSynthesize:已经有足够多的合成文件了")
                return@postToMain
            }

            val section = pendingSections.firstOrNull()
            if (section != null) {
                startSynthesize(section)
            } else {
                XoLogger.i("BdServer requestSynthesize:待合成队列中无数据")
            }
        }
    }

    fun resumePlayback() {
        paused = false
        requestSynthesize()
        requestPlay()
    }

    /**
     * Clears every queue and deletes every cached file, but leaves paused unchanged.
     */
    fun reset() {
        synthesizeJob?.cancel()
        synthesizingSection = null
        pendingSections.clear()
        currentResult?.deleteFile()
        currentResult = null
        var result = resultQueue.poll()
        while (result != null) {
            result.deleteFile()
            result = resultQueue.poll()
        }
    }

    fun getCurrentSection(): TextSection? {
        return currentResult?.section
    }

    /**
     * Any existing file with the same name is deleted first, so each synthesis writes a fresh
     * file. It returns null when the name is null or a filesystem step fails.
     */
    private fun createFile(fileName: String?): File? {
        if (fileName == null) return null
        val file = File(ttsDir, fileName)
        file.parentFile!!.let {
            if (!it.exists() && !file.mkdirs()) {
                return null
            }
        }
        if (file.exists() && !file.delete()) {
            return null
        }
        return if (!file.createNewFile()) {
            null
        } else file
    }

    /**
     * It returns null for an empty list or when createFile fails. synthesize maps a null return to
     * code 4005.
     */
    private fun writeFile(fileName: String?, pcmList: MutableList<ByteArray>?): File? {
        if (pcmList.isNullOrEmpty()) return null
        val file: File? = createFile(fileName)
        file?.let {
            val fos = FileOutputStream(file)
            pcmList.forEach { pcm ->
                fos.write(pcm)
            }
            fos.flush()
            fos.close()
        }
        return file
    }

    /**
     * The text arrives already URL-encoded by synthesize. reqId from the section is sent as cuid.
     */
    private fun buildRequest(text: String, reqId: String): Request {
        val builder: FormBody.Builder = FormBody.Builder()
        builder.add("lan", "zh")
        builder.add("ctp", "1")
        builder.add("tok", ttsInfo.token)
        builder.add("cuid", reqId)
        builder.add("tex", text) // 设置待合成文本
        builder.add("per", ttsInfo.speechId) // 设置音库
        builder.add("spd", ttsInfo.speed) // 设置合成语速
        builder.add("aue", "3") // 设置返回格式，3：mp3
        return Request.Builder()
            .url(ttsInfo.serverUrl)
            .post(builder.build())
            .build()
    }

    interface PlayCallback {

        fun startPlay(result: TtsPlayBean, file: File)

        fun notifySynthesizeSuccess(result: TtsPlayBean)

        fun notifySynthesizeError(result: TtsPlayBean)

        fun notifyPlayProgressChange(result: TtsPlayBean)

        fun notifyPlayComplete(result: TtsPlayBean)

        fun notifyPlayError(result: TtsPlayBean)

    }
}
