/*
 * Keeps the shared selection and payment logic of a recharge screen as an interface with default
 * methods. Implementers supply the money and pay-way lists, the current selections with their list
 * positions, and live data for coupon, pay amount, agreement and pay result. The init methods pick
 * a default gear and then a pay way that suits it. The click handlers move the single selection in
 * each RecyclerView and push coupon, agreement and amount updates. pay() validates that state,
 * hands a PayInfo to PayManager and posts the outcome to payResultLive.
 */
package com.dz.business.recharge.utils

import android.content.Context
import android.text.TextUtils
import java.math.BigDecimal
import app.util.Logger2
import app.util.NetworkUtils
import toast.ToastUtil
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.MoneyActionListener
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import livedata.ObservableLiveData
import pay.PayResultCallback

interface RechargeState {

    val sourceType: Int
    val sourceInfo: String
    val sourceNode: SourceNode?
    val sourceExtend: Map<String, @JvmSuppressWildcards Any>?
    
    val moneyList: ArrayList<RechargeMoneyBean>?
    var selectedMoney: RechargeMoneyBean?
    var moneyPosition: Int
    /**
     * Holds the coupon applied to the selected gear: refreshPayAmount subtracts its money and pay
     * sends its id.
     */
    val couponLive: ObservableLiveData<RechargeCouponItemBean?>
    val payAmountLive: ObservableLiveData<String>

    val payWayList: ArrayList<RechargePayWayBean>?
    var selectedPayWay: RechargePayWayBean?
    var payWayPosition: Int
    /**
     * initPayWaySelection prefers a supported pay way whose descId matches this one over ways
     * flagged by check.
     */
    val lastPayWay: RechargePayWayBean?

    val agreementLive: ObservableLiveData<RechargeAgreementBean>
    val agreement: RechargeAgreementBean

    val payResultLive: ObservableLiveData<RechargePayResultBean>
    
    fun notifyPayWayChanged(payWayBean: RechargePayWayBean?)

    /**
     * 刷新支付金额数据
     */
    fun refreshAmount() = refreshPayAmount()

    /** 刷新支付按钮 */
    fun refreshPayState() = refreshPayAmount()

    /** 刷新优惠券状态: the chosen gear's best coupon. */
    fun refreshCouponState() {
        // A null gear clears the coupon.
        couponLive.value = selectedMoney?.optimalYhq
    }

    /** 选择支付方式(单选) */
    fun selectPayWay(currentClickPay: RechargePayWayBean) {
        // Selection state is recorded before listeners are notified and the agreement is
        // re-published.
        selectDefaultPayWay(currentClickPay)
        notifyPayWayChanged(currentClickPay)
        agreementLive.value = agreement
    }

    /** 所有充值金额列表项生成逻辑 */
    fun buildMoneyItems(
        sourceType: Int,
        rvRechargeMoney: List<RechargeMoneyBean>?,
        moneyActionListener: MoneyActionListener,
    ): MutableList<RecyclerCell<RechargeMoneyBean>> {
        val cellList = mutableListOf<RecyclerCell<RechargeMoneyBean>>()
        // A null or empty input yields an empty list.
        if (rvRechargeMoney.isNullOrEmpty().not()) {
            rvRechargeMoney?.forEach {
                cellList.add(buildMoneyItem(sourceType, it, moneyActionListener))
            }
        }
        return cellList
    }

    /** 单个充值金额列表项生成逻辑 */
    private fun buildMoneyItem(
        sourceType: Int,
        bean: RechargeMoneyBean,
        actionListener: MoneyActionListener
    ): RecyclerCell<RechargeMoneyBean> {
        return RecyclerCell<RechargeMoneyBean>().apply {
            // sourceType 2 and 3 pick fixed block classes; any other sourceType chooses by gearLx,
            // where 1 gives RechargeMoneyBlockComp and anything else gives
            // RechargeMoneyVipBlockComp. For example, sourceType 1 with gearLx 2 renders
            // RechargeMoneyVipBlockComp.
            val cls = when(sourceType){
                2 -> RechargeOutsideMoneyBlockComp::class.java
                3 -> RechargeVipMoneyBlockComp::class.java
                else -> {
                    when(bean.gearLx){
                        1 -> RechargeMoneyBlockComp::class.java
                        else -> RechargeMoneyVipBlockComp::class.java
                    }
                }
            }
            setViewClass(cls)
            setData(bean)
            setListener(actionListener)
        }
    }

