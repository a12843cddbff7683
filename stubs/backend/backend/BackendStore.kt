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

/** The store channels: id, name and the data's categories they show (the first shows them all). */
internal val STORE_CHANNELS = listOf(
    Triple("1", "精选", listOf("Fantasy", "Mystery", "Romance")),
    Triple("2", "男生", listOf("Fantasy", "Mystery")),
    Triple("3", "女生", listOf("Romance")),
)

/** The store's H5 channels (channelType 1): id, name and the backend's `/h5/` page the channel shows. */
internal val STORE_H5_CHANNELS = listOf(Triple("4", "福利", "welfare_rule"))

/** Columns per 1103 / 1104 answer. */
internal const val STORE_COLUMNS_PAGE = 2

/** The rank titles, by the data's rank names. */
private val RANK_TITLES = mapOf("score" to "评分榜", "words" to "字数榜", "finished" to "完结榜")

/** Per user and channel: how many of the channel's columns the store has handed out. */
private val storeCursors = java.util.WeakHashMap<User, MutableMap<String, Int>>()

private fun Backend.bookDetailAction(b: Book) = "dz://android?action=book_detail&param=" +
    com.google.gson.Gson().toJson(mapOf("bookId" to b.id))

/** A book as a store column's item. */
private fun Backend.columnBook(b: Book): Map<String, Any?> = mapOf(
    "id" to b.id, "title" to b.name, "img" to cover(b), "desc" to b.intro, "author" to b.author,
    "commentScore" to "${b.score}分", "bookMark" to listOf(b.category, if (b.status == 1) "完结" else "连载"),
)

private fun Backend.rankItems(categories: List<String>, rank: String) =
    data.books.filter { it.category in categories }.sortedWith(data.ranks.getValue(rank))

/**
 * A store channel's columns, computed from the data: the first channel has a banner of the three
 * best rated books (each opening its detail page), a guess-you-like of the books not on the
 * user's shelf, a high-score list, and the ranks; every channel has one list per category.
 */
internal fun Backend.storeColumns(channelId: String, user: User?): List<Map<String, Any?>> {
    val (id, name, categories) = STORE_CHANNELS.firstOrNull { it.first == channelId } ?: STORE_CHANNELS.first()
    val books = data.books.filter { it.category in categories }.sortedWith(data.ranks.getValue("score"))
    val columns = mutableListOf<Map<String, Any?>>()
    if (id == STORE_CHANNELS.first().first) {
        columns += mapOf("id" to "banner", "type" to "banner", "title" to "banner", "items" to books.take(3).map { b ->
            mapOf("id" to "banner-${b.id}", "title" to b.name, "img" to "$url/img/banner-${b.id}.png", "action" to bookDetailAction(b))
        })
        books.filter { user == null || it.id !in user.shelf }.takeIf { it.isNotEmpty() }?.let { guess ->
            columns += mapOf("id" to "guess", "type" to "guessLike", "title" to "猜你喜欢", "items" to guess.map { columnBook(it) })
        }
        columns += mapOf("id" to "col-score", "type" to "sj", "template" to "1", "title" to "高分好书", "subTitle" to "更多",
            "items" to books.map { columnBook(it) })
        columns += mapOf("id" to "rank", "type" to "rank", "title" to "排行榜", "subTitle" to "完整榜单", "sex" to "1",
            "items" to RANK_TITLES.map { (rank, title) ->
                mapOf("id" to rank, "title" to title, "items" to rankItems(categories, rank).map { columnBook(it) })
            })
    }
    categories.forEach { c ->
        columns += mapOf("id" to "col-$c", "type" to "sj", "template" to "1", "title" to c, "subTitle" to "更多",
            "items" to data.books.filter { it.category == c }.sortedWith(data.ranks.getValue("score")).map { columnBook(it) })
    }
    return columns
}

private fun Backend.storePage(call: Backend.Call, first: Boolean): Map<String, Any?> {
    val channelId = call.string("channelId")?.takeIf { it.isNotEmpty() } ?: STORE_CHANNELS.first().first
    val columns = storeColumns(channelId, call.user)
    val cursors = call.user?.let { storeCursors.getOrPut(it) { mutableMapOf() } } ?: mutableMapOf()
    val from = if (first) 0 else cursors[channelId] ?: 0
    val page = columns.drop(from).take(STORE_COLUMNS_PAGE)
    cursors[channelId] = from + page.size
    return mapOf(
        "channelList" to if (call.string("needChannel") == "1") STORE_CHANNELS.map { (id, name, _) ->
            mapOf("channelId" to id, "channelName" to name, "isCheck" to if (id == channelId) 1 else 0, "channelType" to 0)
        } + STORE_H5_CHANNELS.filter { it.third in data.pages }.map { (id, name, page) ->
            mapOf("channelId" to id, "channelName" to name, "isCheck" to if (id == channelId) 1 else 0, "channelType" to 1,
                "channelLink" to "$url/h5/$page")
        } else null,
        "columnList" to page,
        "hasMore" to if (from + page.size < columns.size) 1 else 0,
    )
}

