/*
 * Shows the recharge page's coupon row and opens the coupon picker from it. setBindData stores
 * couponState, gearType, money and the optimal coupon, then binds the chosen coupon through
 * onBindData. onBindData picks one of three text styles through setCouponText. A click opens the
 * selection intent from RechargeMR only when the network is up and couponState is 1. The intent
 * carries the stored fields and mData, so setBindData must run before a click to pass current
 * values. A picked coupon comes back through callback, which writes its amount into the row and
 * forwards it to the SelectCouponListener.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeCouponCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import toast.ToastUtil
import app.util.NetworkUtils

/**
 * @Description 选用优惠卷
 */
class RechargeCouponComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<RechargeCouponCompBinding, RechargeCouponItemBean>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Only the value 1 means coupons can be chosen. Any other value, including null, shows the
     * no-coupon text, hides the arrow and makes clicks do nothing.
     */
    private var couponState: Int? = 0

    private var gearType: Int? = 0

    private var money: Double? = 0.0

    /**
     * Sent to the picker as mOptimalCoupon. It is only ever set through setBindData.
     */
    private var optimalCoupon: RechargeCouponItemBean? = null //最优券

    private var selectListener: SelectCouponListener? = null

    override fun initListener() {
        clickWithTrack {
            // Checked first, so an offline click shows a toast and opens nothing, whatever
            // couponState is.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast("网络异常，请稍后重试")
                return@clickWithTrack
            }
            if (couponState == 1) {
                RechargeMR.get().rechargeCoupon().run {
                    mOptimalCoupon = optimalCoupon
                    selectCoupon = mData
                    // The this@ qualifier is needed because inside run the intent's own gearType
                    // and money shadow the component's fields.
                    gearType = this@RechargeCouponComp.gearType
                    money = this@RechargeCouponComp.money
                    // Registers the shared callback under this component's uiId so the picker's
                    // result returns here.
                    setCallback(uiId, this@RechargeCouponComp.callback)
                    start()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    /**
     * Cases: couponState not 1 gives grey state 1; couponState 1 with null bean gives grey state
     * 2; couponState 1 with a bean gives highlighted state 3 showing "-" plus its amount.
     */
    override fun onBindData(bean: RechargeCouponItemBean?) {
        super.onBindData(bean)
        if (couponState != 1) {
            setCouponText(1, "暂无优惠券")
            mViewBinding.imgArrow.visibility = View.GONE
        } else {
            mViewBinding.imgArrow.visibility = visibility
            if (bean == null) {
                setCouponText(2, "暂无可用优惠券")
            } else {
                setCouponText(3, "-${bean.getMoneyText()}")
            }
        }
    }

    /**
     * Only state 3 gets the orange bold style. States 1, 2 or any other value get grey regular
     * text. Both styles use 13sp.
     */
    fun setCouponText(state: Int, text: String) {
        if (state == 3) {
            mViewBinding.tvCouponMoney.setTextColor(getColorCompat(R.color.common_FF7238))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT_BOLD
            mViewBinding.tvCouponMoney.textSize = 13f
        } else {
            mViewBinding.tvCouponMoney.setTextColor(getColorCompat(R.color.common_40_000000))
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
            mViewBinding.tvCouponMoney.textSize = 13f
        }
        mViewBinding.tvCouponMoney.text = text
    }

    /**
     * Returns whatever text is currently shown, placeholder messages included.
     */
    fun getCouponText(): String {
        return mViewBinding.tvCouponMoney.text.toString()
    }

    override fun initViews() {
    }

    private val callback = object : RechargeCouponIntent.SelectCouponCallback {
        override fun onSelectCoupon(couponItem: RechargeCouponItemBean?) {
            // With no listener registered the pick is dropped entirely, and even the row text
            // stays unchanged.
            selectListener?.apply {
                mViewBinding.tvCouponMoney.text = "-${couponItem?.getMoneyText()}"
                onCouponSelected(couponItem)
            }
        }
    }

    /**
     * The fields are assigned before onBindData because onBindData reads couponState to choose the
     * display case.
     */
    fun setBindData(
        couponState: Int?, gearType: Int?, money: Double?, bean: RechargeCouponItemBean?,
        optimalCoupon: RechargeCouponItemBean?,
    ) {
        this.couponState = couponState
        this.gearType = gearType
        this.money = money
        this.optimalCoupon = optimalCoupon
        onBindData(bean)
    }

    interface SelectCouponListener {
        fun onCouponSelected(couponItem: RechargeCouponItemBean?)
    }

    fun setSelectCouponListener(selectCouponListener: SelectCouponListener) {
        this.selectListener = selectCouponListener
    }
}
