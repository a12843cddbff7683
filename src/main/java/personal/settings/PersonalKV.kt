/*
 * Holds personal-settings values in a key-value store named by getKvName. Each var delegates to
 * kvProperty with its storage key and a default value, and the property type follows from that
 * default. The permission flags use key strings that differ from their property names.
 */
package personal.settings

import app.kv.KvDataSource

object PersonalKV : KvDataSource {
    override fun getKvName(): String = "com.dz.business.personal.data.PersonalKV"
    
    /**
     * 是否显示暂不使用奖励权益的提示
     */
    var showAwardUseTip by kvProperty("showAwardUseTip", true)

    /**
     * 是否开通订阅
     */
    var subscribe by kvProperty("subscribe", false)

    /**
     * 自动续费的文字描述
     */
    var autoPayDesc by kvProperty("autoPayDesc", "")

    /**
     * 订阅类型
     */
    var subscribeType by kvProperty("subscribeType", 0)

    /**
     * 权限- dz_permission_denied_feedback
     */
    var feedbackPermission by kvProperty("dz_permission_denied_feedback", false)

    /**
     * 权限- dz_permission_denied_online_service1
     */
    var onlineServicePermission1 by kvProperty("dz_permission_denied_online_service1", false)

    /**
     * 权限- dz_permission_denied_online_service2
     */
    var onlineServicePermission2 by kvProperty("dz_permission_denied_online_service2", false)

    /**
     * svip升级弹窗是否显示
     */
    var svipShow by kvProperty("svipShow",1)

    /**
     * Stored as an Int under "checkPrivacy" with default 0, like privacyPop below.
     */
    var checkPrivacy by kvProperty("checkPrivacy",0)

    /**
     * 查看隐私协议pop升级弹窗
     */
    var privacyPop by kvProperty("privacyPop",0)
}
