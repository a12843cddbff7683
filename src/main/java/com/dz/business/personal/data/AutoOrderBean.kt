package com.dz.business.personal.data

/** 1114: the books the user has, with whether each buys its next chapters automatically. */
data class AutoOrderBean(val books: List<AutoOrderBook>?)

data class AutoOrderBook(val bookId: String?, val bookName: String?, val lastChapterId: String?, val autoPay: Int?)
