/*
 * Drives text-to-speech playback by sending command intents to one of two services and passing
 * their broadcast callbacks on to registered listeners. setDataSource stops any current session,
 * records the section info and which service is active, and sends that service op_type 0 with the
 * data. start, pause, resume and stop then send op codes 3, 5, 6 and 4 to whichever service
 * isThirdMode selects, while speed and volume go to both services. The services answer with an
 * "xo.tts.action.callback" broadcast, which the nested receiver decodes by cb_type and passes to
 * every listener. The receiver is registered on the application context when a listener is added
 * while it is unregistered, and unregistered when removing a listener leaves the set empty.
 */
package tts.xo.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import java.util.HashSet

import reader.xo.base.TextSection
import reader.xo.base.XoLogger

import tts.xo.service.TtsPlatService
import tts.xo.service.TtsThirdService

object TtsManager {
    /**
     * A set, so adding the same listener twice keeps one entry and delivers each callback to it
     * once.
     */
    private val mListeners = HashSet<TtsListener>()
    private var isRegistered = false // 是否注册广播
    var isPlaying = false           // 是否正在播放
    var isPaused = false            // 是否播放暂停

    /**
     * Null means no data source is set: start, pause, resume and stop then send nothing, and
     * setDataSource and stop are the only places that change it.
     */
    private var isThirdMode: Boolean? = null    // 是否是第三方TTS
    private var mSectionInfo: SectionInfo? = null   // 当前播放的章节信息
    /**
     * Written by start and by each progress callback, and reset to 0 by stop.
     */
    var currentParagraphIndex = 0    // 当前播放的段落编号

    /**
     * Gives 0 when no section info or list is set; stop leaves mSectionInfo in place, so the count
     * remains after stop.
     */
    val sectionCount: Int
        get() = mSectionInfo?.sectionList?.size ?: 0

