package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dz.business.base.utils.ConfigManager
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 福利相关本地通知
 */
object WelfareNotifier {
    
    /**
     * 显示福利通知，点击后通过 dz:// 链接打开福利页
     * 
     * @param context 上下文
     * @param title 通知标题
     * @param subtitle 通知副标题
     */
    fun showWelfareNotification(context: Context, title: String, subtitle: String) {
        val jumpIntent = Intent()
        // From Android 12 (S), every PendingIntent must declare mutability, so FLAG_IMMUTABLE is
        // used there. Older versions use FLAG_UPDATE_CURRENT, so an existing matching
        // PendingIntent takes the new intent's extras.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // launchFrom and action go in as plain query parameters, and the param value embeds the
        // title and subtitle exactly as given.
        val uriStr = "dz://" + AppModule.packageName +
            "?launchFrom=local_push&action=welfare&param={\"from\":\"local_push\",localPushTitle:\"" + title +
            "\",localPushSubtitle:\"" + subtitle + "\"}"
        val uri = Uri.parse(uriStr)
        // FLAG_ACTIVITY_NEW_TASK is required because context need not be an Activity when the link
        // is launched.
        jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        jumpIntent.action = Intent.ACTION_VIEW
        jumpIntent.data = uri
        val requestCode = 4098
        // The tracking helper gets the same context, request code, intent and flags before and
        // after PendingIntent.getActivity, so its records match the PendingIntent actually used.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, jumpIntent, pendingFlags)
        val pendingIntent = PendingIntent.getActivity(context, requestCode, jumpIntent, pendingFlags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, jumpIntent, pendingFlags)

        // The channel id here is the package name, which matches the channel created below on
        // Android 8.0 and later.
        val notificationBuilder = NotificationCompat.Builder(context, context.packageName)
            .setSmallIcon(ConfigManager.getPushIcon())
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setContentText(subtitle)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0 (O). Creating a channel with an id that already
        // exists does not add a duplicate, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = context.packageName
            val channelName = ConfigManager.getChannelCode()
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // Because the id is constant, each call replaces the previous welfare notification instead
        // of adding another.
        val notificationId = 3
        notificationManager.notify(notificationId, notification)
        PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification)
    }
}
