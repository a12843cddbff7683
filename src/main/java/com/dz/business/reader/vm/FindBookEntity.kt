package com.dz.business.reader.vm

import entity.BookEntity
import app.sync.DaoProvider

/**
 * 根据书籍ID查询并获取书籍实体对象。
 *
 * @param intentBookId 书籍的唯一标识符ID。
 * @return 对应ID的书籍实体对象。
 */
suspend fun findBookEntity(intentBookId: String): BookEntity =
    DaoProvider.getBookDao().findBook(intentBookId)
