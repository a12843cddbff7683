package com.dz.business.personal.network

import com.dz.foundation.network.annotation.POST
import com.dz.foundation.network.annotation.UPLOAD
import app.network.ApiDefinition
import com.dz.business.base.network.RuleRequest
import app.network.NetworkManager
import request.ActivityRequest
import request.AutoOrderRequest
import request.BalanceRequest
import request.CouponRequest
import request.ExitLoginRequest
import request.FeedbackRequest
import request.KdConsumeRecordsRequest
import request.KdObtainRecordsRequest
import request.LoginConfigRequest
import request.LoginConfirmRequest
import request.LoginRequest
import request.LogoutRequest
import request.OperateAutoOrderRequest
import request.PersonalUserInfoRequest
import request.RechargeRecordsRequest
import request.UpdatePreferRequest
import request.UploadImgRequest
import request.VerCodeRequest

/**
 * Each method returns the request object for the server code in its annotation; NetworkManager
 * builds the implementation from this interface.
 */
interface PersonalNetwork : ApiDefinition {
    @POST("1002")
    fun login(): LoginRequest

    @POST("1003")
    fun queryUserStatus(): LoginConfirmRequest

    @POST("1004")
    fun queryPersonalInfo(): UpdatePreferRequest

    @POST("1005")
    fun queryMenuItems(): LoginConfigRequest

    @POST("1009")
    fun queryVipInfo(): RechargeRecordsRequest

    @POST("1013")
    fun queryAccountInfo(): PersonalUserInfoRequest

    @POST("1007")
    fun queryMessageCount(): VerCodeRequest

    @POST("1008")
    fun logout(): LogoutRequest

    @POST("1521")
    fun queryBannerList(): ActivityRequest

    @POST("1522")
    fun fetchUserRights(): RuleRequest

    @POST("1010")
    fun queryHistoryList(): KdObtainRecordsRequest

    @POST("1011")
    fun kdConsumeRecords(): KdConsumeRecordsRequest

    @POST("1012")
    fun queryRecordSummary(): BalanceRequest

    @POST("1014")
    fun queryAccountCancelStatus(): CouponRequest

    @POST("1016")
    fun feedback(): FeedbackRequest

    @POST("1018")
    fun fetchSettings(): ExitLoginRequest

    @UPLOAD("")
    fun uploadFile(): UploadImgRequest

    @POST("1113")
    fun queryOrderList(): OperateAutoOrderRequest

    @POST("1114")
    fun queryCouponList(): AutoOrderRequest

    companion object {
        /**
         * get() and instance read the same lazy value, so both always return the same object.
         */
        fun get(): PersonalNetwork = instance

        val instance: PersonalNetwork
            get() = instanceLazy.value

        /**
         * Created on first access rather than at class load; Kotlin's default lazy is
         * synchronized, so concurrent first callers share one instance.
         */
        val instanceLazy = lazy {
            NetworkManager.createApi(PersonalNetwork::class.java)
        }
    }
}
