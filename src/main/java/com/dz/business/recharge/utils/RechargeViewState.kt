/*
 * Holds the recharge page's state and drives tier selection, pay way selection and payment.
 * Implementers supply the properties, setters and LiveData; the default methods read and update
 * them. initMoneySelection picks a tier first, because initPayWaySelection reads selectedMoney to
 * decide which pay ways are supported and then chooses one through applyPayWay. Clicks in the two
 * DzRecyclerView lists flip isSelected flags, redraw the affected cells and keep the stored
 * positions in step. startPay checks the selections, builds a PayInfo for PayManager and posts the
 * result to payResultLiveData.
 */
package com.dz.business.recharge.utils

import action.RechargeActionListener
import android.content.Context
import android.text.TextUtils
import java.math.BigDecimal
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.track.trace.SourceNode
import app.util.Logger2
import app.util.NetworkUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import pay.PayResultCallback
import toast.ToastUtil

/** 充值页面的状态持有者，包括数据、选中状态和 LiveData。*/
interface RechargeViewState {
  // ========== 方法支持 ==========
  
  
  
  
  val sourceInfo: String
  /**
   * onMoneyClick uses this index to redraw the previously selected tier cell, so it must stay in
   * step with selectedMoney through setMoneyPosition.
   */
  val selectedMoneyPosition: Int
  val selectedPayWayPosition: Int
  fun selectPayWay(mPayWayBean: RechargePayWayBean?)
  fun refreshPayInfo()
  fun refreshState()
  fun applyPayWay(mPayWayBean: RechargePayWayBean)
  fun setMoneyPosition(index:Int)
  fun setSelectedMoney(rechargeMoneyBean:RechargeMoneyBean?)
  fun setPayWayPosition(index: Int)
  fun setSelectedPayWay(selectPayWayBean: RechargePayWayBean?)
  // ========== LiveData ==========
  
  val priceLiveData: CommLiveData<String>
  val payResultLiveData: CommLiveData<RechargePayResultBean>
  val agreementLiveData: CommLiveData<RechargeAgreementBean>
  val couponLiveData: CommLiveData<RechargeCouponItemBean>
  
  // ========== 数据支持 ==========
  
  /** 充值页面来源类型 */
  val sourceType: Int
  
  // ========== 选中状态 ==========
  
  /** 选中的充值档位。 */
  val selectedMoney: RechargeMoneyBean?
  
  /** 所有可选的充值档位列表。 */
  val moneyList: ArrayList<RechargeMoneyBean>?
  
  /** 选中的支付方式。 */
  val selectedPayWay: RechargePayWayBean?
  
  /** 可选的支付方式列表。 */
  val payWayList: ArrayList<RechargePayWayBean>?
  
  /** 充值成功时使用的支付方式。*/
  val rechargedPayWay: RechargePayWayBean?
  
  /** 协议信息。*/
  val agreement: RechargeAgreementBean
  
  /** 透传的来源节点。*/
  val source: SourceNode?
  
  /** 额外来源参数。*/
  val sourceExtend: Map<String, Any?>?

