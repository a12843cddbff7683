/*
 * Loads the recharge page data through RechargeApi and publishes it to the page through
 * ObservableLiveData fields. doRechargeRequest is the main path. On success it stores the gear and
 * pay-way lists, runs the selection and refresh steps, and then pushes the data, agreement and
 * coupon to their live fields. Source tracking is set up separately: loadSourceFromIntent reads
 * the route intent and fills in defaults through applyDefaultSource, and resolveExitRetainSource
 * derives a node for the exit retain popup.
 */
package com.dz.business.recharge.vm

import android.text.TextUtils
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.utils.RechargeState
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.platform.common.router.SchemeRouter
import livedata.ObservableLiveData
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.recharge2.RechargeApi
import toast.ToastUtil

class RechargeVM : PageVM<RechargeIntent>(), RechargeState {
    // 支付方式列表
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    // 支付金额（档位）列表
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var selectedPayWay: RechargePayWayBean? = null
    /**
     * Written only by notifyPayWayChanged and read back only through lastPayWay.
     */
    private var defaultPayWay: RechargePayWayBean? = null
    // 选中的金额
    override var selectedMoney: RechargeMoneyBean? = null
    // 当前选中的支付方式的索引值
    private var selectedIndex = 0
    // 当前选中的充值档位的索引值
    private var gearIndex = 0
    // 充值来源节点
    override var sourceNode: SourceNode? = null
    //扩展字段
    override var sourceExtend: Map<String, Any>? = null

    /**
     * 充值页面请求结果状态
     */
    val rechargeDataState = ObservableLiveData<RechargeDataBean>()
    /**
     * 优惠券状态
     */
    override val couponLive = ObservableLiveData<RechargeCouponItemBean?>()
    /**
     * 支付结果状态
     */
    override val payResultLive = ObservableLiveData<RechargePayResultBean>()
    /**
     * 付费金额状态
     */
    override val payAmountLive = ObservableLiveData<String>()

    /**
     * 服务协议状态
     */
    override val agreementLive = ObservableLiveData<RechargeAgreementBean>()

    /**
     * 最后选择的支付方式
     */
    override val lastPayWay: RechargePayWayBean?
        get() = defaultPayWay

    override var payWayPosition: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }
    override var moneyPosition: Int
        get() = gearIndex
        set(value) {
            gearIndex = value
        }
    /**
     * Built anew on every read, so it follows the current rechargeDataState and selectedMoney;
     * both arguments are null before any data loads or a gear is selected.
     */
    override val agreement: RechargeAgreementBean
        get() = RechargeAgreementBean(rechargeDataState.value?.checkAgreement, selectedMoney?.gearLx)

    /**
     * 充值来源
     */
    override var sourceInfo: String = ""

    /**
     * 充值类型
     */
    override var sourceType: Int = 2

    /**
     * 弹窗类型
     */
    var popType: Int? = 0

    /**
     * 充值请求
     */
    fun doRechargeRequest(isRefresh: Boolean, yhqId: String? = null) {
        // yhqId is passed through unchanged and is null unless the caller supplies a coupon id.
        RechargeApi.getApi().getRechargeData().withTag(pageSource)
            .withYhqId(yhqId)
            .onStart {
                // On a refresh the loading view is skipped, so the content already shown stays
                // visible.
                if (!isRefresh) {
                    statusHolder.showLoading().submit()
                }
            }
            .onSuccess {
                statusHolder.hide().submit()
                val data = it.data
                // Any one of these failing leaves the lists and selections from the previous load
                // untouched and shows the empty state.
                if (!it.isSuccess || data == null || !data.isValid) {
                    statusHolder.showEmpty().submit()
                    return@onSuccess
                }
                data.apply {
                    // The lists must be assigned before the selection steps that follow, since
                    // those steps run against the newly loaded gears and pay ways.
                    popType = pop
                    moneyList = rechargeGearList
                    payWayList = allZcList
                    // The agreement getter and couponLive read selectedMoney, so they are set
                    // only after the default selection step.
                    initMoneySelection(); initPayWaySelection()
                    //刷新优惠券状态
                    refreshCouponState()
                    refreshAmount()
                    //数据
                    rechargeDataState.value = it.data
                    //协议
                    agreementLive.value = agreement
                    //优惠券
                    couponLive.value = selectedMoney?.optimalYhq
                    refreshPayState()
                    // A server message is toasted only when it is non-null.
                    it.data?.msg?.let { msg ->
                        ToastUtil.show(msg)
                    }
                }
            }
            .onError {
                // Hides the current status before switching to the error view, the same order as
                // in onSuccess.
                statusHolder.hide().submit()
                //异常情况
                statusHolder.showError(it).submit()
            }.onFinish {
            }.execute()
    }

    fun resolveExitRetainSource(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        // Overwrites the column fields to mark the exit retain popup; contentType is the action
        // taken from the deep link, or an empty string when none is found.
        return SourceNode.parse(sourceNode?.toJson())?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action).orEmpty()
        }
    }

    /**
     * Mutates and returns the given node. For example, origin "", channelId "abc" and columnId ""
     * yield origin "grzx" and columnId "recharge". Column defaults apply only when a channel
     * already exists, and a null node yields a new node with only origin and channel set.
     */
    fun applyDefaultSource(sourceNode: SourceNode?): SourceNode {
        if (null != sourceNode) {
            if (TextUtils.isEmpty(sourceNode.origin)) {
                sourceNode.origin = "grzx"
            }
            if (TextUtils.isEmpty(sourceNode.channelId)) {
                sourceNode.channelId = "recharge"
                sourceNode.channelName = "充值页"
            } else if (TextUtils.isEmpty(sourceNode.columnId)) {
                sourceNode.columnId = "recharge"
                sourceNode.columnName = "充值页"
            }
            return sourceNode
        }

        val sourceNodeF = SourceNode()
        sourceNodeF.origin = "grzx"
        sourceNodeF.channelId = "recharge"
        sourceNodeF.channelName = "充值页"

        return sourceNodeF
    }

    /**
     * 处理页面参数
     */
    fun loadSourceFromIntent() {
        routeIntent?.run {
            // With no route intent nothing changes, and the source fields keep their defaults.
            this@RechargeVM.sourceNode = applyDefaultSource(this.fromRouteIntent())
            this@RechargeVM.sourceExtend = this.sourceExtend
            this@RechargeVM.sourceInfo = this.sourceInfo
            this@RechargeVM.sourceType = this.sourceType ?: 2
        }
    }

    /**
     * Only records the choice for lastPayWay; selectedPayWay and payWayPosition are not changed
     * here.
     */
    override fun notifyPayWayChanged(payWayBean: RechargePayWayBean?) {
        defaultPayWay = payWayBean
    }
}
