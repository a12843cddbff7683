package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 获取书籍书架状态返回bean
 */
class GetAddShelfStatusBean(
    //是否在书架
    var onTheShelf: Int? = null,
    //状态
    var status: Int? = null,
) : BaseBean()
