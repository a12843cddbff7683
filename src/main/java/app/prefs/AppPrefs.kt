/*
 * Holds app settings as one singleton whose mutable properties are each delegated to kvProperty
 * with a string key and a default value. The object implements KvDataSource, and getKvName
 * supplies the name that interface asks for. Property initializers run in declaration order when
 * AppPrefs is first accessed, so a default may depend on a property declared above it.
 */
package app.prefs

import app.kv.KvDataSource

object AppPrefs : KvDataSource {


    public var isOVUpdate: Boolean by kvProperty("isOVUpdate", false)

    public var OVUserId: String by kvProperty("OVUserId", "")

    public var  hasSyncOVUserId:Boolean by kvProperty("hasSyncOVUserId", false)

    public var  hasSyncOVBooks:Boolean by kvProperty("hasSyncOVBooks", false)

    public var  hasInitOVUserData:Boolean by kvProperty("hasInitOVUserData", false)

    public var testHost: String by kvProperty("testHost", "")
    /**
     * Where no type is written, it is inferred from the delegate kvProperty returns, so the
     * default's literal sets it: 0L gives a Long here, 0 an Int.
     */
    public var oaid by kvProperty("oaid","")
    public var utdid by kvProperty("utdid", "")
    public var utdidInited by kvProperty("utdidInited", false)
    public var utdidTmp by kvProperty("utdidTmp", "")
    public var channelCode by kvProperty("channelCode", "")
    public var firstInstallApkChannel: String by kvProperty("firstInstallApkChannel", "")
    public var  lastYongModelTime by kvProperty("lastYongModelTime", 0L)
    public var  lastPrivacyProtocolTime by kvProperty("lastPrivacyProtocolTime", 0L)
    public var personAlreadyExistsReadPref:Boolean by kvProperty("personAlreadyExistsReadPref", false)
    public var  personReadPref by kvProperty("personReadPref", -1)
    public var appInitialized by kvProperty("appInitialized", false)
    public var userId by kvProperty("userId","")
    public var token by kvProperty("token","")
    public var avatar by kvProperty("avatar","")
    public var name by kvProperty("name","")
    public var phone by kvProperty("phone","")
    public var privacyPolicyVersion by kvProperty("privacyPolicyVersion","")
    public var amount by kvProperty("amount", -1)
    public var award by kvProperty("award", -1)
    public var vipStatus by kvProperty("vipStatus", 0)
    public var svipEndDate: String by kvProperty("svipEndDate", "")
    public var isYoungMode by kvProperty("isYoungMode", 0)
    public var teenagerOverTime by kvProperty("teenagerOverTime", 0)
    public var  customerUrl by kvProperty("customerUrl", "")
    /**
     * This default is the string "0", not the Int 0 that isYoungMode and vipStatus use, so reading
     * it as a number needs a conversion.
     */
    public var  personalizeDefault by kvProperty("personalizeDefault", "0")
    public var autoPay by kvProperty("autoPay", -1)
    public var  tel by kvProperty("tel", "")
    public var  vipTips by kvProperty("vipTips", "")
    public var  pushPermissionDialogTime by kvProperty("pushPermissionDialogTime", 0L)
    public var updateAppName by kvProperty("updateAppName", "")
    public var forceLogin:Boolean by kvProperty("forceLogin", false)
    public var installTime by kvProperty("installTime", 0L)
    /**
     * Keep this above oldmchid: oldmchid's default reads mchid while the object is being
     * initialized, and reading mchid before its delegate is created would fail.
     */
    public var mchid by kvProperty("mchid", "")
    // Defaults to the current mchid value at initialization time
    public var oldmchid by kvProperty("oldmchid", mchid)
    public var packBookUsed:Boolean by kvProperty("packBookUsed", false)
    public var backupDomains by kvProperty("backupDomains", "")
    public var ttBookId:String by kvProperty("ttBookId", "")
    public var launchNum by kvProperty("launchNum", 0)
    public var adInitConfig by kvProperty("adInitConfig", "")
    public var statusBarHeight by kvProperty("statusBarHeight", 0)
    public var  navigationBarHeight by kvProperty("navigationBarHeight", 0)



    /**
     * Fulfils KvDataSource; the name is fixed text rather than derived from this object's class or
     * package, so renaming or moving AppPrefs does not change it.
     */
    override fun getKvName(): String = "com.dz.business.base.data.BBaseKV"
}
