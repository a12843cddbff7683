/*
 * Turns a tap on a daily welfare task into an action. A task with status 0 opens the page that its
 * actionType points to. A task with status 1 claims its reward over the network. Several branches
 * report a SourceNode for tracking and post the actionType to ShareStateService's offset channel,
 * while a finished claim posts it to the limit channel. The requesting flag is shared state that
 * stops a second claim from starting before the first one returns. Any status or action type not
 * listed is ignored.
 */
package com.dz.business.welfare.vm

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.vm.ComponentVM
import app.share.ShareStateService
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.business.welfare.ui.page.WelfareActivity
import app.util.ActivityStackManager
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnSuccess
import com.dz.platform.common.router.SchemeRouter
import tracker.SourceNodeTracker
import welfare.WelfareKV
import toast.ToastUtil

class WelfareCommonVM : ComponentVM() {
    /**
     * True while a claim request is in flight. It is set before the request and cleared in both
     * the success and the error callback, so a failed request does not lock claiming out.
     */
    private var requesting = false

    fun handleItemClick(context: Context, itemData: DailyItem) {
        // Status 0 routes to the task's target page and status 1 claims the reward; any other
        // value makes the tap do nothing.
        when (itemData.status) {
            0 -> {
                when (itemData.actionType) {
                    // Branches 13 and 17 run the same steps: a tracking report, an offset post,
                    // then the recharge page opened with sourceType 5.
                    13 -> {//充值页面
                        val sourceNode = SourceNode().apply {
                            origin = "welfare_page"
                            channelId = "recharge_task"
                            channelName = "充值任务"
                            // A null action becomes an empty string before parsing, and a null
                            // parse result becomes an empty content type, so the report never
                            // carries null.
                            contentType = SchemeRouter.getActionFromDeepLink(itemData.action ?: "") ?: ""
                        }
                        SourceNodeTracker.report(sourceNode)
                        ShareStateService.HOLDER.service.offset.post(itemData.actionType)
                        val rechargeIntent = RechargeMR.get().recharge()
                        rechargeIntent.sourceType = 5
                        rechargeIntent.start()
                    }

                    14 -> {//阅读时长
                        val sourceNode = SourceNode().apply {
                            origin = "welfare_page"
                            channelId = "readingtime_task"
                            channelName = "阅读时长任务"
                            contentType = SchemeRouter.getActionFromDeepLink(itemData.action ?: "") ?: ""
                        }
                        SourceNodeTracker.report(sourceNode)
                        // The book from the shelf service comes first, and a null service gives
                        // the same result as no book. Without it, the task's own bookId and
                        // chapterId are used, and the store tab is used when that bookId is null
                        // or empty. For example, no shelf book and bookId "" opens main with
                        // selectedTab "store".
                        val bookEntity = ShelfService.HOLDER.service?.getPageData()
                        if (bookEntity != null) {
                            val readerIntent = ReaderMR.router.reader()
                            readerIntent.bookId = bookEntity.bookId
                            readerIntent.start()
                        } else {
                            if (TextUtils.isEmpty(itemData.bookId)) {
                                MainMR.get().main().apply {
                                    selectedTab = "store"
                                    start()
                                }
                            } else {
                                ReaderMR.router.reader().apply {
                                    bookId = itemData.bookId
                                    chapterId = itemData.chapterId ?: ""
                                    start()
                                }
                            }
                        }
                        // Here the offset post comes after navigation has started, whereas
                        // branches 13 and 17 post before opening the recharge page.
                        ShareStateService.HOLDER.service.offset.post(itemData.actionType)
                    }

                    15 -> {//去书城
                        MainMR.get().main().apply {
                            selectedTab = "store"
                            start()
                        }
                    }

                    16 -> {//加书架
                        WelfareMR.get().addShelf().start()
                    }

                    17 -> {//充值页面
                        val sourceNode = SourceNode().apply {
                            origin = "welfare_page"
                            channelId = "recharge_task"
                            channelName = "充值任务"
                            contentType = SchemeRouter.getActionFromDeepLink(itemData.action ?: "") ?: ""
                        }
                        SourceNodeTracker.report(sourceNode)
                        ShareStateService.HOLDER.service.offset.post(itemData.actionType)
                        val rechargeIntent = RechargeMR.get().recharge()
                        rechargeIntent.sourceType = 5
                        rechargeIntent.start()
                    }

                    18 -> {//去书城
                        MainMR.get().main().apply {
                            selectedTab = "store"
                            start()
                        }
                    }

                    19 -> {//登录
                        ShareStateService.HOLDER.service.offset.post(itemData.actionType)
                        PersonalMR.get().login().start()
                    }

                    20 -> {//阅读偏好
                        ShareStateService.HOLDER.service.offset.post(itemData.actionType)
                        PersonalMR.get().readPrefer().apply {
                            setGuide(false)
                            start()
                        }
                    }

                    21 -> {//创建小组件
                        // The widget book is only seeded when none is stored yet and the task
                        // carries a non-empty bookId, so an existing widget choice is never
                        // overwritten here. The widget dialog opens in either case.
                        if (WelfareKV.widgetBookId.isEmpty() && itemData.bookId != null
                            && itemData.bookId.isNotEmpty()
                        ) {
                            WelfareKV.widgetBookId = itemData.bookId
                        }
                        WelfareMR.get().showWidgetDialog().start()
                    }

                    22 -> {//打开PUSH
                        WelfareMR.get().openPush().start()
                    }
                }
            }

            1 -> {
                requestReceive(context, itemData.actionType)
            }
        }
    }

    /**
     * 领取福利任务
     */
    fun requestReceive(context: Context, actionType: Int) {
        // A tap that arrives while a claim is pending is dropped, not queued.
        if (requesting) return
        requesting = true
        WelfareNetWork.getNetWork().requestRewardInfo().withActionType(actionType)
            .withOnSuccess {
                requesting = false
                // The success page opens only while WelfareActivity is on top of the stack. A
                // missing award is shown as 0, and from is 0 here but 1 in WelfareSignInVM.signIn,
                // which tells the two sources apart.
                if (ActivityStackManager.getTopActivity() is WelfareActivity) {
                    val receiveSuccessIntent = WelfareMR.get().receiveSuccess()
                    receiveSuccessIntent.award = it?.data?.award ?: 0
                    receiveSuccessIntent.from = 0
                    receiveSuccessIntent.start()
                }
                // The actionType goes to limit on success here and also on failure below, so
                // listeners hear about the claim whatever the outcome.
                ShareStateService.HOLDER.service.limit.post(actionType)
            }.withOnError {
                requesting = false
                ShareStateService.HOLDER.service.limit.post(actionType)
                // The error text is resolved through the context passed by the caller.
                ToastUtil.show(context.resources.getString(R.string.welfare_network_error))
            }.doRequest()
    }
}
