package backend

/*
 * Stand-in for the app's backend server: the bookshelf code (see Backend.kt for the server).
 * 1101 hands back the user's shelf a page at a time, after taking in the reading records the app
 * uploads (an old version's books, bookIdInfos), which join the shelf; 1102 adds books to the shelf
 * or takes them off.
 */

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