/**
 * 1103: the store data: with `needChannel` 1 the channels (the one asked for checked, else the
 * first; the H5 ones with their page's link), and the first columns of the channel (`channelId`,
 * else the first).
 */
internal fun Backend.storeData(call: Backend.Call): Any = storePage(call, true)

/** 1104: the channel's next columns after those the user was handed (`hasMore` 1 while more follow). */
internal fun Backend.storeMore(call: Backend.Call): Any = storePage(call, false)

/** 1118: a sub-channel page: all the columns of the channel `channelId`. */
internal fun Backend.subChannel(call: Backend.Call): Any {
    val channelId = call.string("channelId")?.takeIf { id -> STORE_CHANNELS.any { it.first == id } }
        ?: throw Backend.Refusal(1, "no such channel")
    return mapOf("columnList" to storeColumns(channelId, call.user), "hasMore" to 0)
}

/**
 * 1106: a column's whole book list (`columnId` col-score: all books by score; col-<category>:
 * that category's books by score).
 */
internal fun Backend.columnBooks(call: Backend.Call): Any {
    val columnId = call.string("columnId") ?: throw Backend.Refusal(1, "columnId is missing")
    val books = when {
        columnId == "col-score" -> data.books
        columnId.startsWith("col-") && columnId.removePrefix("col-") in data.categories ->
            data.books.filter { it.category == columnId.removePrefix("col-") }
        else -> throw Backend.Refusal(1, "no such column")
    }.sortedWith(data.ranks.getValue("score"))
    return mapOf("bookList" to books.map { storeBook(it) + ("totalWordSize" to "${it.words}字") })
}

/**
 * 1105: the limited-time free page: the books not on the user's shelf, worst rated first (the
 * ones the store gives away), and the seconds left until midnight (UTC) when the offer ends, in
 * milliseconds as `countDown`.
 */
internal fun Backend.limitFree(call: Backend.Call): Any {
    val books = data.books.filter { b -> call.user?.shelf?.contains(b.id) != true }.sortedBy { it.score }
    val now = System.currentTimeMillis()
    val dayMillis = 24 * 3600 * 1000L
    return mapOf(
        "columnList" to listOf(mapOf("id" to "limit-free", "type" to "sj", "template" to "1", "title" to "限时免费",
            "items" to books.map { columnBook(it) })),
        "countDown" to (dayMillis - now % dayMillis),
        "hasMore" to 0,
    )
}

/**
 * 1110: the ranks: the rank channels (男生, 女生; `rankChannelId`, else the channel of `rankType`
 * 2 for women, else the first, is the default), that channel's ranks (`rankId` the selected one,
 * else the first) and its books in that rank's order.
 */
internal fun Backend.storeRank(call: Backend.Call): Any {
    val channel = CATEGORY_CHANNELS.firstOrNull { it.first == call.string("rankChannelId") }
        ?: CATEGORY_CHANNELS.firstOrNull { call.string("rankType") == "2" && it.first == "2" } ?: CATEGORY_CHANNELS.first()
    val rankId = call.string("rankId")?.takeIf { it in RANK_TITLES } ?: RANK_TITLES.keys.first()
    return mapOf(
        "bankChannelVoList" to CATEGORY_CHANNELS.map { (id, name, _) ->
            mapOf("rankChannelId" to id, "title" to name, "isDefault" to if (id == channel.first) 1 else 0)
        },
        "rankSubChannelVoList" to RANK_TITLES.map { (id, title) ->
            mapOf("rankId" to id, "title" to title, "desc" to "${channel.second}$title", "isDefault" to if (id == rankId) 1 else 0, "showDateType" to 0)
        },
        "rankList" to rankItems(channel.third, rankId).map { b ->
            storeBook(b) + mapOf("desc" to b.intro, "bookMark" to listOf(b.category))
        },
        "hasMore" to 0,
        "lastIndexId" to "",
    )
}

/** 1116: a tag's rank: the books of the category `tagId`, best rated first. */
internal fun Backend.tagRank(call: Backend.Call): Any {
    val tag = call.string("tagId")?.takeIf { it in data.categories } ?: throw Backend.Refusal(1, "no such tag")
    return mapOf("rankList" to rankItems(listOf(tag), "score").map { b ->
        storeBook(b) + mapOf("desc" to b.intro, "bookMark" to listOf(b.category))
    })
}
