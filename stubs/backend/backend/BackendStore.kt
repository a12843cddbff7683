package backend

/*
 * Stand-in for the app's backend server: the book store and category codes (see Backend.kt for
 * the server). The categories come in two channels, 男生 and 女生, each holding some of the data's
 * categories; 1108 lists a channel's categories, 1109 the books of one with filters, sort and
 * paging.
 */

/** The category channels: id, name, and the data's categories in it. */
internal val CATEGORY_CHANNELS = listOf(
    Triple("1", "男生", listOf("Fantasy", "Mystery")),
    Triple("2", "女生", listOf("Romance")),
)

/** Books per 1109 page. */
internal const val CATEGORY_PAGE_SIZE = 2

/** The word count that splits 1109's word filter: 1 below it, 2 from it on. */
internal const val CATEGORY_WORDS_SPLIT = 5500

private fun Backend.cover(b: Book) = "$url/img/cover-${b.id}.png"

/** A book as the store and category lists show it. */
internal fun Backend.storeBook(b: Book): Map<String, Any?> = mapOf(
    "bookId" to b.id, "bookName" to b.name, "author" to b.author, "introduction" to b.intro,
    "coverWap" to cover(b), "roleName" to b.category, "status" to b.status,
    "statusTips" to if (b.status == 1) "完结" else "连载", "totalChapterNum" to b.chapters.size,
    "wordSizeText" to "${b.words}字", "chapterId" to b.chapters.first().id,
)

/**
 * 1108: the category channels, the one the app asks for checked (`channelId`, else the reader's
 * `sex`, 2 for the women's channel, else the first), and that channel's categories: a hot group
 * (each category with the cover of its best rated book) and a group of all, which also holds the
 * whole channel (its id as the sub-category's).
 */
internal fun Backend.categoryMain(call: Backend.Call): Any {
    val checked = CATEGORY_CHANNELS.firstOrNull { it.first == call.string("channelId") }
        ?: CATEGORY_CHANNELS.firstOrNull { call.string("sex") == "2" && it.first == "2" } ?: CATEGORY_CHANNELS.first()
    val (channelId, channelName, categories) = checked
    fun sub(id: String, title: String, img: String?) = mapOf("id" to id, "title" to title, "img" to img,
        "channelName" to channelName, "channelPos" to "", "columnPos" to "")
    val hot = categories.map { c ->
        sub(c, c, data.books.filter { it.category == c }.sortedWith(data.ranks.getValue("score")).firstOrNull()?.let { cover(it) })
    }
    return mapOf(
        "categoryChannelList" to CATEGORY_CHANNELS.map { (id, name, _) ->
            mapOf("channelId" to id, "name" to name, "isCheck" to if (id == channelId) 1 else 0)
        },
        "categoryList" to listOf(
            mapOf("id" to "hot-$channelId", "channelId" to channelId, "title" to "热门分类", "subTitle" to channelName,
                "type" to 1, "subCategoryVoList" to hot),
            mapOf("id" to "all-$channelId", "channelId" to channelId, "title" to "全部分类", "subTitle" to channelName,
                "type" to 2, "subCategoryVoList" to listOf(sub(channelId, "全部$channelName", null)) +
                    categories.map { sub(it, it, null) }),
        ),
    )
}

/**
 * 1109: the books of the category `categoryId` (a category's name, or a channel's id for all its
 * categories), filtered by `bookStatus` (1 finished, 2 ongoing, else all) and `wordNum` (1 below
 * [CATEGORY_WORDS_SPLIT] words, 2 from it on, else all), sorted by `sort` (1 score, 2 words, 3
 * name), [CATEGORY_PAGE_SIZE] a `page` (from 1), `hasMore` 1 while books follow. With
 * `isHasCondition` 0 (the first load) the answer also carries the filters, the ones asked for
 * checked.
 */
internal fun Backend.categoryDetail(call: Backend.Call): Any {
    val id = call.string("categoryId") ?: throw Backend.Refusal(1, "categoryId is missing")
    val categories = CATEGORY_CHANNELS.firstOrNull { it.first == id }?.third ?: listOf(id)
    if (categories.none { c -> data.categories.contains(c) }) throw Backend.Refusal(1, "no such category")
    val status = call.int("bookStatus") ?: 0
    val words = call.int("wordNum") ?: 0
    val sort = call.int("sort") ?: 1
    val page = maxOf(call.int("page") ?: 1, 1)
    val books = data.books.filter { it.category in categories }
        .filter { status == 0 || (status == 1) == (it.status == 1) }
        .filter { words == 0 || (words == 1) == (it.words < CATEGORY_WORDS_SPLIT) }
        .sortedWith(when (sort) { 2 -> compareByDescending { it.words }; 3 -> compareBy { it.name }; else -> data.ranks.getValue("score") })
    val pageBooks = books.drop((page - 1) * CATEGORY_PAGE_SIZE).take(CATEGORY_PAGE_SIZE)
    return mapOf(
        "hasMore" to if (page * CATEGORY_PAGE_SIZE < books.size) 1 else 0,
        "bookList" to pageBooks.map { b -> storeBook(b) + mapOf("comScore" to "${b.score}分", "readUv" to "${b.chapters.size * 100}人在读", "totalWordSize" to "${b.words}字") },
        "categorySecondVo" to if (call.int("isHasCondition") == 0) mapOf(
            "bookStatusVoList" to listOf(0 to "全部", 1 to "完结", 2 to "连载").map { (v, n) -> mapOf("bookStatus" to v, "name" to n, "isCheck" to (v == status)) },
            "wordNumList" to listOf(0 to "全部", 1 to "${CATEGORY_WORDS_SPLIT}字以下", 2 to "${CATEGORY_WORDS_SPLIT}字以上").map { (v, n) -> mapOf("wordNum" to v, "name" to n, "isCheck" to (v == words)) },
            "sortList" to listOf(1 to "评分最高", 2 to "字数最多", 3 to "书名").map { (v, n) -> mapOf("sort" to v, "name" to n, "isCheck" to (v == sort)) },
        ) else null,
    )
}
