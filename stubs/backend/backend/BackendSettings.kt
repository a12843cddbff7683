package backend

/*
 * Stand-in for the app's backend server: the personal settings' method codes (settings and the
 * reading-preference guide). Handlers of Backend, named in Backend.handlers.
 */

/**
 * 1004: stores what the user sent: the reading preference (`sex`, 1 boy or 2 girl) and/or the
 * personalised-recommendation switch (`personalize`, "on" or "off"); what is not sent stays.
 * Replies status 1 with the stored values.
 */
internal fun Backend.updatePrefer(call: Backend.Call): Any {
    val user = caller(call) ?: throw Backend.Refusal(9, "no user, init first")
    val sex = call.string("sex")?.let { it.toIntOrNull()?.takeIf { s -> s == 1 || s == 2 } ?: throw Backend.Refusal(1, "sex must be 1 or 2") }
    val personalize = call.string("personalize")?.let {
        if (it != "on" && it != "off") throw Backend.Refusal(1, "personalize must be on or off")
        it == "on"
    }
    sex?.let { user.sex = it }
    personalize?.let { user.personalize = it }
    return mapOf("status" to 1, "sex" to user.sex, "personalize" to if (user.personalize) "on" else "off")
}

/**
 * The signed-in user (by token), else the guest that init (1001) registered, known by the user id
 * and device it sends (the app keeps no token for a guest).
 */
private fun Backend.caller(call: Backend.Call): User? = call.user
    ?: data.users.firstOrNull { it !== data.testUser && it.id == call.headers["userid"] && it.device.orEmpty() == call.device.orEmpty() }
