package com.dz.business.recharge.vm

import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.utils.RechargeState
import com.dz.business.track.trace.SourceNode
import livedata.ObservableLiveData

class AvailableToOutsideCompVM : ComponentVM(),
    RechargeState {

    /**
     * 充值页面数据LiveData
     */
    private var rechargeDataLive = ObservableLiveData<RechargeDataBean>()

    /**
     * 支付结果
     */
    private var payResultLive = ObservableLiveData<RechargePayResultBean>()

    /**
     * 优惠券数据
     */
    private var couponLive = ObservableLiveData<RechargeCouponItemBean>()

    /**
     * Backs getPayAmountLive.
     */
    private var stringLive = ObservableLiveData<String>()

    /**
     * 用户协议
     */
    private var agreementLive = ObservableLiveData<RechargeAgreementBean>()

    /**
     * 充值档位
     */
    private var rechargeGearList: java.util.ArrayList<RechargeMoneyBean>? = null

    /**
     * 支付方式
     */
    private var payWayList: java.util.ArrayList<RechargePayWayBean>? = null

    /**
     * 选中的支付方式
     */
    private var selectedPayWay: RechargePayWayBean? = null

    /**
     * defaultPayWay
     */
    private var defaultPayWay: RechargePayWayBean? = null

    /**
     * 选中的档位bean
     */
    private var selectedMoney: RechargeMoneyBean? = null

    /**
     * 支付方式index
     */
    private var payType = 0

    /**
     * 档位index
     */
    private var selectedIndex = 0

    /**
     * 上报参数
     */
    private var sourceNode: SourceNode? = null

    private var sourceId = ""

    /**
     * 上报参数的其他字段
     */
    private var extraParams: Map<String, Any>? = null

    private var tabIndex = 0

    /**
     * 获取充值页面数据LiveData
     */
    fun getRechargeDataLive(): ObservableLiveData<RechargeDataBean> {
        return rechargeDataLive
    }

    /**
     * 设置充值数据
     */
    fun applyRechargeData(data: RechargeDataBean?) {
        // A null payload returns early, so every LiveData keeps its previous value.
        if (data == null) {
            return
        }
        // The lists are stored first because the refresh steps that follow run against them.
        setRechargeGearList(data.getRechargeGearList())
        setPayWayList(data.getAllZcList())
        refreshAmount()
        refreshPayWay()
        notifyDataChanged()
        // Observers of the page data only fire after the lists are stored and the refresh and
        // notify steps above have run, so they see the new gear and pay-way state.
        getRechargeDataLive().setValue(data)
        // The coupon is read from selectedMoney only after refreshAmount and refreshPayWay, so it
        // reflects whatever selection those steps leave; a null selection posts a null coupon.
        getCouponLive().setValue(selectedMoney?.getOptimalYhq())
        refreshPayState()
    }

    /**
     * 设置充值档位
     */
    override fun setRechargeGearList(rechargeGearList: java.util.ArrayList<RechargeMoneyBean>?) {
        this.rechargeGearList = rechargeGearList
    }

    /**
     * 设置支付方式数据
     */
    override fun setPayWayList(payWayList: java.util.ArrayList<RechargePayWayBean>?) {
        this.payWayList = payWayList
    }

    /**
     * 用户协议
     */
    override fun getAgreementLive(): ObservableLiveData<RechargeAgreementBean> {
        return agreementLive
    }

    override fun getPayAmountLive(): ObservableLiveData<String> {
        return stringLive
    }

    /**
     * 获取优惠券
     */
    override fun getCouponLive(): ObservableLiveData<RechargeCouponItemBean> {
        return couponLive
    }

    /**
     * 获取支付方式数据
     */
    override fun getPayWayList(): java.util.ArrayList<RechargePayWayBean>? {
        return payWayList
    }

    /**
     * 选中的支付方式
     */
    override fun getSelectedPayWay(): RechargePayWayBean? {
        return selectedPayWay
    }

    /**
     * defaultPayWay
     */
    override fun getLastPayWay(): RechargePayWayBean? {
        return defaultPayWay
    }

    /**
     * 获取充值页面支付结果LiveData
     */
    override fun getPayResultLive(): ObservableLiveData<RechargePayResultBean> {
        return payResultLive
    }

    /**
     * 获取选中的档位bean
     */
    override fun getSelectedMoney(): RechargeMoneyBean? {
        return selectedMoney
    }

    /**
     * 档位index
     */
    override fun getMoneyPosition(): Int {
        return selectedIndex
    }

    /**
     * 充值档位
     */
    override fun getMoneyList(): java.util.ArrayList<RechargeMoneyBean>? {
        return rechargeGearList
    }

    /**
     * 选中档位bean
     */
    override fun setSelectedMoney(money: RechargeMoneyBean?) {
        // Nothing here keeps the bean in step with selectedIndex; callers set both.
        selectedMoney = money
    }

    /**
     * 设置档位index
     */
    override fun setMoneyPosition(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun notifyPayWayChanged(currentPayWay: RechargePayWayBean?) {
        // Only the remembered pay way returned by getLastPayWay changes; selectedPayWay and
        // payType stay as they are.
        defaultPayWay = currentPayWay

    }

    override fun getPayWayPosition(): Int {
        return payType
    }

    override fun getSourceNode(): SourceNode? {
        return sourceNode
    }

    override fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    /**
     * The source type is whatever setTabIndex last stored, 0 until then.
     */
    override fun getSourceType(): Int {
        return tabIndex
    }

    override fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
    }

    override fun setSelectedPayWay(selectedPayWay: RechargePayWayBean?) {
        this.selectedPayWay = selectedPayWay
    }

    override fun setPayWayPosition(payType: Int) {
        this.payType = payType
    }

    /**
     * 上报参数
     */
    override fun setSourceInfo(sourceId: String) {
        this.sourceId = sourceId
    }

    override fun getSourceInfo(): String {
        return sourceId
    }

    /**
     * 上报参数的其他字段
     */
    override fun setSourceExtend(extraParams: Map<String, Any>?) {
        this.extraParams = extraParams
    }

    override fun getSourceExtend(): Map<String, Any>? {
        return extraParams
    }

    /**
     * 获取协议
     */
    override fun getAgreement(): RechargeAgreementBean {
        // Built fresh on every call from the current page data and selected gear; either may be
        // null, and agreementLive is not updated here.
        val data = getRechargeDataLive().getValue()
        val money = getSelectedMoney()
        return RechargeAgreementBean(data?.getCheckAgreement(), money?.getGearLx())
    }
}