    /**
     * The application context is used so the registration is not tied to the caller's lifetime;
     * from API 33 the not-exported flag keeps other apps' broadcasts out.
     */
    fun addListener(context: Context, listener: TtsListener) {
        mListeners.add(listener)
        if (!isRegistered) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.applicationContext.registerReceiver(receiver, filter)
            }
            isRegistered = true
        }
    }

    /**
     * Unregisters only when the set becomes empty, which also happens when the listener removed
     * was never added.
     */
    fun removeListener(context: Context, listener: TtsListener) {
        mListeners.remove(listener)
        if (mListeners.isEmpty() && isRegistered) {
            context.applicationContext.unregisterReceiver(receiver)
            isRegistered = false
        }
    }

    fun setDataSource(context: Context, sectionInfo: SectionInfo, platInfo: PlatInfo) {
        XoLogger.i("TtsManager setDataSource platInfo")
        // Must run before isThirdMode is changed so the stop command reaches the previous service:
        // if the old session was third-party, op 4 goes to TtsThirdService and only then does the
        // mode become false.
        stop(context)
        this.mSectionInfo = sectionInfo
        this.isThirdMode = false
        val intent = Intent(context, TtsPlatService::class.java).apply {
            putExtra("op_type", 0)
            putExtra("op_params_section_info", sectionInfo)
            putExtra("op_params_plat_info", platInfo)
        }
        // isPlaying stays false here, so pause and resume are ignored until start is called.
        context.startService(intent)
    }

    fun setDataSource(context: Context, sectionInfo: SectionInfo, thirdInfo: ThirdInfo) {
        XoLogger.i("TtsManager setDataSource thirdInfo")
        stop(context)
        this.mSectionInfo = sectionInfo
        this.isThirdMode = true
        val intent = Intent(context, TtsThirdService::class.java).apply {
            putExtra("op_type", 0)
            putExtra("op_params_section_info", sectionInfo)
            putExtra("op_params_third_info", thirdInfo)
        }
        context.startService(intent)
    }

    /**
     * Without a data source nothing is sent and the fields do not change; the parameter shadows
     * the field, hence "this." below.
     */
    fun start(context: Context, currentParagraphIndex: Int) {
        if (isThirdMode != null) {
            if (isThirdMode!!) {
                Intent(context, TtsThirdService::class.java).also {
                    it.putExtra("op_type", 3)
                    it.putExtra("op_params_start_index", currentParagraphIndex)
                }.let(context::startService)
            } else {
                Intent(context, TtsPlatService::class.java).also {
                    it.putExtra("op_type", 3)
                    it.putExtra("op_params_start_index", currentParagraphIndex)
                }.let(context::startService)
            }
            this.currentParagraphIndex = currentParagraphIndex
            isPlaying = true
            isPaused = false
        }
    }

    fun pause(context: Context) {
        // Leaves isPlaying true and only sets isPaused, so resume can still pass its check.
        if (!isPlaying) return
        if (isThirdMode != null) {
            if (isThirdMode!!) {
                Intent(context, TtsThirdService::class.java).also {
                    it.putExtra("op_type", 5)
                }.let(context::startService)
            } else {
                Intent(context, TtsPlatService::class.java).also {
                    it.putExtra("op_type", 5)
                }.let(context::startService)
            }
            isPaused = true
        }
    }

    fun resume(context: Context) {
        // Does not check isPaused, so calling it while playing sends op 6 anyway.
        if (!isPlaying) return
        if (isThirdMode != null) {
            if (isThirdMode!!) {
                Intent(context, TtsThirdService::class.java).also {
                    it.putExtra("op_type", 6)
                }.let(context::startService)
            } else {
                Intent(context, TtsPlatService::class.java).also {
                    it.putExtra("op_type", 6)
                }.let(context::startService)
            }
            isPaused = false
        }
    }

    /**
     * Sent to both services whatever the mode, so each gets the value even when no data source is
     * set.
     */
    fun setSpeed(context: Context, speed: Float) {
        Intent(context, TtsThirdService::class.java).also {
            it.putExtra("op_type", 7)
            it.putExtra("op_params_speed", speed)
        }.let(context::startService)
        Intent(context, TtsPlatService::class.java).also {
            it.putExtra("op_type", 7)
            it.putExtra("op_params_speed", speed)
        }.let(context::startService)
    }

    fun setVolume(context: Context, volume: Float) {
        Intent(context, TtsThirdService::class.java).also {
            it.putExtra("op_type", 8)
            it.putExtra("op_params_volume", volume)
        }.let(context::startService)
        Intent(context, TtsPlatService::class.java).also {
            it.putExtra("op_type", 8)
            it.putExtra("op_params_volume", volume)
        }.let(context::startService)
    }

    /**
     * isPaused is not cleared here; only start and resume clear it. After stop, isThirdMode is
     * null, so start does nothing until setDataSource is called again.
     */
    fun stop(context: Context) {
        if (isThirdMode != null) {
            if (isThirdMode!!) {
                Intent(context, TtsThirdService::class.java).also {
                    it.putExtra("op_type", 4)
                }.let(context::startService)
            } else {
                Intent(context, TtsPlatService::class.java).also {
                    it.putExtra("op_type", 4)
                }.let(context::startService)
            }
            currentParagraphIndex = 0
            isPlaying = false
            isThirdMode = null
        }
    }

    /**
     * Stops both services but leaves every field as it was, so isThirdMode may still name a
     * service.
     */
    fun release(context: Context) {
        context.stopService(Intent(context, TtsThirdService::class.java))
        context.stopService(Intent(context, TtsPlatService::class.java))
    }

    class TtsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The analytics hook runs before any callback is decoded.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent.action) {
                "xo.tts.action.callback" -> {
                    // cb_type 0 to 4 map to synthesize success, synthesize error, play error,
                    // progress and complete; a missing type reads as -1 and is ignored.
                    when (intent.getIntExtra("cb_type", -1)) {
                        0 -> {
                            val fid = intent.getStringExtra("cb_params_fid")
                            val section: TextSection? = intent.getParcelableExtra("cb_params_section")
                            // Iterates over a copy, so a listener may add or remove listeners
                            // during the callback without disturbing the loop.
                            mListeners.toList().forEach {
                                // fid!! throws if the broadcast carries no fid; section may be
                                // null.
                                it.onSynthesizeSuccess(fid!!, section)
                            }
                        }
                        1 -> {
                            val fid = intent.getStringExtra("cb_params_fid")
                            val section: TextSection? = intent.getParcelableExtra("cb_params_section")
                            val code = intent.getIntExtra("cb_params_code", -1)
                            val msg = intent.getStringExtra("cb_params_msg")
                            mListeners.toList().forEach {
                                // msg!! also throws when the message extra is absent.
                                it.onSynthesizeError(fid!!, section, code, msg!!)
                            }
                        }
                        2 -> {
                            val fid = intent.getStringExtra("cb_params_fid")
                            val section: TextSection? = intent.getParcelableExtra("cb_params_section")
                            val code = intent.getIntExtra("cb_params_code", -1)
                            val msg = intent.getStringExtra("cb_params_msg")
                            mListeners.toList().forEach {
                                it.onPlayError(fid!!, section, code, msg!!)
                            }
                        }
                        3 -> {
                            val fid = intent.getStringExtra("cb_params_fid")
                            val section: TextSection? = intent.getParcelableExtra("cb_params_section")
                            // Missing extras read as -1, and that -1 is also stored as the current
                            // paragraph.
                            val progress = intent.getIntExtra("cb_params_index", -1)
                            val total = intent.getIntExtra("cb_params_count", -1)
                            // Stored before listeners run, so a listener reading
                            // currentParagraphIndex sees the new value.
                            currentParagraphIndex = progress
                            mListeners.toList().forEach {
                                it.onPlayProgressChange(fid!!, section, progress, total)
                            }
                        }
                        // Completion only notifies listeners; isPlaying and isPaused keep their
                        // values.
                        4 -> {
                            val fid = intent.getStringExtra("cb_params_fid")
                            mListeners.toList().forEach {
                                it.onPlayComplete(fid!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Created with the object, so it exists before any addListener call registers it.
     */
    private val receiver = TtsReceiver()
    /**
     * Matches only the callback action the services broadcast.
     */
    private val filter = IntentFilter().apply {
        addAction("xo.tts.action.callback")
    }
}
