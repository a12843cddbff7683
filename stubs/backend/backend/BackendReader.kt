package backend

import java.util.WeakHashMap

/*
 * Stand-in for the app's backend server, the reader's codes: 1301 opening a book (its info, the
 * preload and auto-shelf settings; the adverts of BackendAds.kt), 1303 one chapter (its text, or the order page of a
 * paid chapter the user has not bought, or the book end), 1304 the catalogue (chapters with their
 * locks), 1306 a chapter opened, 1313 reading time, 1316 whether the book is on the shelf, 1305
 * batch download, 1307/1308 batch order (gears and buying with coins; a gear the coins don't cover,
 * and the order page's batch unlock offer, are paid for with a 1402 order, see [chapterGear]), 1314
 * score, 1315 urging an update.
 * A book's first chapter is free; while the user's VIP is active (see [vipActive]) every chapter is.
 * Else each later chapter n costs 10 * (n + 1) coins and stays locked until bought: with the user's
 * coins, when the app confirms (confirmPay) or the book's auto-purchase is on (set by autoPay, listed by 1114) and the coins suffice; never on a preload. The test user has bought chapters 2 and 3 of
 * the first book and chapter 2 of the second (its ledger's spending).
 */

/** Days a served chapter's text may be kept (the chapter's expireDate). */
internal const val CHAPTER_KEEP_DAYS = 7L

private val bought = WeakHashMap<User, MutableSet<String>>()
private val readSeconds = WeakHashMap<User, MutableMap<String, Int>>()

fun BackendData.bought(user: User): MutableSet<String> = bought.getOrPut(user) {
    if (user === testUser) mutableSetOf(books[0].chapters[1].id, books[0].chapters[2].id, books[1].chapters[1].id) else mutableSetOf()
}

/** What a chapter costs in coins: 0 for the first. */
fun chapterPrice(chapter: Chapter): Int = if (chapter.index == 0) 0 else 10 * (chapter.index + 2)

/** Whether the user may read the chapter's text: free, bought, or any while the user's VIP is active. */
fun BackendData.canRead(user: User?, chapter: Chapter): Boolean =
    chapterPrice(chapter) == 0 || (user != null && (chapter.id in bought(user) || vipActive(user)))

/** VIP (vipStatus 1) up to its end date, when one is set. */
fun BackendData.vipActive(user: User): Boolean =
    user.vipStatus == 1 && ledger(user).vipEndDate.let { it.isEmpty() || it >= java.time.LocalDate.now().toString() }

/** The seconds the user read each book (1313). */
fun BackendData.readSeconds(user: User): MutableMap<String, Int> = readSeconds.getOrPut(user) { mutableMapOf() }

private fun Backend.bookInfo(book: Book, user: User?) = mapOf(
    "bookId" to book.id, "bookName" to book.name, "author" to book.author, "introduction" to book.intro,
    "coverWap" to "$url/img/cover-${book.id}.png", "roleName" to book.category, "status" to book.status,
    "totalChapterNum" to book.chapters.size, "unit" to 1, "add_to_shelf" to if (user != null && book.id in user.shelf) 1 else 0,
)

/** 1301: the book being opened (also as the demo network page's `bookCacheVO`), whether it is on the user's shelf, and the reader's settings for it. */
internal fun Backend.openBook(call: Backend.Call): Any {
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val user = signedIn(call)
    return mapOf(
        "bookInfo" to bookInfo(book, user),
        "bookCacheVO" to mapOf("bookId" to book.id, "bookName" to book.name, "author" to book.author),
        "onTheShelf" to if (book.id in user.shelf) 1 else 0,
        "isFirstTimeRead" to if (book.id in data.readRecords(user)) 0 else 1,
        "addBookshelfChapterNum" to 3, "addBookshelfTime" to 180,
        "preloadNum" to 1, "preloadPrevChapter" to 0, "ttsEnable" to 1, "ownTts" to 0,
    ) + readerAdverts(book, user)
}

