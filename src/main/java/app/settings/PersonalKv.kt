/*
 * Holds personal settings as mutable delegated properties on one shared object; each property
 * passes kvProperty a storage key string and an initial value of Boolean, String or Int type.
 */
package app.settings

import app.kv.KvDataSource

object PersonalKv : KvDataSource {
    override fun getKvName(): String = "com.dz.business.personal.data.PersonalKV"


    var feedbackPermission by kvProperty("dz_permission_denied_feedback", false)
    var onlineServicePermission1 by kvProperty("dz_permission_denied_online_service1", false)
    var onlineServicePermission2 by kvProperty("dz_permission_denied_online_service2", false)
    /**
     * Unlike the other Boolean flags here, showAwardUseTip starts from true.
     */
    var showAwardUseTip by kvProperty("showAwardUseTip", true)
    var subscribe by kvProperty("subscribe", false)
    var autoPayDesc by kvProperty("autoPayDesc", "")
    var subscribeType by kvProperty("subscribeType", 0)
    var svipShow by kvProperty("svipShow", 1)
    var checkPrivacy by kvProperty("checkPrivacy", 0)
    var privacyPop by kvProperty("privacyPop", 0)

}
