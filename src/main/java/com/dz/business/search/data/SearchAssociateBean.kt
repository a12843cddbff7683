package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @description 联想词实体
 *
 */
data class SearchAssociateBean(
    //联想书籍
    var suggestVoList: List<SearchBookInfo>,
    //记录字词
    var keyWord: String? = null,
) : BaseBean()
