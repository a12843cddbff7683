package com.dz.business.personal.data

/** 1016: the outcome of sending a feedback (status 1: received). */
data class FeedbackBean(val status: Int?)