private fun chapterInfo(book: Book, chapter: Chapter, content: String?) = mapOf(
    "bookId" to book.id, "bookName" to book.name, "chapterId" to chapter.id, "chapterName" to chapter.title,
    "index" to chapter.index, "content" to content,
    "nextChapterId" to book.chapters.getOrNull(chapter.index + 1)?.id,
    "preChapterId" to book.chapters.getOrNull(chapter.index - 1)?.id,
    "expireDate" to if (content == null) null else System.currentTimeMillis() + CHAPTER_KEEP_DAYS * 24 * 3600_000L,
    "chapterWordNumber" to chapter.content.length, "isCharge" to if (chapterPrice(chapter) > 0) 1 else 0,
    "buyWay" to if (chapterPrice(chapter) > 0) "coins" else "free", "ver" to "1",
)

/**
 * 1303: the chapter `chapterId` names (none or empty: the one last read, else the first), or with `offset`
 * 1 / -1 the one after / before it. Status 1 with its text when the user may read it (buying it
 * first when asked and the coins suffice; the book goes on the shelf), 3 with the order page when not, 4 past the last chapter.
 */
internal fun Backend.loadChapter(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val named = call.string("chapterId")?.takeIf { it.isNotEmpty() }?.let { id -> book.chapters.firstOrNull { it.id == id } ?: throw Backend.Refusal(1, "no such chapter") }
        ?: data.readRecords(user)[book.id]?.let { id -> book.chapters.first { it.id == id } } ?: book.chapters.first()
    val base = mapOf("bookId" to book.id, "bookName" to book.name, "coverWap" to "$url/img/cover-${book.id}.png", "bookStatus" to book.status)
    val index = named.index + (call.int("offset") ?: 0)
    val chapter = book.chapters.getOrNull(index)
    if (chapter == null) {
        if (index < 0) throw Backend.Refusal(1, "no chapter before the first")
        return base + mapOf("status" to 4, "currentChapterInfo" to chapterInfo(book, named, null),
            "readEndResponse" to readEnd(user, book, named))
    }
    val price = chapterPrice(chapter)
    // autoPay, when sent, switches the book's auto-purchase (1113/1114), which buys its chapters as they load.
    call.string("autoPay")?.let { autoOrdersOf(user)[book.id] = it == "1" }
    val autoBuy = autoOrdersOf(user)[book.id] == true
    val buy = call.string("preload") != "1" && (call.string("confirmPay") == "1" || autoBuy)
    if (!data.canRead(user, chapter) && buy && user.amount >= price) data.buyChapters(user, book, listOf(chapter), price)
    if (!data.canRead(user, chapter)) {
        return base + mapOf("status" to 3, "chapterInfo" to chapterInfo(book, chapter, null), "currentChapterInfo" to chapterInfo(book, chapter, null),
            "orderPageVo" to mapOf("bookId" to book.id, "chapterId" to chapter.id, "chapterName" to chapter.title,
                "previewContent" to chapter.content.take(60), "bookAmount" to price.toString(), "bookAmountTitle" to "本章价格", "bookAmountUnit" to "看点",
                "totalAmount" to user.amount.toString(), "totalAmountTitle" to "余额", "totalAmountUnit" to "看点",
                "buttonTips" to if (user.amount >= price) "购买本章" else "余额不足，去充值", "showAutoPay" to 1, "selectAutoPay" to if (autoBuy) 1 else 0,
                "batchUnlockAct" to batchUnlockAct(user, book, chapter, call)))
    }
    if (call.string("preload") != "1") data.recordReading(user, chapter.id)
    // A book read goes on the user's shelf, as the app marks it in its own shelf table (DBHelper.checkBookAddToShelf) before it reloads the shelf.
    user.shelf.add(book.id)
    val info = chapterInfo(book, chapter, chapter.title + "\n" + chapter.content)
    return base + mapOf("status" to 1, "chapterInfo" to info, "currentChapterInfo" to info)
}

/**
 * The book end (past the last chapter): for a serialising book how many users urged its update
 * (1315) and whether this one did, and the best rated book the user has not on the shelf to read
 * on with, its first chapter (the preview the app shows and reads on from; else the last chapter).
 */
