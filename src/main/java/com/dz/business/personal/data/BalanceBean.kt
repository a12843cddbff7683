package com.dz.business.personal.data

/** 1012: the user's coins (amount) and bonus coins (award). */
data class BalanceBean(val amount: Int?, val award: Int?)
