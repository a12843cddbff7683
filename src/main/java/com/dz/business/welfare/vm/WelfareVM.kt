package com.dz.business.welfare.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.WelfareManager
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

class WelfareVM : PageVM<WelfareIntent>() {
    val welfareLiveData = MutableLiveData<WelfareData>()
    val refreshFinished = MutableLiveData<Boolean>()   // 请求失败时通知刷新结束

    fun getWelfareInfo(activity: Activity, actionType: Int, isShowLoading: Boolean) {
        // The request tells the server whether any app widget exists.
        WelfareNetWork.instance().fetchWelfareHome().setHasWidget(AppWidgetHelper.hasAnyWidget(activity))
            .withOnStart {
                if (isShowLoading) pageStatus.showLoading().post()
            }.withOnSuccess {
                // Set before posting, so observers see which action caused this refresh.
                it.data?.refreshActionType = actionType
                welfareLiveData.value = it.data
                pageStatus.showCustom().post()
            }.withOnError {
                // When data is already shown, a failure keeps the page and shows a toast. Only a
                // failure with no data yet shows the error page.
                if (welfareLiveData.value != null) {
                    pageStatus.showCustom().post()
                    ToastUtil.show(activity.resources.getString(R.string.welfare_network_error))
                } else {
                    pageStatus.showError(it).post()
                }
                // Set only on failure; the success path does not touch it.
                refreshFinished.value = true
            }.doRequest()
    }

    fun onLocalPushClick(title: String, subtitle: String) {
        // 22 is the same code as the open-push task type.
        WelfareManager.instance()?.reportAction(22)
        DzTrackEvents.instance()
            .pushAction()
            .setAction("click")
            .setPosition("signpage_local_push_task")
            .setPushId("")
            .setDeeplink("")
            .setTitle(title)
            .setSubTitle(subtitle)
            .setPushType("本地PUSH")
    }
}
