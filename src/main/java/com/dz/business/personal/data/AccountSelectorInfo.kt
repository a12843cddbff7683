package com.dz.business.personal.data

/** One choice of the account selector (binding a phone tied to another account): its texts and the type sent to 1003. */
data class AccountSelectorInfo(val title: String?, val subTitle: String?, val type: Int?)
