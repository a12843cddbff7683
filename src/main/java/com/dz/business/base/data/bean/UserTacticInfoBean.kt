/*
 * Holds a user's tactic group and tactic identifiers and names, each nullable.
 */
package com.dz.business.base.data.bean

data class UserTacticInfoBean(
    val groupId: String?,
    val groupName: String?,
    val optName: String?,
    val tacticId: String?,
    val tacticName: String?
) : BaseBean()
