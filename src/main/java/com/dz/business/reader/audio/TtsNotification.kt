/*
 * Builds and posts the single ongoing media notification for text-to-speech playback, and starts
 * or stops the playback service. The shared state lives in this object: audioInfo and playing, set
 * by withBookInfo or updateAudio, feed buildNotification. coverBitmap is filled later by
 * loadCoverBitmap, whose callback rebuilds and reposts the notification. buildNotification returns
 * null until audioInfo is set, so book info must be given before building, and showNotification
 * posts under the fixed id that buildNotification cancels. Every button sends a broadcast carrying
 * its button id plus the book and chapter ids, except the content tap, which opens the app.
 */
package com.dz.business.reader.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.reader.R
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.util.DensityUtils
import app.util.Logger2

object TtsNotification {
    /**
     * Holds the last notification built by buildNotification; it is public so other code can read
     * it, and cancelNotification resets it to null.
     */
    var notification: Notification? = null
    /**
     * Holds the rounded cover from the last finished Glide load and stays until cancelNotification
     * clears it, so new audio info keeps the old cover unless a reload is asked for.
     */
    private var coverBitmap: Bitmap? = null
    private var audioInfo: TtsAudioInfo? = null
    /**
     * Chooses the middle action: true gives the playing icon wired to button id 20221028, and
     * false gives the pause icon wired to 20221029.
     */
    private var playing = false

    private val application get() = AppModule.application

    /**
     * 设置信息
     */
    fun withBookInfo(
        bookCover: String,
        bookId: String,
        bookName: String,
        chapterId: String,
        chapterName: String,
        playing: Boolean
    ): TtsNotification {
        // Replaces any earlier info as a whole and returns the object itself, so a call such as
        // withBookInfo(...).buildNotification() can follow.
        this.audioInfo =  TtsAudioInfo().apply {
            this.bookId = bookId;
            this.bookName = bookName;
            this.chapterId = chapterId;
            this.chapterName = chapterName;
            this.cover = bookCover;
        };
        this.playing = playing;
        return this;
    }

