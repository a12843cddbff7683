/*
 * Runs a service that keeps the listening notification on screen. Callers use start, which packs a
 * TtsAudioInfo into intent extras. onStartCommand unpacks them, builds the notification through
 * TtsNotification, and either promotes the service to the foreground or just shows the
 * notification. onCreate registers AudioNotifyClickReceiver for button taps, and onDestroy
 * unregisters it and cancels the notification, so the receiver lives as long as the service. The
 * static startTime records when start last launched the service and is reset to 0 when it is
 * stopped.
 */
package com.dz.business.reader.ui.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.Logger2;

import com.dz.business.reader.audio.TtsAudioInfo;
import com.dz.business.reader.audio.TtsNotification;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import services.AppServices;

public class AudioPlayUtilService extends Service {
    public AudioNotifyClickReceiver notifyClickReceiver;

    /**
     * Does nothing when the context or info is null or bookId is empty. In that case no intent is
     * sent and startTime is left unchanged.
     */
    public static void start(Context context, TtsAudioInfo ttsPlayInfo, boolean isPlay) {
        if (context != null && ttsPlayInfo != null && !TextUtils.isEmpty(ttsPlayInfo.bookId)) {
            Logger2.debug("TTS_Notification_Service", "start");
            startTime = System.currentTimeMillis();
            Intent serviceIntent = new Intent(context, AudioPlayUtilService.class);
            serviceIntent.putExtra("bookCover", ttsPlayInfo.cover);
            serviceIntent.putExtra("bookId", ttsPlayInfo.bookId);
            serviceIntent.putExtra("bookName", ttsPlayInfo.bookName);
            serviceIntent.putExtra("chapterId", ttsPlayInfo.chapterId);
            serviceIntent.putExtra("chapterName", ttsPlayInfo.chapterName);
            serviceIntent.putExtra("intent_is_playing", isPlay);

            // From API 26, startForegroundService obliges the service to call startForeground soon
            // after. onStartCommand does this behind the same version check.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }

    public static void stop(Context context) {
        Logger2.debug("TTS_Notification_Service", "stop");
        // Cancels the notification before stopping the service. This way the notification is
        // removed even when the service is not running and onDestroy will not be called.
        TtsNotification.INSTANCE.cancelNotification();
        stopNotificationService(context);
    }


    /**
     * 只关闭通知栏服务
     */
    public static void stopNotificationService(Context context) {
        startTime = 0;
        Intent intent = new Intent(context, AudioPlayUtilService.class);
        context.stopService(intent);
        Logger2.debug("TTS_Notification_Service", "停止听书 Notification Service");
    }

    /**
     * 注册点击事件广播
     */
    public final void registerClickReceiver() {
        notifyClickReceiver = new AudioNotifyClickReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("notification_action_button");
        // Registered on the service's own context, so it has to be paired with
        // unregisterClickReceiver, which onDestroy calls.
        registerReceiver(notifyClickReceiver, filter);
    }

    /**
     * 取消注册点击事件广播
     */
    public final void unregisterClickReceiver() {
        if (notifyClickReceiver != null) {
            unregisterReceiver(notifyClickReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger2.debug("TTS_Notification_Service", "onCreate");
        registerClickReceiver();
        super.onCreate();
        AppServices.Companion.getInstance().screenState().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });
    }

    @Override
    public void onDestroy() {
        Logger2.debug("TTS_Notification_Service", "onDestroy");
        TtsNotification.INSTANCE.cancelNotification();
        unregisterClickReceiver();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Logger2.debug("TTS_Notification_Service", "onStartCommand");

        // These defaults apply only when the intent is null, as when the system restarts the
        // service. An intent that lacks an extra still yields null from getStringExtra.
        String bookCover = "";
        String bookId = "";
        String bookName = "";
        String chapterId = "";
        String chapterName = "";
        boolean serviceIsPlay = false;

        if (intent != null) {
            bookCover = intent.getStringExtra("bookCover");
            bookId = intent.getStringExtra("bookId");
            bookName = intent.getStringExtra("bookName");
            chapterId = intent.getStringExtra("chapterId");
            chapterName = intent.getStringExtra("chapterName");
            serviceIsPlay = intent.getBooleanExtra("intent_is_playing", false);
        }

        TtsNotification bookNotification = TtsNotification.INSTANCE;
        Notification notify = bookNotification.withBookInfo(bookCover, bookId, bookName, chapterId, chapterName, serviceIsPlay).buildNotification();
        if (Build.VERSION.SDK_INT >= 26) {
            Logger2.debug("TTS_Notification_Service", "startForeground");
            // Promoting to the foreground both shows the notification and meets the
            // startForegroundService requirement. Below API 26 the notification is posted directly
            // instead.
            startForeground(10086100, notify);
        } else {
            bookNotification.showNotification(notify);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Zero means not started since the last stopNotificationService. Otherwise it holds the
     * wall-clock milliseconds of the last start call that actually sent an intent.
     */
    public static long startTime;
}
