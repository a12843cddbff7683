/*
 * Holds the user's profile, balances and mode flags as mutable nullable fields filled from server
 * JSON. The two flags marked Transient are left out of serialisation, so Gson neither reads nor
 * writes them. They carry only what code sets on this instance.
 */
package com.dz.business.base.data.bean

/**
 * The signed-in (or guest) user as the server sends it; ConfigManager.saveUserInfo keeps it in
 * AppPrefs and marks whether the account changed.
 */
data class UserInfo(
    var userId: String? = null,
    var name: String? = null,
    var avatar: String? = null,
    var phone: String? = null,
    /** Reading preference: 1 male, 2 female, 0 not chosen. */
    var sex: Int? = null,
    /** Coin balance. */
    var amount: Int? = null,
    /** Reward coin balance. */
    var award: Int? = null,
    /** 1 for a VIP. */
    var vipStatus: Int? = null,
    var svipEndDate: String? = null,
    /** 1 while teen mode is on. */
    var isYoungMode: Int? = null,
    /** "1" when personalised recommendations are on. */
    var personalize: String? = null,
    /** Texts of the account-deletion notice; the red one asks for confirmation. */
    var blackWord: String? = null,
    var redWord: String? = null,
    var subscribe: Int? = null,
    var autoPayDesc: String? = null,
    var subscribeType: Int? = null,
) : BaseBean() {
    /** Set when this user's id differs from the one stored before. */
    @Transient
    var isUserIdChanged: Boolean = false

    /**
     * Like isUserIdChanged, it starts false on every new instance, parsed ones included, until
     * code sets it.
     */
    @Transient
    var isUserAccountChanged: Boolean = false
}