private fun Backend.readEnd(user: User, book: Book, last: Chapter): Map<String, Any?> {
    val recommended = data.books.filter { it.id != book.id && it.id !in user.shelf }.maxByOrNull { it.score }
    val first = recommended?.chapters?.first()
    return mapOf("chapterInfo" to if (recommended != null && first != null) chapterInfo(recommended, first, first.title + "\n" + first.content)
        else chapterInfo(book, last, null),
        "isPushMore" to if (urged[user]?.contains(book.id) == true) 1 else 0,
        "pushMoreNum" to urged.values.count { book.id in it }, "pushMoreText" to "已催更，作者会尽快更新",
        "serialText" to if (book.status == 0) "连载中，已更新至第${book.chapters.size}章" else "全书完",
        "recommendBookTitle" to recommended?.let { "读完了？看看《${it.name}》" },
        "recommendBookInfo" to recommended?.let { bookInfo(it, user) })
}

/** 1304: the book and its chapters from `chapterIndex` (or the first), each with its lock for the user. */
internal fun Backend.catalog(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val from = (call.int("chapterIndex") ?: 0).coerceIn(0, book.chapters.size - 1)
    return mapOf(
        "bookInfo" to bookInfo(book, user), "supportBatch" to 1, "title" to "批量下载",
        "chapterList" to book.chapters.drop(from).take(call.int("chapterNum") ?: 100).map {
            mapOf("chapterId" to it.id, "chapterName" to it.title, "index" to it.index, "hasLock" to if (data.canRead(user, it)) 0 else 1)
        },
    )
}

/** 1306: a chapter was opened; notes the reading and answers the book with the chapter end's extras. */
internal fun Backend.chapterOpened(call: Backend.Call): Any {
    val user = signedIn(call)
    val (book, chapter) = data.chapter(call.string("chapterId")) ?: throw Backend.Refusal(1, "no such chapter")
    if (data.canRead(user, chapter)) data.recordReading(user, chapter.id)
    // Out of teen mode and without VIP, the book's in-reader ad pages: one after every third page.
    val insertAd = if (user.isYoungMode == 0 && user.vipStatus == 0) mapOf("id" to "insert-${book.id}", "type" to 3,
        "insertDisplayTag" to 1, "insertReqInterval" to 3, "adVoList" to listOf(mapOf("adId" to "reader-insert", "adPlatform" to "type_fenvezo")))
    else null
    return mapOf("bookId" to book.id, "bookName" to book.name, "currentChatperId" to chapter.id, "ttsEnable" to 1,
        "bookAdvertInsertVo" to insertAd) + chapterEnd(user, book, chapter)
}

/**
 * A chapter end's extras, from the data and what the user did: the score banner from the third
 * chapter on while the user has not scored the book (1314); the best rated book not on the shelf,
 * of the same category first; a text link to recharge when the next chapter is locked and the
 * coins do not pay it. The reader shows the first of them that fits below the chapter.
 */
private fun Backend.chapterEnd(user: User, book: Book, chapter: Chapter): Map<String, Any?> {
    val next = book.chapters.getOrNull(chapter.index + 1)
    val recommended = data.books.filter { it.id != book.id && it.id !in user.shelf }
        .sortedWith(compareByDescending<Book> { it.category == book.category }.thenByDescending { it.score }).firstOrNull()
    return mapOf(
        "scoreBannerInfo" to if (chapter.index >= 2 && scores[user]?.containsKey(book.id) != true)
            mapOf("title" to "给《${book.name}》打个分吧", "totalScore" to 0) else null,
        "recommendBookInfo" to recommended?.let {
            bookInfo(it, user) + mapOf("id" to "rec-${book.id}-${it.id}", "title" to "读过本书的人还在读",
                "tags" to listOf(it.category, if (it.status == 1) "完结" else "连载"))
        },
        "textActionAct" to if (next != null && !data.canRead(user, next) && user.amount < chapterPrice(next)) mapOf(
            "id" to "recharge-${next.id}", "title" to "下一章需${chapterPrice(next)}看点，余额${user.amount}看点",
            "buttonTxt" to "去充值", "action" to "dz://android?action=recharge") else null,
    )
}

/** 1313: adds the seconds read to the book's reading time and answers the total. */
internal fun Backend.readTime(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val total = (data.readSeconds(user)[book.id] ?: 0) + (call.int("readSeconds") ?: 0).coerceAtLeast(0)
    data.readSeconds(user)[book.id] = total
    return mapOf("bookId" to book.id, "readSeconds" to total)
}

