/*
 * App-widget provider for the 2x2 book widget: it shows a success toast when the first instance is
 * enabled and hands every update to AppWidgetHelper.updateBook2x2Widget, which redraws all
 * instances.
 */
package com.dz.business.welfare.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import toast.ToastUtil

class Book2x2Widget : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        ToastUtil.show("已成功添加桌面组件")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        AppWidgetHelper.updateBook2x2Widget(context)
    }

}
