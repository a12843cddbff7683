package backend

/*
 * Stand-in for the app's backend server, part of it: the reader's advert configs that 1301 (opening
 * a book) carries. A user who is shown ads (out of teen mode, without VIP: the same users 1001 gives
 * the ad config to) gets the book's bottom-bar ad slot, which the fenvezo ad network fills.
 */

/** The ad slot id of the reader's bottom bar on the fenvezo network. */
const val READER_BOTTOM_AD_SLOT = "reader-bottom-1"

internal fun readerAdverts(book: Book, user: User): Map<String, Any?> =
    if (user.isYoungMode != 0 || user.vipStatus != 0) emptyMap()
    else mapOf(
        "bookAdvertBottomVo" to mapOf(
            "id" to book.id, "type" to 1, "bottomReqInterval" to 60,
            "adVoList" to listOf(mapOf("adId" to READER_BOTTOM_AD_SLOT, "adPlatform" to "type_fenvezo")),
        ),
    )
