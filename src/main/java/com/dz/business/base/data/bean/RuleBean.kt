package com.dz.business.base.data.bean

/**
 * A rule the server sends for a page (RuleRequest); with userInfo requested it carries the
 * user's info, e.g. the texts of the account-deletion notice; a titled rule (the coupon rules)
 * carries its title.
 */
data class RuleBean(
    val userInfoVo: UserInfo? = null,
    val title: String? = null,
    /** The rule's text (e.g. the account-deletion notice). */
    val rule: String? = null,
) : BaseBean()