/** 1316: whether the book is on the user's shelf. */
internal fun Backend.addShelfStatus(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    return mapOf("onTheShelf" to if (book.id in user.shelf) 1 else 0, "status" to 1)
}

/** The locked chapters from `chapterId` on, in order. */
private fun BackendData.lockedFrom(user: User, book: Book, chapterId: String?): List<Chapter> {
    val from = book.chapters.indexOfFirst { it.id == chapterId }.coerceAtLeast(0)
    return book.chapters.drop(from).filter { !canRead(user, it) }
}

/**
 * 1305: batch download from `chapterId`: puts the book on the shelf and names the chapters the user
 * may read (free or bought) from there on, which the app then fetches one by one (1303).
 */
internal fun Backend.batchLoad(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val from = book.chapters.indexOfFirst { it.id == call.string("chapterId") }.coerceAtLeast(0)
    user.shelf.add(book.id)
    val readable = book.chapters.drop(from).filter { data.canRead(user, it) }
    // status 1 with the readable chapters' index range (the app checks its cache over it), else 0 and why.
    return if (readable.isEmpty()) mapOf("status" to 0, "msg" to "暂无可下载章节", "chapterIdList" to emptyList<String>())
    else mapOf("status" to 1, "chapterIdList" to readable.map { it.id },
        "startIndex" to readable.first().index, "endIndex" to readable.last().index)
}

/** Buys [chapters] with [cost] of the user's coins (they must suffice) and notes the spending. */
private fun BackendData.buyChapters(user: User, book: Book, chapters: List<Chapter>, cost: Int) {
    user.amount -= cost
    chapters.forEach { bought(user).add(it.id) }
    val what = if (chapters.size == 1) "第${chapters[0].index + 1}章" else "${chapters.size}章"
    ledger(user).spending.add(0, LedgerEntry("${book.name} $what", cost,
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(java.util.Date())))
}

/** The gear sizes a batch order or unlock offers, and the yuan that buy [coins] (10 coins a yuan, rounded up). */
private val gearSizes = listOf(1, 3, 10)
private fun yuanFor(coins: Int) = (coins.coerceAtLeast(1) + 9) / 10

/**
 * 1307: the batch-order gears from `chapterId`: 1, 3, 10 and all the locked chapters (`b<n>`), each
 * with its cost, valid only when that many chapters are locked, isEnough when the coins suffice (else
 * the app pays for it, 1402, with the pay ways listed).
 */
internal fun Backend.batchOrder(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val locked = data.lockedFrom(user, book, call.string("chapterId"))
    val gears = (gearSizes + locked.size).filter { it > 0 }.distinct().map { n ->
        val cost = locked.take(n).sumOf { chapterPrice(it) }
        mapOf("id" to "b$n", "batchNum" to n, "amount" to cost, "amountText" to "$cost 看点", "verifyParam" to "b$n-$cost",
            "cornerMark" to if (n == locked.size && n > 1) "全部" else null,
            "valid" to if (n <= locked.size) 1 else 0, "isEnough" to if (cost <= user.amount) 1 else 0)
    }
    return mapOf("status" to if (locked.isEmpty()) 2 else 1, "msg" to if (locked.isEmpty()) "没有需要购买的章节" else null,
        "batchOrderGearInfo" to if (locked.isEmpty()) emptyList() else gears, "remainAmount" to user.amount.toString(),
        "remainAmountText" to "余额", "title" to book.name, "title2" to "支付方式", "showZffs" to 1,
        "allZcList" to payWayItems(supported(call)), "showAgreement" to 2)
}

/** 1308: buys the gear `id` (`b<n>`: n locked chapters from `chapterId`) with the user's coins; refused when they do not suffice. */
internal fun Backend.batchOrderConfirm(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val n = call.string("id")?.removePrefix("b")?.toIntOrNull() ?: 0
    val chapters = data.lockedFrom(user, book, call.string("chapterId")).take(n)
    val cost = chapters.sumOf { chapterPrice(it) }
    if (chapters.size < n || chapters.isEmpty()) return mapOf("status" to 2, "msg" to "没有需要购买的章节")
    if (cost > user.amount) return mapOf("status" to 2, "msg" to "余额不足")
    data.buyChapters(user, book, chapters, cost)
    return mapOf("status" to 1, "msg" to "购买成功")
}

