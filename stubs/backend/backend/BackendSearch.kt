package backend

/*
 * Stand-in for the app's backend server: the search codes (see Backend.kt for the server).
 * 1201 is the search home (hot words: the best rated books' names; the score rank's books),
 * 1202 the suggestions for what the user types (books whose name holds it, then authors whose name
 * holds it), 1203 the results a page at a time (books whose name or author holds the keyword; type 4
 * is an author's books), with the best rated books when nothing matches.
 */

/** Results per 1203 page. */
internal const val SEARCH_PAGE_SIZE = 4

/** The author search of 1203 (the author page) and the author rows of 1202. */
internal const val SEARCH_TYPE_AUTHOR = 4

/** 1201: hot words and the recommended (score) rank. */
internal fun Backend.searchHome(call: Backend.Call): Any {
    val ranked = data.books.sortedWith(data.ranks.getValue("score"))
    return mapOf(
        "words" to ranked.map { mapOf("title" to it.name, "type" to 1) },
        "recommendBookVo" to rankVo(ranked, call),
    )
}

/** 1202: the books whose name holds `keyWord`, then one row per author whose name holds it. */
internal fun Backend.searchAssociate(call: Backend.Call): Any {
    val kw = keyword(call)
    val books = data.books.filter { it.name.contains(kw, true) }.map { searchBook(it, 1) }
    val authors = data.books.map { it.author }.distinct().filter { it.contains(kw, true) }
        .map { mapOf("author" to it, "title" to it, "type" to SEARCH_TYPE_AUTHOR, "tags" to emptyList<String>()) }
    return mapOf("suggestVoList" to books + authors)
}

/**
 * 1203: the books whose name or author holds `keyWord` (type 4: whose author is it), page `page`
 * (from 1), `hasMore` 1 while more follow; with none, the score rank as a recommendation.
 */
internal fun Backend.searchResult(call: Backend.Call): Any {
    val kw = keyword(call)
    val found = if (call.int("type") == SEARCH_TYPE_AUTHOR) data.books.filter { it.author == kw }
    else data.books.filter { it.name.contains(kw, true) || it.author.contains(kw, true) }
    val page = (call.int("page") ?: 1).coerceAtLeast(1)
    val books = found.drop((page - 1) * SEARCH_PAGE_SIZE).take(SEARCH_PAGE_SIZE)
    return mapOf(
        "bookList" to books.map { searchBook(it, 1) },
        "hasMore" to if (page * SEARCH_PAGE_SIZE < found.size) 1 else 0,
        "recommendBookVo" to if (found.isEmpty()) rankVo(data.books.sortedWith(data.ranks.getValue("score")), call) else null,
    )
}

private fun keyword(call: Backend.Call): String =
    call.string("keyWord")?.trim()?.takeIf { it.isNotEmpty() } ?: throw Backend.Refusal(1, "keyWord is missing")

private fun Backend.rankVo(ranked: List<Book>, call: Backend.Call) = mapOf(
    "rankId" to 1, "title" to "评分榜", "actionUrl" to "dz://com.dz.reader?action=rank",
    "bookList" to ranked.map { searchBook(it, 1) + ("heat" to "${readers(it)}人在读") },
)

/** The readers of a book: the users who have it on their shelf. */
internal fun Backend.readers(book: Book): Int = data.users.count { book.id in it.shelf }

private fun Backend.searchBook(b: Book, type: Int): Map<String, Any?> = mapOf(
    "bookId" to b.id, "bookName" to b.name, "title" to b.name, "author" to b.author, "type" to type,
    "coverWap" to "$url/img/cover-${b.id}.png", "introduction" to b.intro, "roleName" to b.category,
    "status" to b.status, "statusTips" to statusTips(b), "totalChapterNum" to b.chapters.size,
    "bookType" to 1, "tags" to listOf(b.category),
)

internal fun statusTips(b: Book) = if (b.status == 1) "完结" else "连载"
