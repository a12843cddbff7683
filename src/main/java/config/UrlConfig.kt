/*
 * Every address is built on each call from the current host, so a host switch reaches the next
 * call. Several names return the same page for different callers.
 */
package config

/**
 * The H5 pages of the app's backend (agreements, policies, rules), under `<host>/h5/` of the
 * current host (HostConfig), and the upload address.
 */
object UrlConfig {

    /**
     * Trailing slashes are dropped from the host so exactly one slash comes before h5: a host
     * ending in / gives <host>/h5/<name>. With no host, the result is the bare path /h5/<name>.
     */
    private fun page(name: String): String = HostConfig.getCurrentHost().trimEnd('/') + "/h5/" + name

    /** Where uploads (feedback pictures, avatars) go. */
    fun getBaseUrl(): String = HostConfig.getCurrentHost().trimEnd('/') + "/upload"

    fun userAgreementUrl(): String = page("user_agreement")

    fun getUserAgreementUrl(): String = userAgreementUrl()

    fun privacyUrl(): String = page("privacy_policy")

    fun getPrivacyUrl(): String = privacyUrl()

    fun getPrivacyPolicyUrl(): String = privacyUrl()

    fun collectListUrl(): String = page("personal_info_list")

    fun thirdPartyListUrl(): String = page("third_party_list")

    fun childrenPolicyUrl(): String = page("children_privacy")

    fun getChildPrivacyUrl(): String = childrenPolicyUrl()

    fun youthPolicyUrl(): String = page("youth_policy")

    fun getTeenagerConventionUrl(): String = page("teenager_convention")

    fun getServiceUrl(): String = page("service_agreement")

    fun getShortPlayUrl(): String = page("short_play")

    /** The welfare tasks' rules. */
    fun ruleUrl(): String = page("welfare_rule")

    /** The links of the recharge page's tip, by their action "1" to "5". */
    fun urlForAction1(): String = page("recharge_agreement")

    fun urlForAction2(): String = page("vip_service_agreement")

    fun urlForAction3(): String = page("auto_renew_agreement")

    /**
     * Actions 4 and 5 reuse the privacy and user agreement pages, so they change together with
     * those.
     */
    fun urlForAction4(): String = privacyUrl()

    fun urlForAction5(): String = userAgreementUrl()

    /**
     * These properties are recomputed on each read and hold no value of their own.
     */
    val webOfUserAgreement: String get() = userAgreementUrl()

    val webOfPrivacyAgreement: String get() = privacyUrl()

    val webOfPersonalInformationList: String get() = collectListUrl()

    val webOfShareList: String get() = thirdPartyListUrl()

    val childProtection: String get() = childrenPolicyUrl()

    val convention: String get() = getTeenagerConventionUrl()

    val webOfSuperVipServiceAgreement: String get() = urlForAction2()
}
