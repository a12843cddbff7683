package backend

/*
 * Stand-in for the app's backend server: the bookshelf code (see Backend.kt for the server).
 * 1101 hands back the user's shelf a page at a time, after taking in the reading records the app
 * uploads (an old version's books, bookIdInfos), which join the shelf; 1102 adds books to the shelf
 * or takes them off. 1107 lists the user's reading records (the books read, with the chapter last
 * read) a page at a time; 1115 deletes some of them.
 */

import java.util.WeakHashMap

/** Shelf books per 1101 page. */
internal const val SHELF_PAGE_SIZE = 10

/**
 * 1101: the signed-in user's shelf books from the page `pageFlag` names (the index of the first
 * book; none is the first page), with `hasMore` 1 while books follow and the next `pageFlag`.
 * A new user's shelf is empty.
 */
internal fun Backend.shelf(call: Backend.Call): Any {
    val user = signedIn(call)
    bookIds(call).filter { id -> data.books.any { it.id == id } }.forEach { user.shelf.add(it) }
    return shelfPage(user, call.int("pageFlag") ?: 0, SHELF_PAGE_SIZE)
}

/**
 * 1102: `type` 1 puts the books of `bookIdInfos` on the signed-in user's shelf, 2 takes them off.
 * The answer is the shelf from its first book, as many books as the app still shows
 * (`bookshelfLeaveNum`, at least a page), with replaceType 0: they replace the books shown.
 */
internal fun Backend.shelfChange(call: Backend.Call): Any {
    val user = signedIn(call)
    val ids = bookIds(call)
    when (call.int("type")) {
        1 -> ids.filter { id -> data.books.any { it.id == id } }.forEach { user.shelf.add(it) }
        2 -> user.shelf.removeAll(ids.toSet())
        else -> throw Backend.Refusal(1, "type must be 1 or 2")
    }
    return shelfPage(user, 0, maxOf(call.int("bookshelfLeaveNum") ?: 0, SHELF_PAGE_SIZE)) + ("replaceType" to 0)
}

private fun bookIds(call: Backend.Call): List<String> = call.params.getAsJsonArray("bookIdInfos")
    ?.mapNotNull { it.asJsonObject.get("bookId")?.takeUnless { id -> id.isJsonNull }?.asString }.orEmpty()

private fun Backend.shelfPage(user: User, from: Int, size: Int): Map<String, Any> {
    val books = user.shelf.mapNotNull { id -> data.books.firstOrNull { it.id == id } }
    val page = books.drop(from).take(size)
    val next = from + page.size
    return mapOf(
        "hasMore" to if (next < books.size) 1 else 0,
        "pageFlag" to next.toString(),
        "bannerList" to emptyList<Any>(),
        "limitChapterNum" to 200,
        "bookshelfBooks" to page.map { b ->
            mapOf("bookId" to b.id, "bookName" to b.name, "author" to b.author, "introduction" to b.intro,
                "coverWap" to "$url/img/cover-${b.id}.png", "roleName" to b.category,
                "status" to b.status, "totalChapterNum" to b.chapters.size, "unit" to 1,
                "chapterId" to b.chapters.first().id)
        },
    )
}

/** Reading records per 1107 page. */
internal const val READ_RECORD_PAGE_SIZE = 10

private val readRecords = WeakHashMap<User, LinkedHashMap<String, String>>()

/** The user's reading records: book id to the chapter last read, the book read last at the end. */
fun BackendData.readRecords(user: User): LinkedHashMap<String, String> = readRecords.getOrPut(user) { LinkedHashMap() }

/** Notes that the user read the chapter: its book's record moves to the latest, at that chapter. */
fun BackendData.recordReading(user: User, chapterId: String) {
    val (book, chapter) = chapter(chapterId) ?: return
    readRecords(user).run { remove(book.id); put(book.id, chapter.id) }
}

/**
 * 1107: the user's reading records, the latest read first, from the index `pageFlag` names (none is
 * the first page), with `hasMore` 1 while records follow and the next `pageFlag`.
 */
internal fun Backend.readRecordList(call: Backend.Call): Any {
    val user = signedIn(call)
    val records = data.readRecords(user).entries.reversed()
    val from = call.int("pageFlag") ?: 0
    val page = records.drop(from).take(READ_RECORD_PAGE_SIZE)
    val next = from + page.size
    return mapOf(
        "hasMore" to if (next < records.size) 1 else 0,
        "pageFlag" to next.toString(),
        "userReadRecordVos" to page.mapNotNull { (bookId, chapterId) ->
            val (book, chapter) = data.chapter(chapterId) ?: return@mapNotNull null
            mapOf("bookId" to bookId, "bookName" to book.name, "chapterId" to chapterId,
                "coverWap" to "$url/img/cover-$bookId.png", "userId" to user.id,
                "whichChapter" to "第${chapter.index + 1}章")
        },
    )
}

/** 1115: deletes the user's reading records of the books in `bookIdList`; `isDelete` 1 when any was deleted. */
internal fun Backend.deleteReadRecords(call: Backend.Call): Any {
    val user = signedIn(call)
    val ids = call.params.getAsJsonArray("bookIdList")?.map { it.asString }.orEmpty()
    val records = data.readRecords(user)
    val deleted = ids.count { records.remove(it) != null }
    return mapOf("isDelete" to if (deleted > 0) 1 else 0)
}
