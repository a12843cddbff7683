/*
 * App-widget provider for the 4x1 book widget: it passes every update to
 * AppWidgetHelper.updateBook4x1Widget, which redraws all instances, and on enabling it chooses
 * between a dialog and a toast.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.util.ActivityStackManager
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.ui.page.WelfareActivity
import toast.ToastUtil

class Book4x1Widget : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The dialog needs both conditions: WelfareActivity must be the top activity and
        // AppWidgetHelper.widgetId must equal 1; in every other case only the toast appears.
        if(ActivityStackManager.getTopActivity() is WelfareActivity && AppWidgetHelper.widgetId == 1){
            WelfareMR.get().showWidgetDialog().start()
        }else {
            ToastUtil.show("已成功添加桌面组件")
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetHelper.updateBook4x1Widget(context)
    }
}