    /** 所有支付方式列表项生成逻辑 */
    fun buildPayWayItems(
        rvPayWayList: List<RechargePayWayBean>?,
        payWayActionListener: RechargePayWayBlockComp.PayWayActionListener
    ): MutableList<RecyclerCell<RechargePayWayBean>> {
        val cellList = mutableListOf<RecyclerCell<RechargePayWayBean>>()
        if (rvPayWayList.isNullOrEmpty().not()) {
            rvPayWayList?.forEach {
                cellList.add(buildPayWayItem(it, payWayActionListener))
            }
        }
        return cellList
    }

    /** 单个支付方式列表项生成逻辑 */
    private fun buildPayWayItem(
        bean: RechargePayWayBean,
        actionListener: RechargePayWayBlockComp.PayWayActionListener
    ): RecyclerCell<RechargePayWayBean> {
        return RecyclerCell<RechargePayWayBean>().apply {
            setViewClass(RechargePayWayBlockComp::class.java)
            setData(bean)
            setListener(actionListener)
        }
    }

    /** 充值支付 */
    fun pay(context: Context) {
        // The checks run in the order network, gear, pay way; the first failure shows its toast
        // and stops, so only one message appears.
        if (NetworkUtils.isNetworkAvailable(context).not()) {
            ToastUtil.show("网络异常，请稍后重试")
            return
        }
        if (selectedMoney == null) {
            ToastUtil.show("请您选择充值金额")
            return
        }
        if (selectedPayWay == null) {
            ToastUtil.show("请您选择支付方式")
            return
        }

        PayManager.create().startPay(context, PayInfo().apply {
            // The gear and pay way are asserted non-null after the checks above; a missing
            // verifyParam, coupon or source node is sent as an empty string.
            id = this@RechargeState.selectedMoney!!.id
            descId = this@RechargeState.selectedPayWay!!.descId
            verifyParam = this@RechargeState.selectedMoney!!.verifyParam ?: ""
            yhqId = this@RechargeState.couponLive.value?.id ?: ""
            source = this@RechargeState.sourceNode?.toJson() ?: ""
            sourceExtend = this@RechargeState.sourceExtend
            sourceInfo = this@RechargeState.sourceInfo
            sourceType = this@RechargeState.sourceType
        }, object : PayResultCallback {
            override fun onResult(result: RechargePayResultBean) {
                // The result is only posted to payResultLive, so screen reactions belong to its
                // observers.
                this@RechargeState.payResultLive.value = result
                Logger2.debug("king_pay", "-----------onResult getResultMsg ${result.message}")
            }
        })
    }

    /** 点击支付金额事件 */
    fun onMoneyClick(
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickMoney: RechargeMoneyBean
    ) {
        currentClickMoney.apply {
            // 点击已经选中的就忽略
            if (isSelected) return@apply
            // 取消上次的
            this@RechargeState.selectedMoney?.let {
                // The previous gear is redrawn at the stored moneyPosition, so moneyPosition must
                // stay in step with selectedMoney.
                val lastIndex = this@RechargeState.moneyPosition
                it.isSelected = false
                rvMoney.updateCellAt(lastIndex, it)
            }
            // 选中这次的
            isSelected = true
            rvMoney.updateCellAt(position, this)

            this@RechargeState.moneyPosition = position
            this@RechargeState.selectedMoney = this

            // The coupon switches to the new gear's optimalYhq before the amount refresh, because
            // refreshPayAmount reads couponLive.value.
            this@RechargeState.couponLive.value = optimalYhq
            this@RechargeState.agreementLive.value = this@RechargeState.agreement

            // Both calls end in refreshPayAmount, so the amount is computed twice.
            this@RechargeState.refreshPayState()
            this@RechargeState.refreshAmount()

            // Pay-way cells are redrawn after the gear changes.
            rvPayWay.notifyDataChanged()
        }
    }

    /** 点击支付方式事件 */
    fun onPayWayClick(
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickPay: RechargePayWayBean
    ) {
        currentClickPay.apply {
            // Clicking the way that is already selected still notifies listeners but changes no
            // selection.
            if (isSelected) {
                this@RechargeState.notifyPayWayChanged(this)
                return@apply
            }

            // Ways marked unsupported for the current gear by initPayWaySelection ignore clicks.
            if (!isSupportSelectedMoney) return@apply
            // 取消上次的
            this@RechargeState.selectedPayWay?.let {
                val lastIndex = this@RechargeState.payWayPosition
                it.isSelected = false
                rvPayWay.updateCellAt(lastIndex, it)
            }
            isSelected = true
            rvPayWay.updateCellAt(position, this)

            this@RechargeState.payWayPosition = position
            // This runs before selectedPayWay is updated, so an implementation that reads
            // selectedPayWay here still sees the previous way.
            this@RechargeState.notifyPayWayChanged(this)

            this@RechargeState.selectedPayWay = this
            this@RechargeState.agreementLive.value = this@RechargeState.agreement
        }
    }

