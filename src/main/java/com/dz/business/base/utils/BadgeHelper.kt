/*
 * Sets the app's launcher badge number by choosing a vendor-specific mechanism from
 * Build.MANUFACTURER and Build.BRAND. The mechanism is a posted notification carrying the count, a
 * launcher content-provider call, or a broadcast. setBadgeCount is the entry point: it clamps the
 * count to 0..99 and dispatches to one private setter, and resetBadge is simply setBadgeCount with
 * zero. Exceptions raised while updating are caught and printed rather than thrown to the caller.
 * Devices whose maker matches none of the checks get no update.
 */
package com.dz.business.base.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dz.business.base.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.math.max
import kotlin.math.min

object BadgeHelper {

    /**
     * 判断intent是否有接受者（广播接收器）
     *
     * @param context context
     * @param intent  intent
     * @return Boolean
     */
    private fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
        // Any matching receiver counts; setOppoBadge uses this to choose between its broadcast and
        // its content-provider fallback.
        return context.packageManager.queryBroadcastReceivers(intent, 0).size > 0
    }

    /**
     * 重置徽章计数，即清空
     */
    fun resetBadge(context: Context, launchClassName: String?) {
        setBadgeCount(context, 0, launchClassName)
    }

    /**
     * 设置app在launcher的badge数量
     */
    fun setBadgeCount(context: Context, badgeCount: Int, launchClassName: String?) {
        var badgeCount = badgeCount
        try {
            // Clamps to 0..99: for example, -3 becomes 0, 42 stays 42 and 150 becomes 99.
            badgeCount = if (badgeCount <= 0) {
                0
            } else {
                max(0, min(badgeCount, 99))
            }

            // MANUFACTURER is compared case-insensitively, while the last branch also accepts
            // BRAND values that match exactly, case included.
            if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
                setXiaomiBadge(context, badgeCount)

            } else if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                setOppoBadge(context, badgeCount)

            } else if (Build.MANUFACTURER.equals("vivo", ignoreCase = true)) {
                setVivoBadge(context, badgeCount, launchClassName)
            } else if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
                || Build.BRAND == "Huawei" || Build.BRAND == "HONOR"
            ) {
                setHuaweiBadge(context, badgeCount, launchClassName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setXiaomiBadge(context: Context, badgeCount: Int) {
        // A zero count posts nothing and returns, so resetBadge has no effect on this path.
        if (badgeCount == 0) {
            return
        }

        try {
            val mManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            //通道ID
            val channelId = "0001"
            //通道名称
            val channelName = "channel_name"
            //通道优先级
            val importance = NotificationManager.IMPORTANCE_HIGH

            // On Android O and later a notification is shown only if its channel exists, so the
            // channel is created before the notification is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //创建通道
                val mChannel = NotificationChannel(
                    channelId, channelName,
                    importance
                )

                mManager.createNotificationChannel(mChannel)
            }

            // The count goes into the standard NotificationCompat number here and, below, into the
            // reflected message count.
            var builder = NotificationCompat.Builder(context, channelId)
            builder.setContentTitle("备好免费、限免、特价好书等你来！")
                .setContentText("快来看看我吧，好想你哦！")
                .setSmallIcon(R.drawable.push)
                .setNumber(badgeCount)

            val notification = builder.build()

            // A failure in reflection is caught on its own, so the notification is still posted
            // with only the standard number.
            try {
                // 反射设置通知的角标数量
                val fieldM = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = fieldM.get(notification)
                val method = extraNotification.javaClass.getDeclaredMethod(
                    "setMessageCount",
                    Int::class.javaPrimitiveType
                )
                method.invoke(extraNotification, badgeCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The fixed id 0 means each call replaces the previous badge notification instead of
            // adding another one.
            mManager.notify(0, notification)
            // Reports the same id and notification to the analytics SDK's push tracking.
            PushAutoTrackHelper.onNotify(mManager, 0, notification)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setHuaweiBadge(context: Context, badgeCount: Int, launchClassName: String?) {
        var badgeCount = badgeCount
        // Negative counts are floored again here; counts coming from setBadgeCount are already
        // within 0..99.
        if (badgeCount < 0) badgeCount = 0
        try {
            val bundle = Bundle()
            bundle.putString("package", context.packageName) // 包名
            bundle.putString("class", launchClassName)    // 启动页
            bundle.putInt("badgenumber", badgeCount) //数量
            // The launcher's settings provider receives the package, the launcher class name and
            // the count in the bundle; a null launchClassName is put in as-is.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setOppoBadge(context: Context, badgeCount: Int) {
        var badgeCount = badgeCount
        try {

            // Zero is sent as -1 on both paths below, so resetBadge delivers number=-1.
            if (badgeCount == 0) {
                badgeCount = -1
            }

            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", context.packageName)
            intent.putExtra("number", badgeCount)
            intent.putExtra("upgradeNumber", badgeCount)
            // The broadcast is sent only when some receiver resolves for the action; otherwise the
            // same count goes to the badge content provider, whose failure is caught separately.
            if (hasBroadcastReceiver(context, intent)) {
                context.sendBroadcast(intent)
            } else {
                try {
                    val extras = Bundle()
                    extras.putInt("app_badge_count", badgeCount)
                    context.contentResolver.call(
                        Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount", null, extras
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This setter is public, so it can be called without setBadgeCount's clamping; the count is
     * then sent unchanged, and the broadcast goes out whether or not a receiver exists.
     */
    @SuppressLint("WrongConstant")
    fun setVivoBadge(context: Context, badgeCount: Int, launchClassName: String?) {
        try {

            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", context.packageName)
            intent.putExtra("className", launchClassName)
            intent.putExtra("notificationNum", badgeCount)
            intent.addFlags(0x01000000)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
