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
    // Passes blanks and zeros, so the stored widget book fields are overwritten with empty values.
    showShareDialog(activity, "", "", "", "", 0, 0, 0)
  }

  public override fun isAppInstalled(ctx: Context): Boolean = AppWidgetHelper.hasWidgets(ctx)

  public override fun getFragment(): Fragment = WelfareFragment()

  public override fun welfareReport(actionType: Int) {
    WelfareNetWork.instance.requestReport().post(actionType).onSuccess {
      // The share-state limit for this action type changes only when the report succeeds.
      ShareStateService.get().current().updateLimit(actionType)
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
    kv.setWidgetBookId(bookId)
    kv.setWidgetBookCover(bookCover)
    kv.setWidgetBookName(bookName)
    kv.setWidgetChapterId(chapterId)
    kv.setWidgetChapterPosition(chapterPosition)
    kv.setWidgetTotalChapterNum(bookTotalChapterNum)
    kv.setWidgetBookStatus(bookStatus)
    // The book fields above are saved even for a finishing activity; only the widget refresh is
    // skipped.
    if (!activity.isFinishing && !activity.isDestroyed) {
      AppWidgetHelper.refreshWidgets(activity)
      AppWidgetHelper.updateWidgets(activity)
    }
  }
}
