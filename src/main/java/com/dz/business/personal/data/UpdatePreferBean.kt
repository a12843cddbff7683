package com.dz.business.personal.data

/** 1004: the outcome of saving the reading preference (status 1: saved). */
data class UpdatePreferBean(val status: Int?)
