/*
 * Holds the home dialog data from one response: the red-dot and teen-mode flags, the operation and
 * pendant activities, the privacy popup settings, the version update info and the hot-start
 * interval.
 */
package com.dz.business.main.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

data class HomeDialogInfoBean(
    /** 书城消息小红点 */
    var isBookCityRedHot: Int?,
    /** 是否弹出青少年模式弹窗 */
    var isPopTeenModel: Int?,
    /** 运营活动 */
    var operating: BaseOperationBean?,
    /** 悬浮活动 */
    var pendantActivity: BaseOperationBean?,
    /** 隐私政策弹窗配置 */
    var privacyProtocol: PrivacyProtocolBean?,
    /** 版本更新信息 */
    var versionUpdateVo: VersionUpdateBean?,

    /** 热启动间隔 */
    var hotStartInterval: Int?
) : BaseBean()
