/*
 * Hosts the welfare center page and keeps its sign-in, new-user, daily, achievement and pendant
 * sections in step with the data from WelfareVM. Data flows from getWelfareInfo through
 * welfareLiveData into onWelfareLoaded, which binds either all sections or only the ones matching
 * refreshActionType. Events from shared services and the dialog router only write pending fields.
 * Each onResume consumes those fields: it requests data with the pending action type, may post a
 * notification, may request a pinned 4x1 widget, and runs a stored callback once.
 */
package com.dz.business.welfare.ui

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.web.WebMR
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.databinding.WelfareFragmentBinding
import com.dz.business.welfare.ui.component.WelfareTitleBarComp
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.vm.WelfareVM
import com.dz.foundation.ui.view.refresh.DzRefreshWelfareHeader
import com.dz.platform.common.router.SchemeRouter

import app.click.ClickInterceptor
import com.dz.business.base.bcommon.OperationDialogApi
import store.AppStore
import config.UrlConfig
import app.share.ShareStateService
import welfare.store.WelfareKVData
import notify.WelfareNotifier

/**
 * 福利中心
 */
class WelfareFragment : BaseFragment<WelfareFragmentBinding, WelfareVM>() {
    /**
     * 最近一次加载到的福利数据，onResume中检查永久福利推送通知时使用。
     */
    private var welfareData: WelfareData? = null

    /**
     * 事件写入的待刷新行为类型，onResume中消费后重置。
     * 0=全量，1-7=签到，8-13=新人，14-18=每日，19-22=永久。
     */
    private var pendingActionType = 0

    /**
     * 事件写入，onResume中展示永久福利中actionType为22的推送通知。
     */
    private var pendingPushCheck = false

    /**
     * 事件写入，onResume中消费，添加4x1桌面小组件。
     */
    private var pendingWidgetUpdate = false

    /**
     * onResume中执行一次后清空的回调。
     */
    private var pendingAction: (() -> Unit)? = null

    override fun initLayout() {
    }

    override fun createStatusComponent(): StatusComponent {
        // The status view is placed after the title bar, so it does not cover the title bar.
        return StatusComponent.forFragment(this).attachAfterLayout(mViewBinding.titleBar)
    }

    override fun initData() {
    }

