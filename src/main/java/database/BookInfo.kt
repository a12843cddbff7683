package database

/** A book on the shelf of the old version of the app, as its database (BookDao) keeps it. */
class BookInfo(
    val bookid: String?,
    val bookname: String?,
    val currentCatelogId: String?,
    val time: String?,
    val payRemind: Int,
    val isMarketBook: Boolean
)
