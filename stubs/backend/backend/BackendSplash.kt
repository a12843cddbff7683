package backend

/**
 * 1017: the switch of the privacy hold dialog, asked before consent (no user yet): xstc 1 while the
 * server holds refusing users (`BackendData.privacyHoldSwitch`) and the device is not blacklisted.
 */
internal fun Backend.holdPopSwitch(call: Backend.Call): Any =
    mapOf("xstc" to if (data.privacyHoldSwitch && call.device !in data.blacklistedDevices) 1 else 0)
