package com.dz.business.welfare.ui.page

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

object WelfarePushNotifier {

    fun showNotification(context: Context, title:String,subtitle:String) {
        val intent = Intent()
        // From Android 12 a mutability flag is required; below that, FLAG_UPDATE_CURRENT lets a
        // new intent overwrite the data of an existing PendingIntent with request code 4098.
        val persistFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The param value holds from, localPushTitle and localPushSubtitle for the welfare page to
        // read.
        val uriStr = "dz://${AppModule.packageName}?" +
                "launchFrom=local_push" +
                "&action=welfare" +
                "&param={\"from\":\"local_push\",localPushTitle:\"$title\",localPushSubtitle:\"$subtitle\"}"
        val uri: Uri = Uri.parse(uriStr)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(uri)
        PushAutoTrackHelper.hookIntentGetActivity(context, 4098, intent, persistFlag)
        val pendingIntent = PendingIntent.getActivity(context, 4098, intent, persistFlag)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent,
            context,
            4098,
            intent,
            persistFlag
        )
        val aaid = 3
        val builder = NotificationCompat.Builder(context, context.packageName)
            .setSmallIcon(ConfigManager.getPushIcon())
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)// 标题
            .setContentText(subtitle)// 内容
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        val notification = builder.build()
        val service = context.getSystemService("notification") as NotificationManager
        // Notification channels exist only from API 26; the channel id matches the builder's
        // package-name channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.packageName,
                ConfigManager.getAppName(),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            service.createNotificationChannel(channel)
        }
        service.notify(aaid, notification)
        // Reports the posted notification to the tracker with the same id.
        PushAutoTrackHelper.onNotify(service, aaid, notification)
    }

}
