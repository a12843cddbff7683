package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderRechargeCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.RechargeListener
import rechargemodule.RechargeModuleApi as RechargeModule
import pay.PayResultCallback
import toast.ToastUtil
import action.ActionListener
import action.ActionListenerHolder
import recharge.RechargeService

class RechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<RechargeComp.RechargeActionListener> {

    interface RechargeActionListener : ActionListener

    override var mActionListener: RechargeActionListener? = null
    private var rechargeModule: RechargeModule? = null
    private var rechargeCallback: RechargeListener? = null

    private fun setViewData(data: RechargeDataBean) {
        // The module is built only once; later binds with new data do not reach it.
        if (rechargeModule != null) {
            return
        }
        rechargeModule = RechargeService.get()?.createPayment(context, data)
        rechargeModule?.run {
            // The created module must itself be a View, otherwise this cast throws.
            addView(this as View)
        }
        // Each event is forwarded to whatever callback is set at that moment, so
        // setRechargeCallback may come after binding; until then events are dropped.
        rechargeModule?.mCallback = object : RechargeModule.Callback {
            override fun onCouponChanged(pickedCoupon: RechargeCouponItemBean?) {
                rechargeCallback?.selectCoupon(pickedCoupon)
            }

            override fun onMoreClick() {
                rechargeCallback?.clearCoupon()
            }

            override fun onPayWaySelected(payWay: RechargePayWayBean) {
                rechargeCallback?.selectPayWay(payWay)
            }

            override fun onRechargePageCallback() {
                rechargeCallback?.confirmRecharge()
            }

            override fun onPayAmountChanged(money: String) {
                rechargeCallback?.showToast(money)
            }

            override fun onMoneySelected(bean: RechargeMoneyBean) {
                rechargeCallback?.selectMoney(bean)
            }
        }
    }


    override fun onBindData(data: RechargeDataBean?) {
        super.onBindData(data)
        data?.run {
            setViewData(this)
        }
    }

    fun setPayParam(
        node: SourceNode? = null,
        requestParamsMap: Map<String, Any>? = null,
        sourceInfo: String = "",
        giftEventId: Int = 0
    ) {
        // Does nothing before the first bind, since the module does not exist yet.
        rechargeModule?.setRechargePageRequestData(node, requestParamsMap, sourceInfo, giftEventId)
    }

    fun setRechargeCallback(rechargeCallback: RechargeListener) {
        this.rechargeCallback = rechargeCallback
    }

    fun getCouponContentInfo(): String? {
        return rechargeModule?.getCouponShowText()
    }

    fun requestPay() {
        // No-op when there is no module or it has no pay request yet.
        rechargeModule?.getPayRequestParam()?.run {
            RechargeService.get()?.pay(context, this, object : PayResultCallback {
                override fun onResult(result: RechargePayResultBean) {
                    // The coupon is cleared only after a successful payment; the result message is
                    // shown either way.
                    if (result.isPaySucceed()) {
                        rechargeCallback?.clearCoupon()
                    }
                    ToastUtil.show(result.message)
                }
            })
        }
    }

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun initData() {
    }
}