    fun clear() {}
        
    /**
    * 刷新支付金额数据
    */
    fun refreshPayAmount() {
        // BigDecimal keeps the subtraction exact: money 30.0 with coupon 5.0 gives "25.0", and 0.3
        // minus 0.1 gives "0.2" rather than 0.19999999999999998. A missing gear or coupon counts
        // as 0.0.
        val money = selectedMoney?.money ?: 0.0
        val couponAmount = couponLive.value?.money ?: 0.0
        payAmountLive.value =
            BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(couponAmount)).toDouble().toString()
    }

    /**
     * 默认选择一个支付方式
     */
    fun selectDefaultPayWay(mPayWayBean: RechargePayWayBean) {
        mPayWayBean.isSelected = true
        selectedPayWay = mPayWayBean
        // The position comes from the bean's mPosition, which initPayWaySelection assigns to
        // supported ways.
        payWayPosition = mPayWayBean.mPosition
    }

    /** 初始化金额选中 */
    fun initMoneySelection() {
        //1，默认选中moneyList.get(index).check ==1
        moneyList?.forEachIndexed { index, item ->
            if (item.check != null && item.check == 1) {
                // Each item with check 1 is flagged, so if several match, all are flagged while
                // selectedMoney and moneyPosition end at the last one.
                item.isSelected = true
                selectedMoney = item
                moneyPosition = index
            } else {
                item.isSelected = false
            }
        }
        //2，如果都没有设置check=1，则选中返回数据的第一个
        val size = moneyList?.size ?: 0
        // The first gear is used only when nothing was selected, including any selection made
        // before this call.
        if (selectedMoney == null && size > 0) {
            moneyList?.get(0)?.isSelected = true
            selectedMoney = moneyList?.get(0)
            moneyPosition = 0
        }
    }

    /** 初始化支付方式选中 */
    fun initPayWaySelection() {
        val payWayMap = ArrayList<RechargePayWayBean>()
        //判断返回的支付方式数量为1，则默认选中
        val size = payWayList?.size ?: 0
        // Exactly one pay way is selected directly, without checking it against the gear.
        if (size > 0 && size == 1) {
            val payWayBean = payWayList?.get(0)
            payWayBean?.let { selectPayWay(it) }
            return
        }
        //1，判断次选中金额和支付方式是否搭配

        payWayList?.forEachIndexed { index, it->
            if (selectedMoney != null && selectedMoney!!.isCheckSupportPayWay(it)) {
                it.mPosition = index
                it.isSelected = false
                it.isSupportSelectedMoney = true
                payWayMap.add(it)
            } else {
                it.isSelected = false
                it.isSupportSelectedMoney = false
            }
        }
        //只有一种支付方式，则选中
        if (payWayMap.size == 1) {
            selectPayWay(payWayMap[0])
            return
        }
        //有上次直冲支付方式
        if (lastPayWay != null) {
            val mCheckSelectPayWayList = ArrayList<RechargePayWayBean>()
            for (item in payWayMap) {
                // TextUtils.equals compares null descIds without throwing.
                if (TextUtils.equals(lastPayWay?.descId, item.descId)) {
                    mCheckSelectPayWayList.add(item)
                }
            }
            Logger2.debug(
                "king_recharge_pay", "充值成功的支付方式 " +
                        "mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size}" +
                        " mSupportedPayWayList ${payWayMap.size}"
            )
            if (mCheckSelectPayWayList.isNotEmpty()) {
                selectPayWay(mCheckSelectPayWayList[0])
                return
            }
        }
        //无上次直冲支付方式
        val mCheckDefaultList = ArrayList<RechargePayWayBean>()
        for (item in payWayMap) {
            if (item.check != null && item.check == 1) {
                mCheckDefaultList.add(item)
            }
        }
        Logger2.debug(
            "king_recharge_pay", "充值成功的支付方式" +
                    "mCheckDefaultList.size ${mCheckDefaultList.size}" +
                    " mSupportedPayWayList ${payWayMap.size}"
        )
        if (mCheckDefaultList.isNotEmpty()) {
            selectPayWay(mCheckDefaultList[0])
            return
        }
        //默认选中列表第一个
        if(payWayMap.size > 0) {
            selectPayWay(payWayMap[0])
        }
    }
}
