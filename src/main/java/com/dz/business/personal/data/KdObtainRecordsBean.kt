/*
 * Wraps a nullable, reassignable list of RechargeRecordVo items under RefreshLoadMoreBean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class KdObtainRecordsBean(var rechargeRecordVos: List<RechargeRecordVo>?) : RefreshLoadMoreBean()
