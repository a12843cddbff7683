package com.dz.business.personal.data

/** 1113: the outcome of switching a book's automatic purchase (status 1: done). */
data class OperateAutoOrderBean(val status: Int?)
