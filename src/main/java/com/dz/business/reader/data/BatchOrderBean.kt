/*
 * Holds the server response for a batch chapter purchase, covering payment options, price gears,
 * remaining balance, agreement flags and end-popup text, plus book context fields that are
 * assigned after construction. Callers can check isSuccess and isValidBatchOrderGear before
 * offering the gear list.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * 批量订阅信息
 */
data class BatchOrderBean(
    var status: Int? = null,
    var msg: String? = null,
    var allZcList: List<RechargePayWayBean>? = null,
    var batchOrderGearInfo: List<BatchOrderGear>? = null,
    var remainAmount: String? = null,
    var remainAmountText: String? = null,
    var showAgreement: Int? = null,// 是否展示自动续订协议 1 展示 2 不展示
    var checkAgreement: Int? = null,//: 是否默认勾选自动续订 1 默认勾选 2 默认不勾选
    var showZffs: Int? = null,// 是否展示支付方式 1 展示 2 不展示
    //结束弹窗
    var chapterIndex: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var title2: String? = null,
    var pop: Int? = null,
    var buttonTxt: String? = null,//蓝色按钮文案
    var explainTxt: String? = null,//深蓝色按钮文案
    var operateId: String? = null,//任务id
    var userTacticInfo: UserTacticInfoBean? = null,//当前结束弹窗策略ID
) : BaseBean() {
    /**
     * These are declared in the body, so data-class equals, hashCode, copy and toString ignore
     * them.
     */
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var source: String? = null

    fun isSuccess(): Boolean {
        // A null status counts as failure; only exactly 1 succeeds.
        return status == 1
    }

    fun isValidBatchOrderGear() : Boolean{
        // The local copy of the mutable property lets the compiler smart-cast it to non-null after
        // the empty check.
        val batchOrderGearInfo = batchOrderGearInfo
        if(batchOrderGearInfo.isNullOrEmpty()){
            return false
        }
        // 列表中可能含有 null 元素（来自服务端数据）
        return batchOrderGearInfo.any {
            // True once any gear has valid == 1; for example [null, valid=2, valid=1] gives true.
            it?.valid == 1
        }
    }
}
