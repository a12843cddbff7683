package backend

/*
 * Stand-in for the app's backend server: the personal settings' method codes (the reading-preference
 * guide and the settings, the per-book auto-purchase list). Handlers of Backend, named in
 * Backend.handlers.
 */

import java.util.WeakHashMap

/**
 * Each user's auto-purchase setting per book (book id to on/off): a book is listed once the user
 * set it; the test user has it on for the first book and off for the third.
 */
private val autoOrders = WeakHashMap<User, LinkedHashMap<String, Boolean>>()

internal fun Backend.autoOrdersOf(user: User): LinkedHashMap<String, Boolean> = autoOrders.getOrPut(user) {
    LinkedHashMap<String, Boolean>().apply {
        if (user === data.testUser) {
            put(data.books[0].id, true)
            put(data.books[2].id, false)
        }
    }
}

/** 1114: the books with an auto-purchase setting, with the last chapter and the setting (autoPay 1 on). */
internal fun Backend.autoOrders(call: Backend.Call): Any {
    val user = caller(call) ?: throw Backend.Refusal(9, "no user, init first")
    return mapOf("books" to autoOrdersOf(user).mapNotNull { (id, on) ->
        data.book(id)?.let { mapOf("bookId" to it.id, "bookName" to it.name, "lastChapterId" to it.chapters.last().id, "autoPay" to if (on) 1 else 0) }
    })
}

/** 1113: switches a book's auto-purchase: type 1 on, type 0 off. */
internal fun Backend.switchAutoOrder(call: Backend.Call): Any {
    val user = caller(call) ?: throw Backend.Refusal(9, "no user, init first")
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val on = when (call.int("type")) { 1 -> true; 0 -> false; else -> throw Backend.Refusal(1, "type must be 0 or 1") }
    autoOrdersOf(user)[book.id] = on
    return mapOf("status" to 1, "bookId" to book.id, "autoPay" to if (on) 1 else 0)
}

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
