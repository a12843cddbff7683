/*
 * Wraps a non-null, read-only list of ConsumeRecordVo items under RefreshLoadMoreBean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class KdConsumeRecordsBean(val consumeRecordVos: List<ConsumeRecordVo>) : RefreshLoadMoreBean()
