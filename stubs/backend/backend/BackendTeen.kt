package backend

/*
 * Stand-in for the app's backend server: the teen-mode codes (see Backend.kt for the server).
 * 1015 sets, checks or clears the user's teen-mode password; 1117 lists the teen-mode shelf.
 */

/** The categories picked for teen mode: their books make up the teen shelf. */
internal val teenCategories = setOf("Fantasy", "Mystery")

/**
 * 1015: the teen-mode password (`pass`) for what `type` asks: 1 sets it and turns teen mode on,
 * 0 turns teen mode off when it matches, 2 checks it (to read on past the daily limit). A 4-digit
 * password is needed; a mismatch is answered with status 0 and the reason.
 */
internal fun Backend.teenPassword(call: Backend.Call): Any {
    val user = call.user ?: throw Backend.Refusal(9, "no user, init first")
    val pass = call.string("pass").orEmpty()
    if (!pass.matches(Regex("\\d{4}"))) return mapOf("status" to 0, "msg" to "密码须为4位数字")
    return when (call.int("type")) {
        1 -> {
            user.teenPassword = pass
            user.isYoungMode = 1
            mapOf("status" to 1, "msg" to "青少年模式已开启")
        }
        0, 2 -> when {
            user.isYoungMode == 0 || user.teenPassword == null -> mapOf("status" to 0, "msg" to "未开启青少年模式")
            user.teenPassword != pass -> mapOf("status" to 0, "msg" to "密码错误")
            call.int("type") == 0 -> {
                user.isYoungMode = 0
                user.teenPassword = null
                mapOf("status" to 1, "msg" to "青少年模式已关闭")
            }
            else -> mapOf("status" to 1, "msg" to "验证通过")
        }
        else -> throw Backend.Refusal(1, "type is missing")
    }
}

/** 1117: the teen-mode shelf: the books of the teen categories, best rated first. */
internal fun Backend.teenShelf(call: Backend.Call): Any {
    call.user ?: throw Backend.Refusal(9, "no user, init first")
    val books = data.books.filter { it.category in teenCategories }.sortedWith(data.ranks.getValue("score"))
    return mapOf("bookList" to books.map { b ->
        mapOf("author" to b.author, "bookAlias" to "", "bookId" to b.id, "bookName" to b.name,
            "coverWap" to "$url/img/cover-${b.id}.png", "introduction" to b.intro,
            "roleName" to b.category + "," + (if (b.status == 1) "完结" else "连载"),
            "status" to b.status, "statusTips" to if (b.status == 1) "完结" else "连载",
            "totalChapterNum" to b.chapters.size, "unit" to 1)
    })
}
