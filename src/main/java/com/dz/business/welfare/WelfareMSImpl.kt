/*
 * Serves ShareDialogService by writing book details to WelfareKVData and refreshing the
 * home-screen book widgets. showShareDialog stores every argument, then updates the 2x2 and 4x1
 * widgets; launchShare calls it with empty strings and zeros. setStatus sends a report request
 * with the action type and posts that type to the share-state limit only when the request
 * succeeds.
 */
package com.dz.business.welfare

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.network.onSuccess
import app.share.ShareDialogService
import app.share.ShareStateService
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.business.welfare.ui.WelfareFragment
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import welfare.store.WelfareKVData

public class WelfareMSImpl : ShareDialogService {
  public override fun launchShare(activity: Activity) {
    showShareDialog(activity, "", "", "", "", 0, 0, 0)
  }

  public override fun isAppInstalled(ctx: Context): Boolean = AppWidgetHelper.hasWidget(ctx)

  public override fun getFragment(): Fragment = WelfareFragment()

  public override fun setStatus(actionType: Int) {
    WelfareNetWork.instance.requestReport().withActionType(actionType).onSuccess {
      ShareStateService.HOLDER.service.limit.post(actionType)
    }.start()
  }

  public override fun showShareDialog(
    activity: Activity,
    bookId: String,
    bookCover: String,
    bookName: String,
    chapterId: String,
    chapterPosition: Int,
    bookTotalChapterNum: Int,
    bookStatus: Int,
  ) {
    val kv = WelfareKVData
    kv.widgetBookId = bookId
    kv.widgetBookCover = bookCover
    kv.widgetBookName = bookName
    kv.widgetChapterId = chapterId
    kv.widgetChapterPosition = chapterPosition
    kv.widgetTotalChapterNum = bookTotalChapterNum
    kv.widgetBookStatus = bookStatus
    // The KV writes above happen even for a finishing or destroyed activity; only the widget
    // updates are skipped.
    if (!activity.isFinishing && !activity.isDestroyed) {
      AppWidgetHelper.updateBook2x2Widget(activity)
      AppWidgetHelper.updateBook4x1Widget(activity)
    }
  }
}
