/*
 * Holds the recharge state of a component embedded in another page. applyRechargeData stores the
 * gear and pay-way lists from a RechargeDataBean and then runs the RechargeState money-selection,
 * pay-way-selection and amount hooks in that order. It then publishes the data and the selected
 * gear's optimal coupon through LiveData and finishes with refreshPayState. The agreement getter
 * reads back rechargeDataLive and selectedMoney, so it reflects whatever applyRechargeData last
 * set.
 */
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
    val rechargeDataLive = ObservableLiveData<RechargeDataBean>()

    override val payResultLive = ObservableLiveData<RechargePayResultBean>()

    override val couponLive = ObservableLiveData<RechargeCouponItemBean?>()

    override val payAmountLive = ObservableLiveData<String>()

    override val agreementLive = ObservableLiveData<RechargeAgreementBean>()

    override var moneyList: java.util.ArrayList<RechargeMoneyBean>? = null

    override var payWayList: java.util.ArrayList<RechargePayWayBean>? = null

    override var selectedPayWay: RechargePayWayBean? = null

    /**
     * Only notifyPayWayChanged writes this, and lastPayWay returns it, so it stays null until the
     * first notification.
     */
    private var defaultPayWay: RechargePayWayBean? = null

    override var selectedMoney: RechargeMoneyBean? = null

    override var payWayPosition = 0

    override var moneyPosition = 0

    override var sourceNode: SourceNode? = null

    override var sourceInfo = ""

    override var sourceExtend: Map<String, Any>? = null

    /** The embedding page's source type (set with setRechargePageRequestData). */
    override var sourceType = 0

    /** The recharge data of the embedding page: its gears and pay ways, with the defaults chosen. */
    fun applyRechargeData(data: RechargeDataBean?) {
        // A null bean leaves the lists, selections and every LiveData unchanged.
        if (data == null) {
            return
        }
        moneyList = data.getRechargeGearList()
        payWayList = data.getAllZcList()
        // The lists are assigned first because the selection hooks come after them and run against
        // these lists.
        initMoneySelection()
        initPayWaySelection()
        refreshAmount()
        rechargeDataLive.setValue(data)
        // Set after the selection hooks, so the coupon is the optimalYhq of the gear just chosen,
        // or null when no gear is selected.
        couponLive.setValue(selectedMoney?.optimalYhq)
        refreshPayState()
    }

    override val lastPayWay: RechargePayWayBean?
        get() = defaultPayWay

    override fun notifyPayWayChanged(currentPayWay: RechargePayWayBean?) {
        defaultPayWay = currentPayWay
    }

    override val agreement: RechargeAgreementBean
        get() {
            val data = rechargeDataLive.getValue()
            val money = selectedMoney
            // No recharge data yet, or no selected gear, yields a bean whose matching field is
            // null.
            return RechargeAgreementBean(data?.getCheckAgreement(), money?.gearLx)
        }
}