    @SuppressLint("NewApi")
    override fun initObservers() {
        mViewBinding.refreshLayout.setRefreshHeader(DzRefreshWelfareHeader(requireContext()))
        // Pull-to-refresh always asks for a full reload (action type 0) and never passes the
        // first-load flag.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.getWelfareInfo(requireActivity(), 0, false)
        }
        mViewBinding.titleBar.mActionListener = object : WelfareTitleBarComp.ActionListener {
            override fun onBackClick() {
                activity?.finish()
            }

            override fun onRuleClick() {
                WebMR.get().webViewPage().apply {
                    url = UrlConfig.ruleUrl()
                }.start()
            }
        }
        clickEventHandler.addInterceptor(object : ClickInterceptor {
            override fun intercept(view: View) = false
        })
    }

    /**
     * 订阅福利数据、刷新结束及各业务事件。
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Both the data observer and the finished observer stop the refresh layout, so the refresh
        // indicator ends whether or not data arrives.
        mViewModel.welfareLiveData.observe(lifecycleOwner) {
            onWelfareLoaded(it)
            mViewBinding.refreshLayout.stopLoadMore()
        }
        mViewModel.refreshFinished.observe(lifecycleOwner) {
            mViewBinding.refreshLayout.stopLoadMore()
        }
        // The emitted value is used directly as the action type of a new request. The sections
        // that get rebound follow from it, as in bindSectionsByActionType.
        ShareStateService.HOLDER.service.limit.observeNew(this) {
            mViewModel.getWelfareInfo(requireActivity(), it, false)
        }
        AppStore.get().userInfoEvent().observeNew(lifecycleOwner) {
            mViewModel.getWelfareInfo(requireActivity(), 0, false)
        }
        // The observers below only record state; nothing runs until the next onResume reads and
        // resets these fields.
        ShareStateService.HOLDER.service.offset.observeNew(this) {
            pendingActionType = it
        }
        ShareStateService.HOLDER.service.isLoaded.observeNew(this) {
            pendingPushCheck = it
        }
        ShareStateService.HOLDER.service.isEnabled.observeNew(this) {
            pendingWidgetUpdate = it
        }
        OperationDialogApi.router.dismissEvent().observeNew(lifecycleOwner) {
            pendingAction = it
        }
    }

    /**
     * firstLoad is sent with every onResume request until the first non-null WelfareData arrives.
     */
    private var firstLoad: Boolean = true
    /**
     * shouldShowPopup limits the popup dialog to the first full bind of this fragment instance.
     */
    private var shouldShowPopup: Boolean = true

    /**
     * 福利数据加载回调：按refreshActionType绑定全部或部分区块。
     *
     * @param data 加载到的[WelfareData]，为空时忽略
     */
    fun onWelfareLoaded(data: WelfareData?) {
        // Null data changes nothing: the sections keep their previous state and firstLoad stays
        // true.
        if (data != null) {
            firstLoad = false
            welfareData = data
            // Type 0 means a full bind. Any other value lets bindSectionsByActionType choose the
            // sections, and its else branch falls back to a full bind.
            if (data.refreshActionType == 0) {
                bindAllSections(data)
            } else {
                bindSectionsByActionType(data.refreshActionType, data)
            }
        }
    }

    /**
     * 以福利页来源信息展示营销弹窗。
     */
    fun showPendantDialog(pendant: Pendant) {
        val srcNode = SourceNode().apply {
            origin = "welfare_page"
            channelId = "welfare_tc"
            channelName = "福利页弹窗"
            // contentType becomes an empty string when the pendant has no action or no action can
            // be read from its deep link.
            contentType = SchemeRouter.getActionFromDeepLink(pendant.action ?: "") ?: ""
        }
        MarketingDialogManager.showMarketingDialog(
            activity, pendant.toMarketingBean(), srcNode
        )
    }

    /**
     * 将全量福利数据绑定到各区块组件，区块无数据时隐藏；首次绑定时展示弹窗。
     *
     * @param data 全量[WelfareData]
     */
    fun bindAllSections(data: WelfareData) {
        // A section is shown only when it has at least one item. A null section or an empty list
        // hides it.
        if (data.sign != null && data.sign?.items != null && data.sign!!.items.size > 0) {
            mViewBinding.signIn.bindData(data.sign)
            mViewBinding.signIn.visibility = View.VISIBLE
        } else {
            mViewBinding.signIn.visibility = View.GONE
        }

        if (data.newUser != null && data.newUser!!.items.size > 0) {
            mViewBinding.newUserWelfare.bindData(data.newUser)
            mViewBinding.newUserWelfare.visibility = View.VISIBLE
        } else {
            mViewBinding.newUserWelfare.visibility = View.GONE
        }

        if (data.daily != null && data.daily!!.items.size > 0) {
            mViewBinding.everydayTask.bindData(data.daily)
            mViewBinding.everydayTask.visibility = View.VISIBLE
        } else {
            mViewBinding.everydayTask.visibility = View.GONE
        }

        if (data.permanent != null && data.permanent!!.items.size > 0) {
            mViewBinding.achievementTask.bindData(data.permanent)
            mViewBinding.achievementTask.visibility = View.VISIBLE
        } else {
            mViewBinding.achievementTask.visibility = View.GONE
        }

        if (data.pendant != null) {
            mViewBinding.pendant.bindData(data.pendant)
            mViewBinding.pendant.visibility = View.VISIBLE
        } else {
            mViewBinding.pendant.visibility = View.GONE
        }

        // The flag is cleared before popupWindow is checked. If the first full bind has no popup,
        // later full binds will not show one either.
        if (shouldShowPopup) {
            shouldShowPopup = false
            data.popupWindow?.let {
                showPendantDialog(it)
            }
        }
    }

    /**
     * 按行为类型刷新指定区块，其他区块保持不变。
     *
     * actionType与区块对应关系：
     * - 1-7: 签到
     * - 8-13: 新人任务（13时同时刷新每日任务）
     * - 14-18: 每日任务（17时视情况同时刷新新人任务）
     * - 19-22: 成就任务
     * - 其他: 全量绑定
     *
     * @param actionType 本次刷新的行为类型
     * @param data 全量[WelfareData]，仅更新actionType对应区块
     */
    fun bindSectionsByActionType(actionType: Int, data: WelfareData) {
        // Example: 13 rebinds both the new-user and daily sections, 20 rebinds only achievements,
        // and 25 or any negative value falls through to a full bind.
        when (actionType) {
            in 1..7 -> {
                if (data.sign != null && data.sign!!.items != null && data.sign!!.items.size > 0) {
                    mViewBinding.signIn.bindData(data.sign)
                    mViewBinding.signIn.visibility = View.VISIBLE
                } else {
                    mViewBinding.signIn.visibility = View.GONE
                }
            }

            in 8..13 -> {
                if (data.newUser != null && data.newUser!!.items.size > 0) {
                    mViewBinding.newUserWelfare.bindData(data.newUser)
                    mViewBinding.newUserWelfare.visibility = View.VISIBLE
                } else {
                    mViewBinding.newUserWelfare.visibility = View.GONE
                }
                if (actionType == 13) {
                    if (data.daily != null && data.daily!!.items.size > 0) {
                        mViewBinding.everydayTask.bindData(data.daily)
                        mViewBinding.everydayTask.visibility = View.VISIBLE
                    } else {
                        mViewBinding.everydayTask.visibility = View.GONE
                    }
                }
            }

            in 14..18 -> {
                if (data.daily != null && data.daily!!.items.size > 0) {
                    mViewBinding.everydayTask.bindData(data.daily)
                    mViewBinding.everydayTask.visibility = View.VISIBLE
                } else {
                    mViewBinding.everydayTask.visibility = View.GONE
                }
                // For 17, the new-user section is rebound only if its item with actionType 13 has
                // status 0. Any other status, or no such item, leaves the section as it was. An
                // empty new-user list hides it.
                if (actionType == 17) {
                    if (data.newUser != null && data.newUser!!.items.size > 0) {
                        val rateItem =
                            data.newUser!!.items.firstOrNull { it.actionType == 13 }
                        if (rateItem?.status == 0) {
                            mViewBinding.newUserWelfare.bindData(data.newUser)
                            mViewBinding.newUserWelfare.visibility = View.VISIBLE
                        }
                    } else {
                        mViewBinding.newUserWelfare.visibility = View.GONE
                    }
                }
            }

            in 19..22 -> {
                if (data.permanent != null && data.permanent!!.items.size > 0) {
                    mViewBinding.achievementTask.bindData(data.permanent)
                    mViewBinding.achievementTask.visibility = View.VISIBLE
                } else {
                    mViewBinding.achievementTask.visibility = View.GONE
                }
            }

            else -> {
                bindAllSections(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次可见都刷新数据
        mViewModel.getWelfareInfo(requireActivity(), pendingActionType, firstLoad)
        pendingActionType = 0
        if (pendingPushCheck) {
            pendingPushCheck = false
            // This reads the last WelfareData delivered through welfareLiveData, not the result of
            // the request made just above.
            if (welfareData?.permanent?.items != null) {
                // 展示通知后直接结束本次onResume处理
                welfareData?.permanent?.items!!.forEach {
                    if (it.actionType == 22) {
                        WelfareNotifier.showWelfareNotification(
                            requireActivity(), it.pushInfo.title, it.pushInfo.body
                        )
                        // Returning here skips the widget step and the pending callback on this
                        // resume. pendingWidgetUpdate and pendingAction stay set, so they run on a
                        // later resume.
                        return
                    }
                }
            }
        }
        if (pendingWidgetUpdate) {
            pendingWidgetUpdate = false
            // The widget is requested only when a widget book id is stored and the fragment is
            // still attached to an activity. The flag is cleared either way.
            if (WelfareKVData.widgetBookId.isNotEmpty()) {
                activity?.let {
                    AppWidgetHelper.widgetId = 1
                    AppWidgetHelper.requestPinWidget(it, Book4x1Widget::class.java)
                }
            }
        }
        // The callback is cleared after it runs, so each value from the dismiss event runs at most
        // once.
        pendingAction?.let {
            it.invoke()
            pendingAction = null
        }
    }
}
