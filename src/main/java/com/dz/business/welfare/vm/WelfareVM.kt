/*
 * Loads the welfare page data and publishes it through welfareLiveData, while driving the page's
 * loading and error views through statusHolder. The request carries whether the device currently
 * has the widget. onLocalPushClick is separate: it sets a dialog status and logs a push click
 * event.
 */
package com.dz.business.welfare.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import app.share.ShareDialogService
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import toast.ToastUtil
import track.withParam

class WelfareVM : PageVM<WelfareIntent>() {
    val welfareLiveData = MutableLiveData<WelfareData>()
    val refreshFinished = MutableLiveData<Boolean>()   // 请求失败时通知刷新结束

    fun getWelfareInfo(activity: Activity, actionType: Int, isShowLoading: Boolean) {
        WelfareNetWork.getNetWork().requestWidgetBook().withWidget(AppWidgetHelper.hasWidget(activity))
            .withOnStart {
                // The loading view appears only when the caller passes isShowLoading as true.
                if (isShowLoading) statusHolder.showLoading().submit()
            }.withOnSuccess {
                // The caller's actionType is written onto the data before it is published, so
                // observers receive both together.
                it?.data?.refreshActionType = actionType
                welfareLiveData.value = it?.data
                statusHolder.hide().submit()
            }.withOnError {
                // If data is already on screen, a failure keeps it and only shows a toast. If
                // nothing has loaded yet, the full error state replaces the page.
                if (welfareLiveData.value != null) {
                    statusHolder.hide().submit()
                    ToastUtil.show(activity.resources.getString(R.string.welfare_network_error))
                } else {
                    statusHolder.showError(it).submit()
                }
                refreshFinished.value = true
            }.doRequest()
    }

    fun onLocalPushClick(title: String, subtitle: String) {
        // Sets status 22 on the dialog service when that service is available. It then tracks a
        // click with an empty push id and an empty deeplink.
        ShareDialogService.HOLDER.service?.setStatus(22)
        DzTrackEvents.instance
            .pushActionEvent()
            .action("click")
            .withParam("position", "signpage_local_push_task")
            .pushId("")
            .withParam("deeplink", "")
            .pushTitle(title)
            .pushContent(subtitle)
            .pushType("本地PUSH")
            .track()
    }
}