  // 支付主流程
  fun startPay(context: Context) {
    // The checks run in order: network, then tier, then pay way. Any failure shows a toast and
    // returns before PayManager is called.
    if (!NetworkUtils.isNetworkAvailable(context)) {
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
    val payInfo = PayInfo()
    payInfo.id = selectedMoney!!.id
    payInfo.descId = selectedPayWay!!.descId
    // A missing verifyParam, coupon or source is sent as an empty string, never as null.
    payInfo.verifyParam = selectedMoney!!.verifyParam ?: ""
    // The coupon comes from couponLiveData, which onMoneyClick sets to the clicked tier's
    // optimalYhq, so the coupon follows the chosen tier.
    payInfo.yhqId = couponLiveData.value?.id ?: ""
    payInfo.source = source?.toJson() ?: ""
    payInfo.sourceExtend = sourceExtend
    payInfo.sourceInfo = sourceInfo
    payInfo.sourceType = sourceType
    PayManager.create()
        .startPay(context, payInfo, object : PayResultCallback {
          override fun onResult(result: RechargePayResultBean) {
            payResultLiveData.value = result
            Logger2.d("king_pay", "-----------onResult getResultMsg ${result.message}")
          }
        })
  }

  // DzRecyclerView 建项与点击
  fun buildMoneyItems(
    type: Int,
    list: List<RechargeMoneyBean>?,
    moneyActionListener: RechargeActionListener
  ): List<RecyclerCell<RechargeMoneyBean>> {
    val cells = ArrayList<RecyclerCell<RechargeMoneyBean>>()
    // A null or empty list yields an empty cell list rather than null.
    if (!list.isNullOrEmpty()) {
      for (item in list!!) {
        cells.add(buildMoneyItem(type, item, moneyActionListener))
      }
    }
    return cells
  }

  fun buildMoneyItem(
    type: Int,
    bean: RechargeMoneyBean,
    actionListener: RechargeActionListener
  ): RecyclerCell<RechargeMoneyBean> {
    val cell = RecyclerCell<RechargeMoneyBean>()
    // Type 2 maps to the outside block and type 3 to RechargeVipMoneyBlockComp. Any other type
    // chooses by gearLx: 1 gives RechargeMoneyBlockComp, and any other value, including null,
    // gives RechargeMoneyVipBlockComp.
    val comp = when (type) {
      2 -> RechargeOutsideMoneyBlockComp::class.java
      3 -> RechargeVipMoneyBlockComp::class.java
      else -> if (bean.gearLx?.toInt() == 1) RechargeMoneyBlockComp::class.java else RechargeMoneyVipBlockComp::class.java
    }
    cell.setViewClass(comp)
    cell.setViewData(bean)
    cell.setActionListener(actionListener)
    return cell
  }

  fun buildPayWayItems(
    list: List<RechargePayWayBean>?,
    payWayActionListener: RechargePayWayBlockComp.PayWayClickListener
  ): List<RecyclerCell<RechargePayWayBean>> {
    val cells = ArrayList<RecyclerCell<RechargePayWayBean>>()
    if (!list.isNullOrEmpty()) {
      for (item in list!!) {
        cells.add(buildPayWayItem(item, payWayActionListener))
      }
    }
    return cells
  }

  fun buildPayWayItem(
    bean: RechargePayWayBean,
    actionListener: RechargePayWayBlockComp.PayWayClickListener
  ): RecyclerCell<RechargePayWayBean> {
    val cell = RecyclerCell<RechargePayWayBean>()
    cell.setViewClass(RechargePayWayBlockComp::class.java)
    cell.setViewData(bean)
    cell.setActionListener(actionListener)
    return cell
  }

  // 点击事件处理
  fun onMoneyClick(
    rvMoney: DzRecyclerView,
    rvPayWay: DzRecyclerView,
    i: Int,
    currentClickMoney: RechargeMoneyBean
  ) {
    // Clicking the tier that is already selected does nothing.
    if (currentClickMoney.isSelected) return
    // The old tier is deselected and its cell redrawn at its stored position before the new one is
    // marked, so only one cell shows as selected.
    selectedMoney?.let { selectedMoney ->
      val mMoneyLastSelectPosition = selectedMoneyPosition
      selectedMoney.isSelected = false
      rvMoney.updateCellAt(mMoneyLastSelectPosition, selectedMoney)
    }
    currentClickMoney.isSelected = true
    rvMoney.updateCellAt(i, currentClickMoney)
    setMoneyPosition(i)
    setSelectedMoney(currentClickMoney)
    // Replaces the coupon with the clicked tier's optimal coupon, which may be null. That changes
    // both the price and the coupon id that startPay sends.
    couponLiveData.value = currentClickMoney.optimalYhq
    agreementLiveData.value = agreement
    refreshPayInfo()
    refreshState()
    // The whole pay way list is redrawn, since the selected tier has changed.
    rvPayWay.notifyDataChanged()
  }

  fun onPayWayClick(
    rvMoney: DzRecyclerView,
    rvPayWay: DzRecyclerView,
    i: Int,
    currentClickPay: RechargePayWayBean
  ) {
    // Clicking the pay way that is already selected still calls selectPayWay but leaves all flags
    // and positions unchanged.
    if (currentClickPay.isSelected) {
      selectPayWay(currentClickPay)
      return
    }
    // Pay ways that initPayWaySelection marked as not supporting the current tier ignore clicks.
    if (!currentClickPay.isSupportSelectedMoney) return
    selectedPayWay?.let { mPayWay ->
      val mLastSelectPosition = selectedPayWayPosition
      mPayWay.isSelected = false
      rvPayWay.updateCellAt(mLastSelectPosition, mPayWay)
    }
    currentClickPay.isSelected = true
    rvPayWay.updateCellAt(i, currentClickPay)
    setPayWayPosition(i)
    selectPayWay(currentClickPay)
    setSelectedPayWay(currentClickPay)
    agreementLiveData.value = agreement
  }

  // 清理
  fun clearState() {
  }

  // 刷新价格
  fun refreshPriceText() {
    // BigDecimal keeps decimal subtraction exact. For example, 0.3 minus 0.1 gives "0.2", where
    // plain doubles give 0.19999999999999998. A 30.0 tier with a 5.0 coupon gives "25.0". A
    // missing tier or coupon counts as 0.0, and a negative result is not clamped.
    val money = selectedMoney?.money ?: 0.0
    val yhq = couponLiveData.value?.money ?: 0.0
    val content = BigDecimal.valueOf(money).subtract(BigDecimal.valueOf(yhq)).toDouble().toString()
    priceLiveData.value = content
  }

  // 支付方式选中
  fun markPayWaySelected(mPayWayBean: RechargePayWayBean) {
    mPayWayBean.isSelected = true
    setSelectedPayWay(mPayWayBean)
    // The position comes from mPosition, which initPayWaySelection sets only for pay ways that
    // support the tier.
    setPayWayPosition(mPayWayBean.mPosition)
  }

  // 选择金额
  fun initMoneySelection() {
    moneyList?.let { list ->
      for (i in list.indices) {
        val bean = list[i]
        // Every tier whose check is 1 ends with isSelected true, but the last such tier becomes
        // selectedMoney and sets the position.
        if (bean.check == null || bean.check != 1) {
          bean.isSelected = false
        } else {
          bean.isSelected = true
          setSelectedMoney(bean)
          setMoneyPosition(i)
        }
      }
    }
    var size = 0
    moneyList?.let { size = it.size }
    // If no tier has check 1, the first tier is selected at position 0. A null or empty list
    // leaves the selection unchanged.
    if (selectedMoney == null && size > 0) {
      val first = moneyList?.get(0)
      first?.isSelected = true
      setSelectedMoney(first)
      setMoneyPosition(0)
    }
  }

  // 支付方式选择
  fun initPayWaySelection() {
    val mSupportedPayWayList = ArrayList<RechargePayWayBean>()
    val mPayWaySize = payWayList?.size ?: 0
    // A lone pay way is applied directly, without the support check and without setting its
    // mPosition.
    if (mPayWaySize > 0 && mPayWaySize == 1) {
      payWayList?.get(0)?.let { applyPayWay(it) }
      return
    }
    // Each pay way is checked against selectedMoney. With no selected tier, none is supported,
    // because null never equals true. mPosition records the pay way's index in payWayList.
    payWayList?.forEachIndexed { idx, payWay ->
      if (selectedMoney?.isCheckSupportPayWay(payWay) == true) {
        payWay.mPosition = idx
        payWay.isSelected = false
        payWay.isSupportSelectedMoney = true
        mSupportedPayWayList.add(payWay)
      } else {
        payWay.isSelected = false
        payWay.isSupportSelectedMoney = false
      }
    }
    // The choice falls through these rules in order: a single supported way, then the way whose
    // descId matches the last successful recharge, then the first supported way with check 1, then
    // the first supported way. If no way is supported, none is applied.
    if (mSupportedPayWayList.size > 0 && mSupportedPayWayList.size == 1) {
      applyPayWay(mSupportedPayWayList[0])
      return
    }

    if (rechargedPayWay != null) {
      val mCheckSelectPayWayList = ArrayList<RechargePayWayBean>()
      for (payWayBean in mSupportedPayWayList) {
        // TextUtils.equals treats two null descIds as equal, so a null descId on both sides still
        // counts as a match.
        if (TextUtils.equals(rechargedPayWay?.descId, payWayBean.descId)) {
          mCheckSelectPayWayList.add(payWayBean)
        }
      }
      Logger2.d("king_recharge_pay",
          "充值成功的支付方式 mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size} mSupportedPayWayList ${mSupportedPayWayList.size}")
      if (mCheckSelectPayWayList.isNotEmpty()) {
        applyPayWay(mCheckSelectPayWayList[0])
        return
      }
    }
    val mCheckDefaultList = ArrayList<RechargePayWayBean>()
    for (payWayBean in mSupportedPayWayList) {
      if (payWayBean.check == 1) {
        mCheckDefaultList.add(payWayBean)
      }
    }
    Logger2.d("king_recharge_pay",
        "充值成功的支付方式mCheckDefaultList.size ${mCheckDefaultList.size} mSupportedPayWayList ${mSupportedPayWayList.size}")
    if (mCheckDefaultList.isNotEmpty()) {
      applyPayWay(mCheckDefaultList[0])
      return
    }
    if (mSupportedPayWayList.size > 0) {
      applyPayWay(mSupportedPayWayList[0])
    }
  }
}
