package backend

/*
 * Stand-in for the app's backend server: the bookshelf code (see Backend.kt for the server).
 * 1101 hands back the user's shelf a page at a time, after taking in the reading records the app
 * uploads (an old version's books, bookIdInfos), which join the shelf.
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
    call.params.getAsJsonArray("bookIdInfos")?.forEach { info ->
        info.asJsonObject.get("bookId")?.takeUnless { it.isJsonNull }?.asString
            ?.takeIf { id -> data.books.any { it.id == id } }?.let { user.shelf.add(it) }
    }
    val books = user.shelf.mapNotNull { id -> data.books.firstOrNull { it.id == id } }
    val from = call.int("pageFlag") ?: 0
    val page = books.drop(from).take(SHELF_PAGE_SIZE)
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
