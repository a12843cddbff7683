/*
 * Builds and pushes the RemoteViews for the app's two home-screen book widgets, and asks the
 * launcher to pin new ones. Each update method first checks the API level and, through
 * hasWidgetOf, that an instance of its provider exists, then reads the current book from
 * WelfareKVData. With no book id it pushes a layout that carries only a click target. Otherwise
 * loadBookCover fetches the cover asynchronously and the rest happens in its callback: fillViews
 * sets the texts and image, bindJump attaches the reader deep link, and updateAppWidget replaces
 * the views of every instance of that provider.
 */
package com.dz.business.welfare.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.dz.business.base.utils.ConfigManager
import app.util.DensityUtils
import app.util.Logger2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dz.business.welfare.R
import com.dz.foundation.base.module.AppModule
import java.util.UUID
import toast.ToastUtil
import welfare.store.WelfareKVData

object AppWidgetHelper {
    /**
     * Starts at -1 and is not changed here; Book4x1Widget.onEnabled shows its dialog instead of
     * the toast only when this equals 1 and WelfareActivity is on top.
     */
    var widgetId = -1

    /**
     * 检查桌面是否有组件
     */
    fun hasWidget(context: Context): Boolean {
        return hasWidgetOf(context,Book4x1Widget::class.java) || hasWidgetOf(context,Book2x2Widget::class.java)
    }

    /**
     * Returns false when the launcher reports no ids for this provider; otherwise it stops at the
     * first id whose registered provider class name equals cls.name.
     */
    fun hasWidgetOf(context: Context, cls: Class<*>): Boolean {
        var hasWidget = false;

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds: IntArray =
            appWidgetManager.getAppWidgetIds(ComponentName(context, cls))
        // 遍历获取的id，拿到对应的provider
        for (widgetId in widgetIds) {
            val info = appWidgetManager.getAppWidgetInfo(widgetId)
            if (cls.name == info.provider.className) {
                hasWidget = true
                break
            }
        }

        return hasWidget
    }