    /**
     * 取消所有通知
     */
    fun cancelNotification() {
        // cancelAll removes every notification this app has posted, not only the TTS one.
        // audioInfo and playing are kept, so a later updateNotification, including one from a
        // pending cover load, can still rebuild it.
        Logger2.helper.debug("TTS", "取消所有通知")
        (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        coverBitmap = null
        notification = null
    }

    /**
     * All buttons share one broadcast action and tell themselves apart by the int extra, which is
     * also the request code, so each id keeps its own PendingIntent. A null info leaves out the
     * book and chapter extras.
     */
    private fun createActionIntent(buttonId: Int, info: TtsAudioInfo?): PendingIntent? {
        val intent = Intent("notification_action_button")
        intent.putExtra("intent_button_id_tag", buttonId)
        if (info != null) {
            intent.putExtra("intent_book_id", info.bookId)
            intent.putExtra("intent_chapter_id", info.chapterId)
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // On API 31 and up, FLAG_IMMUTABLE is used in place of FLAG_UPDATE_CURRENT rather than
        // alongside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE
        }
        return if (20221030 == buttonId) {
            val uri = Uri.parse("dz://${AppModule.packageName}?action=splash")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            // Each PendingIntent creation, in both branches, is bracketed by the matching
            // PushAutoTrackHelper hook called before and after it with the same arguments.
            PushAutoTrackHelper.hookIntentGetActivity(application, buttonId, intent, flags)
            val pendingIntent = PendingIntent.getActivity(
                application, buttonId, intent, flags
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent, application, buttonId, intent, flags
            )
            pendingIntent
        } else {
            PushAutoTrackHelper.hookIntentGetBroadcast(application, buttonId, intent, flags)
            val pendingIntent = PendingIntent.getBroadcast(
                application, buttonId, intent, flags
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent, application, buttonId, intent, flags
            )
            pendingIntent
        }
    }

    fun buildNotification(): Notification? {
        // With no book info there is nothing to show, so callers such as updateNotification post
        // nothing.
        if (audioInfo == null) {
            return null
        }
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder =
                NotificationCompat.Builder(application, "notification_channel_id_audio")
            // From API 26 a channel is required. An existing channel with this id is reused;
            // otherwise one named 听书 is made at default importance. It is then given no sound and
            // registered.
            var channel = notificationManager.getNotificationChannel(
                "notification_channel_id_audio"
            )
            if (channel == null) {
                channel = NotificationChannel(
                    "notification_channel_id_audio", "听书",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId("notification_channel_id_audio")
            notificationBuilder.setGroupSummary(false)
            notificationBuilder.setGroup("tts")
        } else {
            notificationBuilder = NotificationCompat.Builder(application)
        }
        // The notification is made silent, alert-once and ongoing, so reposts on chapter changes
        // do not sound again and it cannot be swiped away. Its actions are added in the order
        // previous, play/pause and next, and the MediaStyle compact view shows indices 0, 1 and 2,
        // which is all three.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.push)
            .setSound(null)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(createActionIntent(20221030, audioInfo))

            .setTicker(audioInfo!!.title)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setColor(Color.WHITE)
            .addAction(
                R.drawable.reader_ic_tts_pre_enable,
                "上一章",
                createActionIntent(20221026, audioInfo)
            )
            .addAction(
                if (playing) NotificationCompat.Action(
                    R.drawable.reader_ic_tts_playing,
                    "播放",
                    createActionIntent(20221028, audioInfo)
                ) else NotificationCompat.Action(
                    R.drawable.reader_ic_tts_pause,
                    "暂停",
                    createActionIntent(20221029, audioInfo)
                )
            )
            .addAction(
                R.drawable.reader_ic_tts_next_enable,
                "下一章",
                createActionIntent(20221027, audioInfo)
            )
            .setStyle(MediaStyle().setShowActionsInCompactView(0, 1, 2))
            .setContentTitle(audioInfo!!.bookName)
            .setContentText(audioInfo!!.chapterName)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        // The large icon is set only once a cover load has finished, so a build right after a new
        // cover request shows the old image, or none, until the Glide callback rebuilds it.
        if (null != coverBitmap) {
            notificationBuilder.setLargeIcon(coverBitmap!!)
        }
        // Removes whatever is shown under 10086100 before the new notification is built;
        // showNotification then posts the result under that same id.
        notificationManager.cancel(10086100)
        notification = notificationBuilder.build()
        return notification
    }

    /**
     * Glide loads the cover in the background into a bitmap with 2 dp rounded corners. When it is
     * ready, the bitmap is stored and updateNotification reposts, but only if audioInfo is set. A
     * failed load leaves the previous cover in place.
     */
    private fun loadCoverBitmap(coverUrl: String) {
        Glide.with(application).asBitmap()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(application, 2.0))))
            .load(coverUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    coverBitmap = resource
                    updateNotification()
                }

                // Clearing the target leaves coverBitmap as it is.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * 更新通知
     */
    fun showNotification(nf: Notification?) {
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing id 10086100 replaces any notification already shown under it instead of adding a
        // second one.
        notificationManager.notify(10086100, nf)
        PushAutoTrackHelper.onNotify(notificationManager, 10086100, nf)
    }

    /**
     * 播放音频
     */
    fun playAudio(context: Context, info: TtsAudioInfo?, autoPlay: Boolean) {
        // A null info skips the cover load but is still passed, with autoPlay, to
        // AudioPlayUtilService.start.
        info?.let {
            loadCoverBitmap(it.cover)
        }
        AudioPlayUtilService.start(context, info, autoPlay)
    }

    /**
     * 停止播放音频
     */
    fun stopAudio() {
        AudioPlayUtilService.stop(application)
    }

    /**
     * 更新通知
     */
    fun updateNotification() {
        // Builds from the current shared state and posts only a non-null result, so it does
        // nothing before book info has been set.
        buildNotification()?.also {
            showNotification(it)
        }
    }

    fun updateAudio(
        audioInfo: TtsAudioInfo, playing: Boolean, loadCover: Boolean = false
    ) {
        // With loadCover false, the default, coverBitmap is left as it is and the previous cover
        // shows. With true, the notification is posted now and again when the new cover arrives.
        this.audioInfo = audioInfo
        this.playing = playing
        if (loadCover) {
            loadCoverBitmap(audioInfo.cover)
        }
        updateNotification()
    }
}
