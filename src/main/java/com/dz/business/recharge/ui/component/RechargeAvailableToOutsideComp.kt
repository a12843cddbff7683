/*
 * An embeddable recharge panel that lists money amounts, pay ways and a coupon, and reports each
 * choice to an outside RechargeModuleApi.Callback. Data enters through bindData and goes to the
 * view model, and the observers in subscribeObserver redraw the panel and pass selections, the
 * formatted pay amount and the coupon to mCallback. Taps on list cells come back through
 * onMoneyClick and onPayWayClick, which notify mCallback before handing both lists to the view
 * model. Source fields stored by setRechargePageRequestData are reused by openRecharge and
 * getPayRequestParam; when unset they become empty strings, 0 or null.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.component.getComponentVM
import app.util.StringChecks
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBinding
import com.dz.business.recharge.vm.AvailableToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import rechargemodule.RechargeModuleApi
import tracker.SourceNodeTracker
import util.format.NumberFormatter

class RechargeAvailableToOutsideComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeAvailableToOutsideCompBinding, RechargeDataBean>(
  context, attrs, defStyleAttr
), RechargeModuleApi, MoneyActionListener, RechargePayWayBlockComp.PayWayActionListener {

  /**
   * Set by the host; every notification from this panel goes through it, and while it is null they
   * are dropped.
   */
  override var mCallback: RechargeModuleApi.Callback? = null

  /**
   * Assigned in initAttributes; while null, initData builds nothing and the other view-model calls
   * do nothing.
   */
  private var viewModel: AvailableToOutsideCompVM? = null

  override fun initViews() {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
    viewModel = getComponentVM(AvailableToOutsideCompVM::class.java)
  }

  override fun initData() {
    if (viewModel != null) {
      mViewBinding.rvMoney.clearCells()
      // This component is passed as the cell listener, so taps on cells return through
      // onMoneyClick and onPayWayClick.
      mViewBinding.rvMoney.appendCells(
        viewModel?.buildMoneyItems(
          2,
          viewModel?.moneyList,
          this
        )
      )
      mViewBinding.rvPayWay.clearCells()
      mViewBinding.rvPayWay.appendCells(viewModel?.buildPayWayItems(viewModel?.payWayList, this))
    }
  }

  override fun initListener() {
    mViewBinding.compCoupon.setSelectCouponListener(object :
      RechargeCouponComp.SelectCouponListener {
      override fun onCouponSelected(bestCoupon: RechargeCouponItemBean?) {
        // Writing couponLive fires the couponLive observer below, which rebinds the coupon view
        // and notifies mCallback; refreshPayState is then run.
        viewModel?.couponLive?.value = bestCoupon
        viewModel?.refreshPayState()
      }
    })
    // The text and the arrow open the same full page; refreshView shows them only when a subtitle
    // exists.
    setClickListener(mViewBinding.tvMore) {
      openRecharge()
    }
    setClickListener(mViewBinding.imgArrow) {
      openRecharge()
    }
  }

  override fun subscribeObserver(owner: LifecycleOwner) {
    // Each non-null data value redraws the panel and repeats the current money and pay way
    // selections, so the host matches reloaded data.
    viewModel?.rechargeDataLive?.observe(owner) {
      it?.let {
        refreshView()
        viewModel?.selectedMoney?.let { money ->
          mCallback?.onMoneySelected(money)
        }
        viewModel?.selectedPayWay?.let { payWay ->
          mCallback?.onPayWaySelected(payWay)
        }
      }
    }
    viewModel?.payAmountLive?.observe(owner) {
      it?.let {
        // The amount is turned into a Double and floored by NumberFormatter before the host gets
        // it as a string.
        mCallback?.onPayAmountChanged(NumberFormatter.formatFloor(it.toDouble()).toString())
      }
    }
    viewModel?.couponLive?.observe(owner) {
      mViewBinding.compCoupon.setBindData(
        viewModel?.rechargeDataLive?.value?.hasYhq,
        viewModel?.selectedMoney?.gearLx,
        viewModel?.selectedMoney?.money,
        it,
        viewModel?.selectedMoney?.optimalYhq
      )
      mCallback?.onCouponChanged(it)
    }
  }

  override fun bindData(data: RechargeDataBean?) {
    super.bindData(data)
    // The view is not redrawn here; redrawing happens in the rechargeDataLive observer.
    viewModel?.applyRechargeData(data)
  }


  fun refreshView() {
    // Each flag must equal 1 after toInt; null or any other value hides its section, so showZffs 0
    // hides both the pay way title and list.
    viewModel?.rechargeDataLive?.value?.let {
      //优惠券
      mViewBinding.compCoupon.visibility = if (it.showYhq?.toInt() == 1) View.VISIBLE else View.GONE
      //支付方式
      mViewBinding.tvPayWayTitle.visibility =
        if (it.showZffs?.toInt() == 1) View.VISIBLE else View.GONE
      mViewBinding.rvPayWay.visibility =
        if (it.showZffs?.toInt() == 1) View.VISIBLE else View.GONE
      //支付额度
      mViewBinding.tvRechargeMoneyTitle.text = it.title
      // Text and arrow are toggled together so neither shows alone.
      if (!StringChecks.isEmpty(it.subtitle)) {
        mViewBinding.tvMore.text = it.subtitle
        mViewBinding.tvMore.visibility = View.VISIBLE
        mViewBinding.imgArrow.visibility = View.VISIBLE
      } else {
        mViewBinding.tvMore.visibility = View.GONE
        mViewBinding.imgArrow.visibility = View.GONE
      }
    }
    // Lists are rebuilt even without data; clearing first keeps appended cells from piling up.
    mViewBinding.rvMoney.clearCells()
    mViewBinding.rvMoney.appendCells(
      viewModel?.buildMoneyItems(
        2,
        viewModel?.moneyList,
        this
      )
    )
    mViewBinding.rvPayWay.clearCells()
    mViewBinding.rvPayWay.appendCells(viewModel?.buildPayWayItems(viewModel?.payWayList, this))
  }

  /**
   * 更多跳转完整充值页面
   */
  fun openRecharge() {
    mCallback?.onMoreClick()
    // contentType is set on a copy parsed from JSON, not on the stored node.
    SourceNode.parse(viewModel?.sourceNode?.toJson())?.let {
      it.contentType = "recharge"
      SourceNodeTracker.track(it)
    }
    val intent = RechargeMR.get().recharge()
    // Each value is turned into its string form for the intent.
    intent.sourceExtend = viewModel?.sourceExtend?.mapValues { it.value.toString() }
    intent.sourceInfo = viewModel?.sourceInfo.orEmpty()
    intent.sourceType = viewModel?.sourceType ?: 0
    // On a successful recharge the host hears of it through onRechargePageCallback.
    intent.setCallback(uiId, intentCallback)
    intent.start()
  }

  private val intentCallback = object : RechargeIntent.Callback {
    override fun onRechargeSuccess() {
      mCallback?.onRechargePageCallback()
    }
  }

  override fun onPayWayClick(position: Int, payWay: RechargePayWayBean) {
    // An unsupported pay way is ignored: no callback and no view-model update.
    if (!payWay.isSupportSelectedMoney) return //当前支付方式不支持当前额度，不可选
    // The host hears only of a change, but a click on the selected pay way still reaches the view
    // model.
    if (!payWay.isSelected) {
      mCallback?.onPayWaySelected(payWay)
    }
    viewModel?.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, payWay)
  }

  /**
   * 优惠券显示的文案
   */
  override fun getCouponShowText(): String {
    return mViewBinding.compCoupon.getCouponText()
  }

  /**
   * Values come from the current selections; a missing selection gives an empty string, sourceType
   * 0 and sourceExtend possibly null.
   */
  override fun getPayRequestParam(): RechargePayInfo {
    return RechargePayInfo().apply {
      id = viewModel?.selectedMoney?.id.orEmpty()
      descId = viewModel?.selectedPayWay?.descId.orEmpty()
      yhqId = viewModel?.couponLive?.value?.id.orEmpty()
      verifyParam = viewModel?.selectedMoney?.verifyParam.orEmpty()
      source = viewModel?.sourceNode?.toJson().orEmpty()
      sourceInfo = viewModel?.sourceInfo.orEmpty()
      sourceType = viewModel?.sourceType ?: 0
      sourceExtend = viewModel?.sourceExtend
    }
  }

  override fun onMoneyClick(position: Int, money: RechargeMoneyBean) {
    // A click on the selected amount is ignored completely.
    if (money.isSelected) return //当前选中的额度，不可重复点击
    mCallback?.onMoneySelected(money)
    viewModel?.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, money)
  }

  override fun setRechargePageRequestData(
    sourceNode: SourceNode?,
    sourceExtend: Map<String, Any>?,
    sourceInfo: String,
    sourceType: Int
  ) {
    // Only stored here; openRecharge and getPayRequestParam read these later.
    viewModel?.sourceNode = sourceNode
    viewModel?.sourceExtend = sourceExtend
    viewModel?.sourceInfo = sourceInfo
    viewModel?.sourceType = sourceType
  }
}
