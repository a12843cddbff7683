/*
 * Drives the VIP recharge page: it requests VIP info and recharge rules through RechargeApi and
 * publishes the results into observable live data that the page watches. On a valid VIP response
 * it stores the gear list and pay way list first. It then runs the selection and amount steps
 * inherited from RechargeState, and only after that publishes the VIP data, agreement and coupon.
 * Click, build and pay handlers all pass straight to the RechargeState defaults, which work on the
 * fields overridden here. Tracking fields start at defaults and are replaced by parseIntent.
 */
package com.dz.business.recharge.vm

import android.content.Context
import android.text.TextUtils
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.recharge2.RechargeApi
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp.PayWayActionListener
import com.dz.business.recharge.utils.RechargeState
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import livedata.ObservableLiveData
import toast.ToastUtil
import com.dz.business.recharge.ui.component.MoneyActionListener

/**
 * Vip充值界面VM
 */
class RechargeVipVM : PageVM<RechargeVipIntent>(), RechargeState {

    /**
     * Vip数据
     */
     val vipLiveData = ObservableLiveData<RechargeVipBean>()

    /**
     * 充值规则
     */
     val ruleLiveData = ObservableLiveData<RuleBean>()

    /**
     * 充值结果提示信息
     */
     private val payResultLiveData = ObservableLiveData<RechargePayResultBean>()

	/**
	 * 礼券
	 */
	private val couponLiveData = ObservableLiveData<RechargeCouponItemBean?>()

	/**
	 * 充值协议
	 */
	private val agreementLiveData = ObservableLiveData<RechargeAgreementBean>()

	/**
	 * 提示信息
	 */
	private val messageLiveData = ObservableLiveData<String>()

	/**
	 * 充值档位列表
	 */
	override var moneyList: ArrayList<RechargeMoneyBean>? = null

	/**
	 * 支付方式列表
	 */
	override var payWayList: ArrayList<RechargePayWayBean>? = null

	/**
	 * 选中的档位
	 */
	override var selectedMoney: RechargeMoneyBean? = null

	/**
	 * 选中的支付方式
	 */
	override var selectedPayWay: RechargePayWayBean? = null

	/**
	 * 记录下来的支付方式
	 */
	private var secondaryPayWay: RechargePayWayBean? = null

	/**
	 * 选中的档位索引
	 */
	override var moneyPosition: Int = 0

	/**
	 * 选中的支付方式索引
	 */
	override var payWayPosition: Int = 0

	/**
	 * 埋点-来源节点数据
	 */
	override var sourceNode: SourceNode? = null

	/**
	 * 埋点-来源扩展数据
	 */
	override var sourceExtend: Map<String, Any>? = null
	/**
	 * Empty until parseIntent copies the route intent's value in.
	 */
	override var sourceInfo: String = ""

	/**
	 * 接口返回的pop值
	 */
	var vipSourceType: Int? = 0

	/**
	 * 埋点-支付触发类型, 默认4
	 */
	override var sourceType: Int = 4

	/**
	 * Returns the same object as messageLiveData, so any pay amount text posted by RechargeState
	 * lands in messageLiveData.
	 */
	override val payAmountLive: ObservableLiveData<String> get() {
		return messageLiveData
	}

	override val couponLive: ObservableLiveData<RechargeCouponItemBean?> get() {
		return couponLiveData
	}

	override val payResultLive: ObservableLiveData<RechargePayResultBean> get() {
		return payResultLiveData
	}

	override val agreementLive: ObservableLiveData<RechargeAgreementBean> get() {
		return agreementLiveData
	}

	/**
	 * Built anew on every read from the current VIP data's checkAgreement and the selected gear's
	 * gearLx; either part is null when its source is absent.
	 */
	override val agreement: RechargeAgreementBean get() {
		return RechargeAgreementBean(vipLiveData.value?.checkAgreement, selectedMoney?.gearLx)
	}

	/**
	 * Returns whatever notifyPayWayChanged last recorded, including null.
	 */
	override val lastPayWay: RechargePayWayBean? get() {
		return secondaryPayWay
	}

	override fun buildMoneyItems(
		width: Int,
		list: List<RechargeMoneyBean>?,
		listener: MoneyActionListener
	): MutableList<RecyclerCell<RechargeMoneyBean>> {
		return super.buildMoneyItems(width, list, listener)
	}

	override fun buildPayWayItems(
		list: List<RechargePayWayBean>?,
		listener: PayWayActionListener
	): MutableList<RecyclerCell<RechargePayWayBean>> {
		return super.buildPayWayItems(list, listener)
	}

	/**
	 * 直接调起充值
	 */
	override fun pay(context: Context) {
		super.pay(context)
	}