    /**
     * The callback runs only from onResourceReady, so a caller gets nothing at all until a bitmap
     * has arrived.
     */
    fun loadBookCover(context: Context, callback: (resource: Bitmap) -> Unit) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(WelfareKVData.widgetBookCover)
                .override(DensityUtils.dpToPxInt(62), DensityUtils.dpToPxInt(86))
                .signature(ObjectKey(UUID.randomUUID()))
                .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dpToPxInt(4))))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Logger2.debug("widgetBitmap", "resource  = ${resource.width} : ${resource.height}  byteCount:${resource.byteCount}  allocationByteCount:${resource.allocationByteCount}")
                        // The bitmap is scaled again to the same 62x86 dp as the override, so the
                        // size handed to the RemoteViews is fixed whatever size Glide returned.
                        val result = Bitmap.createScaledBitmap(resource, DensityUtils.dpToPxInt(62), DensityUtils.dpToPxInt(86), true)
                        Logger2.debug("widgetBitmap", "result  = ${result.width} : ${result.height}  byteCount:${result.byteCount}  allocationByteCount:${result.allocationByteCount}")
                        callback(result)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The layout in remoteView must contain R.id.rl_root, because the whole click target is bound
     * to that view.
     */
    fun bindJump(context: Context, remoteView: RemoteViews, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        intent.data = uri

        // Every widget uses this same request code; what keeps their PendingIntents apart is the
        // data URI, which the callers make unique with the timespace value.
        val intentRequestCode = 4097
        val pendingIntent = PendingIntent.getActivity(
            context,
            intentRequestCode,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteView.setOnClickPendingIntent(R.id.rl_root, pendingIntent)
    }

    /**
     * Every id set here must exist in the given layout; the app name comes from ConfigManager, not
     * from the arguments.
     */
    fun fillViews(remoteView: RemoteViews, bitmap: Bitmap, bookName:String, readChapter:String, readMore:String){
        remoteView.setTextViewText(R.id.tv_app_name, ConfigManager.getAppName())
        remoteView.setImageViewBitmap(R.id.iv_book_cover, bitmap)
        remoteView.setTextViewText(R.id.tv_book_name, bookName)
        remoteView.setTextViewText(R.id.tv_book_read_chapter, readChapter)
        remoteView.setTextViewText(R.id.tv_read, readMore)
    }

    /**
     * 更新2x2组件
     */
    fun updateBook2x2Widget(context: Context) {
        // On API levels below 26 this returns without touching the widget at all.
        if (Build.VERSION.SDK_INT < 26) return
        if (!hasWidgetOf(context, Book2x2Widget::class.java)) return
        // With no stored book, the default layout is pushed with only a deep link to the fixed
        // bookId written in the URL, and no cover is loaded.
        if (WelfareKVData.widgetBookId.isEmpty()) {
            val remoteView = RemoteViews(context.getPackageName(), R.layout.welfare_widget2x2_default)
            // The timespace value is the current time, so each URL, and with it each Intent's
            // data, differs from the one before.
            val skipUrl = "dz://${AppModule.packageName}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"11010119437\",\"fromType\":\"widget\"}"
            bindJump(context, remoteView, skipUrl)

            // 触发更新
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = ComponentName(context, Book2x2Widget::class.java)
            appWidgetManager.updateAppWidget(provider, remoteView)
            return
        }
        loadBookCover(context) { resource ->
            val remoteView = RemoteViews(context.getPackageName(), R.layout.welfare_widget2x2)
            // The stored position is zero-based, so one is added. Example: total 300 and position
            // 249 give chapterPosition 250 and readStatus 50, and since 250 > 200 the text is
            // 剩50章未读; position 99 gives 已读100章 instead.
            val chapterPosition = WelfareKVData.widgetChapterPosition + 1
            val readStatus = WelfareKVData.widgetTotalChapterNum - chapterPosition
            val readChapter = if (readStatus > 0) {
                //有
                if (chapterPosition > 200) {
                    "剩${readStatus}章未读"
                } else {
                    "已读${chapterPosition}章"
                }
            } else {
                //无
                if (WelfareKVData.widgetBookStatus == 0) {
                    "已读到最新章"
                } else {
                    "已读完"
                }
            }
            val bookName = WelfareKVData.widgetBookName
            val readMore = context.getString(R.string.welfare_read_more)
            fillViews(remoteView, resource, bookName, readChapter, readMore)

            // Unlike the default link, this one carries both the stored bookId and the chapterId,
            // so the reader opens at the saved chapter.
            val skipUrl = "dz://${AppModule.packageName}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"${WelfareKVData.widgetBookId}\",\"chapterId\":\"${WelfareKVData.widgetChapterId}\",\"fromType\":\"widget\"}"
            bindJump(context, remoteView, skipUrl)

            // 触发更新
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = ComponentName(context, Book2x2Widget::class.java)
            // updateAppWidget with a ComponentName replaces the views of every placed instance of
            // Book2x2Widget at once, not just one id.
            appWidgetManager.updateAppWidget(provider, remoteView)
        }
    }

    /**
     * 更新桌面组件
     */
    fun updateBook4x1Widget(context: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        if (!hasWidgetOf(context,Book4x1Widget::class.java)) return
        // Created before the branch, so both the empty and the filled case use the same
        // welfare_widget4x1 layout; the empty case only gets the click target and no text or
        // cover.
        val remoteView = RemoteViews(context.getPackageName(), R.layout.welfare_widget4x1)
        if (WelfareKVData.widgetBookId.isEmpty()) {
            val skipUrl = "dz://${AppModule.packageName}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"11010119437\",\"fromType\":\"widget\"}"
            bindJump(context, remoteView, skipUrl)
            // 触发更新
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = ComponentName(context, Book4x1Widget::class.java)
            appWidgetManager.updateAppWidget(provider, remoteView)
            return
        }

        loadBookCover(context) { resource ->
            val bookName = WelfareKVData.widgetBookName
            // The subtitle gets the chapter number as a string, the stored position plus one, so
            // position 0 shows as 1.
            val readChapter = context.getString(
                R.string.welfare_widget_subtitle,
                (WelfareKVData.widgetChapterPosition + 1).toString()
            )
            val readMore = context.getString(R.string.welfare_read_more)
            fillViews(remoteView, resource, bookName, readChapter, readMore)
            val skipUrl = "dz://${AppModule.packageName}?launchFrom=widget&action=reader&timespace=${System.currentTimeMillis()}&param={\"bookId\":\"${WelfareKVData.widgetBookId}\",\"chapterId\":\"${WelfareKVData.widgetChapterId}\",\"fromType\":\"widget\"}"
            bindJump(context, remoteView, skipUrl)

            // 触发更新
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val provider = ComponentName(context, Book4x1Widget::class.java)
            appWidgetManager.updateAppWidget(provider, remoteView)
        }
    }

    /**
     * Only asks the launcher to pin; whether a widget is really added is decided there, and the
     * providers' onEnabled reacts once it is.
     */
    fun requestPinWidget(context: Context, clazz: Class<*>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ToastUtil.show(context.getString(R.string.welfare_add_widget_failed))
            return
        }
        // Both this check and the API check show the same failure toast and return without making
        // a request.
        if (!AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported) {
            ToastUtil.show(context.getString(R.string.welfare_add_widget_failed))
            return
        }
        val appWidgetManager =
            AppWidgetManager.getInstance(context)
        val myProvider = ComponentName(context, clazz)
        val successCallback = Bundle()
        val successIntent = Intent()
        // The callback is a broadcast of an empty Intent with request code 0, passed with an empty
        // Bundle as the extras.
        val successPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                successIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
        appWidgetManager.requestPinAppWidget(myProvider, successCallback, successPendingIntent)
    }
}
