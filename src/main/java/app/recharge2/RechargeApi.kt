/*
 * Declares the recharge endpoints, each bound by @POST to a method number (1401 to 1406 and 1522)
 * and returning a request object. The six dedicated request classes each offer a with method that
 * adds that endpoint's parameters, while the status call returns a plain RuleRequest. Instances
 * come from NetworkManager.createApi.
 */
package app.recharge2

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.business.base.network.RuleRequest
import com.dz.foundation.network.annotation.POST

/**
 * 充值服务 API 定义
 */
interface RechargeApi : ApiDefinition {

    companion object {
        /**
         * 获取 RechargeApi 实例
         */
        fun getApi(): RechargeApi = NetworkManager.createApi(RechargeApi::class.java)
    }

    /**
     * 获取充值数据接口
     * 方法号：1401
     */
    @POST("1401")
    fun getRechargeData(): RechargeDataRequest

    /**
     * 获取会员列表接口
     * 方法号：1404
     */
    @POST("1404")
    fun getVipInfo(): VipListRequest

    /**
     * 获取优惠券列表接口
     * 方法号：1405
     */
    @POST("1405")
    fun getCouponList(): CouponListRequest

    /**
     * 创建订单接口
     * 方法号：1402
     */
    @POST("1402")
    fun createOrder(): OrderCreateRequest

    /**
     * 自定义下单接口
     * 方法号：1403
     */
    @POST("1403")
    fun createCustomOrder(): CustomOrderRequest

    /**
     * 支付验证接口
     * 方法号：1406
     */
    @POST("1406")
    fun verifyPurchase(): PurchaseVerifyRequest

    /**
     * 方法号：1522
     */
    @POST("1522")
    fun getRechargeStatus(): RuleRequest


}
