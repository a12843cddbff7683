package com.dz.business.reader.data

/** A gear of the listening timer menu: its place, minutes (-1 off), label and whether it is on. */
data class TtsTimerGear(
    var index: Int,
    var timer: Int,
    var name: String,
    var selected: Boolean,
)
