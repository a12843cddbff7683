/*
 * One page of shelf books and banners. hasMore and pageFlag are required, while the lists,
 * limitChapterNum and replaceType default to null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class ShelfBean(
    var hasMore: Int,
    var pageFlag: String,
    var bannerList: List<Banner>? = null,
    var bookshelfBooks: List<ShelfBookInfo>? = null,
    var limitChapterNum: Int? = null,
    var replaceType: Int? = null,
) : BaseBean()