/**
 * The order page's batch unlock offer (two or more locked chapters from [chapter] on): gears `u<n>`
 * that unlock n chapters for yuan, at 80% of their coins.
 */
private fun Backend.batchUnlockAct(user: User, book: Book, chapter: Chapter, call: Backend.Call): Any? {
    val locked = data.lockedFrom(user, book, chapter.id)
    if (locked.size < 2) return null
    val gears = (gearSizes + locked.size).filter { it in 2..locked.size }.distinct().map { n ->
        val cost = locked.take(n).sumOf { chapterPrice(it) }
        val yuan = yuanFor(cost * 8 / 10)
        mapOf("id" to "u$n", "unlockNum" to n, "buttonText" to "解锁${n}章", "price" to "¥$yuan", "priceText" to "元",
            "srcPrice" to "${yuanFor(cost)}", "srcPriceText" to "原价¥${yuanFor(cost)}", "verifyParam" to "u$n-$yuan")
    }
    return mapOf("bookId" to book.id, "chapterId" to chapter.id, "bookName" to book.name, "title" to "批量解锁",
        "subtitle" to "从第${chapter.index + 1}章起解锁", "chapterIndex" to "第${chapter.index + 1}章", "text" to "批量解锁后续章节",
        "isPriorityPop" to 0, "title2" to "支付方式", "showZffs" to 1, "showAgreement" to 2,
        "batchUnlockGear" to gears, "allZcList" to payWayItems(supported(call)))
}

/** What paying a chapter gear's order does (run by [payOrder] once its coins are in), per gear. */
private val chapterGearPaid = WeakHashMap<RechargeGear, () -> Unit>()

/**
 * 1402 for chapters, the pay's `sourceExtend` naming the book and chapter: a batch order gear `b<n>`
 * recharges the coins that n locked chapters lack and, once paid, buys them; a batch unlock gear
 * `u<n>` recharges its price and, once paid, unlocks them with those coins. Null for other ids.
 */
internal fun Backend.chapterGear(user: User, call: Backend.Call): RechargeGear? {
    val id = call.string("id") ?: return null
    val n = id.drop(1).toIntOrNull()?.takeIf { id[0] == 'b' || id[0] == 'u' } ?: return null
    val ext = call.params.get("sourceExtend")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    val book = data.book(ext.get("bookId")?.asString) ?: return null
    val chapters = data.lockedFrom(user, book, ext.get("chapterId")?.asString).take(n)
    if (chapters.size < n) return null
    val cost = chapters.sumOf { chapterPrice(it) }
    val yuan = if (id[0] == 'b') yuanFor(cost - user.amount) else yuanFor(cost * 8 / 10)
    val gear = RechargeGear(id, yuan, yuan * 10, 0, name = "${book.name} ${n}章")
    chapterGearPaid[gear] = {
        val price = if (id[0] == 'b') cost else gear.coins
        if (chapters.none { data.canRead(user, it) } && user.amount >= price) data.buyChapters(user, book, chapters, price)
    }
    return gear
}

/** Runs what paying the order's chapter gear does, if it is one. */
internal fun paidChapterGear(gear: RechargeGear) = chapterGearPaid.remove(gear)?.invoke()

private val scores = WeakHashMap<User, MutableMap<String, Int>>()

/** 1314: the user's score (1..10, two points a star) for the book; a second score replaces the first. */
internal fun Backend.score(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val score = call.int("score")?.takeIf { it in 1..10 } ?: throw Backend.Refusal(1, "score must be 1 to 10")
    val again = scores.getOrPut(user) { mutableMapOf() }.put(book.id, score) != null
    return mapOf("status" to 1, "tips" to if (again) "评分已更新" else "感谢评分")
}

private val urged = WeakHashMap<User, MutableSet<String>>()

/** 1315: the user urges a serialising book's update (once per book); a finished book has none to come. */
internal fun Backend.pushMore(call: Backend.Call): Any {
    val user = signedIn(call)
    val book = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    if (book.status == 1) return mapOf("status" to 2)
    return mapOf("status" to if (urged.getOrPut(user) { mutableSetOf() }.add(book.id)) 1 else 3)
}

