package backend

/*
 * Stand-in for the app's backend server: the book detail code (see Backend.kt for the server).
 * 1111 answers a book's detail: its info, whether it is on the user's shelf, its score with the
 * ratings behind it, its place in the score rank and the chapter the user reads (the one the app
 * names, else the first) with its text.
 */

/** The ratings behind a book's score: RATINGS stars of 1..5 whose mean is half the score. */
private const val RATINGS = 20

/** The stars of each of the book's ratings, from its score (0..10). */
internal fun ratings(b: Book): List<Int> {
    val total = Math.round(b.score / 2 * RATINGS).toInt()
    return (0 until RATINGS).map { i -> (total / RATINGS + if (i < total % RATINGS) 1 else 0).coerceIn(1, 5) }
}

/** 1111: the detail of `bookId`; an unknown book is refused. */
internal fun Backend.bookDetail(call: Backend.Call): Any {
    val user = signedIn(call)
    val b = data.book(call.string("bookId")) ?: throw Backend.Refusal(1, "no such book")
    val chapter = b.chapters.firstOrNull { it.id == call.string("chapterId") } ?: b.chapters.first()
    val stars = ratings(b)
    val last = b.chapters.last()
    val rank = data.books.sortedWith(data.ranks.getValue("score"))
    return mapOf(
        "bookDetail" to mapOf(
            "bookId" to b.id, "bookName" to b.name, "author" to b.author, "alias" to "", "bookAlias" to "",
            "roleName" to b.category, "introduction" to b.intro, "coverWap" to "$url/img/cover-${b.id}.png",
            "bookType" to 1, "bookCoverTag" to 0, "marketStatus" to 1, "status" to b.status, "statusTips" to statusTips(b),
            "isAddBookShelf" to if (b.id in user.shelf) 1 else 0,
            "readButtonTips" to if (data.readRecords(user).containsKey(b.id)) "继续阅读" else "开始阅读",
            "readNumTips" to readers(b).toString(), "readNumUnit" to "人在读",
            "comScore" to "%.1f".format(b.score), "comCount" to stars.size, "clickNum" to readers(b),
            "bookScoreVo" to mapOf(
                "isShowDetail" to 1, "comScore" to "%.1f".format(b.score), "commentTips" to "${stars.size}人评分",
                "oneStarNum" to stars.count { it == 1 }, "twoStarNum" to stars.count { it == 2 },
                "threeStarNum" to stars.count { it == 3 }, "fourStarNum" to stars.count { it == 4 },
                "fiveStarNum" to stars.count { it == 5 },
            ),
            "tags" to listOf(b.category), "totalChapterNum" to b.chapters.size, "totalWordSize" to "${b.words}字",
            "lastChapterId" to last.id.toInt(), "lastChapterName" to last.title, "lastChapterUtime" to "",
            "newest" to if (b.status == 1) "" else "最新", "limitCountTime" to 0, "isSvip" to 0, "isTts" to 0,
        ),
        "chapterInfo" to mapOf(
            "bookId" to b.id, "chapterId" to chapter.id, "chapterName" to chapter.title, "content" to chapter.content,
            "index" to chapter.index, "isCharge" to 0, "totalSize" to b.chapters.size, "ver" to "1",
            "wordNum" to chapter.content.length.toString(),
            "preChapterId" to b.chapters.getOrNull(chapter.index - 1)?.id.orEmpty(),
            "preChapterName" to b.chapters.getOrNull(chapter.index - 1)?.title.orEmpty(),
            "nextChapterId" to b.chapters.getOrNull(chapter.index + 1)?.id.orEmpty(),
            "nextChapterName" to b.chapters.getOrNull(chapter.index + 1)?.title.orEmpty(),
        ),
        "rankInfo" to mapOf("rankName" to "评分榜", "tagName" to b.category, "tagId" to b.category,
            "index" to "第${rank.indexOf(b) + 1}名"),
    )
}