	/**
	 * 请求Vip数据
	 */
	fun doVipDataRequest(yhqId: String? = null) {
		// Loading is shown on start and cleared on both success and error, so the page never stays
		// in the loading state once a response arrives.
		RechargeApi.getApi().getVipInfo()
			.withTag(pageName)
			.withYhqId(yhqId)
			.onStart {
				statusHolder.showLoading().submit()
			}.onSuccess {
				statusHolder.hide().submit()
				val data = it.data
				// Valid data means a successful result, a non-null body and data.isValid; anything
				// else shows the empty state and leaves earlier lists untouched.
				if (it.isSuccess && data != null && data.isValid) {
					moneyList = data.rechargeGearList
					payWayList = data.allZcList
					vipSourceType = data.pop
					// The lists must be set before this: money selection is initialized first,
					// then the amount is refreshed, then the pay way selection is made.
					updatePayWayState()
					refreshAmount()
					refreshSelection()
					vipLiveData.r(data)
					// The agreement getter reads vipLiveData.value and selectedMoney, so this call
					// has to follow the selection steps and the VIP data post above.
					agreementLive.r(agreement)
					// Posts the selected gear's optimalYhq, which is null when no gear is selected
					// or the gear has no coupon.
					couponLive.r(selectedMoney?.optimalYhq)
					refreshPayState()
					// The toast appears only when the server message is non-empty.
					if (!TextUtils.isEmpty(it.data?.msg)) {
						ToastUtil.show(it.data?.msg)
					}
				} else {
					statusHolder.showEmpty().submit()
				}
			}.onError {
				statusHolder.hide().submit()
				// The loading view is hidden first, then the error view is shown with the failure
				// passed in.
				statusHolder.showError(it).submit()
			}.onFinish {
			}.launch()
	}

	/**
	 * 请求充值规则
	 */
	fun doVipRuleRequest() {
		RechargeApi.getApi().getRechargeStatus()
			.withTag(pageName)
			.withRuleParams(3, 0)
			.onStart {
			}.onSuccess {
				val data = it.data
				if (it.isSuccess && data != null) {
					// Rules are posted only for a successful, non-null response; failures leave
					// ruleLiveData unchanged and show nothing.
					ruleLiveData.r(data)
				}
			}.onError {
			}.onFinish {
			}.launch()
	}

	/**
	 * 添加埋点来源节点默认数据
	 */
	fun fillDefaultSourceNode(intentNode: SourceNode?): SourceNode {
		// A given node is changed in place, and only its empty fields are filled. For example,
		// origin "abc" with an empty channelId ends as origin "abc" and channelId "open_vip". A
		// null node gets a new SourceNode with all three defaults.
		val node: SourceNode
		if (intentNode != null) {
			node = intentNode
			if (TextUtils.isEmpty(node.origin)) {
				node.origin = "grzx"
			}
			if (TextUtils.isEmpty(node.channelId)) {
				node.channelId = "open_vip"
			}
			if (TextUtils.isEmpty(node.channelName)) {
				node.channelName = "\u8d85\u7ea7\u4f1a\u5458\u9875"
			}
		} else {
			node = SourceNode()
			node.origin = "grzx"
			node.channelId = "open_vip"
			node.channelName = "\u8d85\u7ea7\u4f1a\u5458\u9875"
		}
		return node
	}

	/**
	 * 解析参数中的埋点数据
	 */
	fun parseIntent() {
		// Does nothing when there is no route intent, so the tracking defaults stay in place.
		routeIntent?.let {
			sourceNode = fillDefaultSourceNode(it.fromRouteIntent())
			sourceExtend = it.sourceExtend
			sourceInfo = it.sourceInfo
			// A missing source type falls back to 4, the same as the field default.
			sourceType = it.sourceType ?: 4
		}
	}

	fun refreshSelection() {
		initPayWaySelection()
	}

	override fun refreshAmount() {
		super.refreshAmount()
	}

	fun updatePayWayState() {
		initMoneySelection()
	}

	/**
	 * 点击档位
	 */
	override fun onMoneyClick(
		moneyView: DzRecyclerView,
		payWayView: DzRecyclerView,
		position: Int,
		data: RechargeMoneyBean
	) {
		super.onMoneyClick(moneyView, payWayView, position, data)
	}

	/**
	 * 点击支付方式
	 */
	override fun onPayWayClick(
		moneyView: DzRecyclerView,
		payWayView: DzRecyclerView,
		position: Int,
		data: RechargePayWayBean
	) {
		super.onPayWayClick(moneyView, payWayView, position, data)
	}

	/**
	 * 选中一个默认支付方式
	 */
	override fun selectPayWay(bean: RechargePayWayBean) {
		super.selectPayWay(bean)
	}

	/**
	 * 刷新金额选中状态及提示
	 */
	override fun refreshPayState() {
		super.refreshPayState()
	}

	/**
	 * Records the pay way so that lastPayWay can return it later.
	 */
	override fun notifyPayWayChanged(bean: RechargePayWayBean?) {
		secondaryPayWay = bean
	}
}
