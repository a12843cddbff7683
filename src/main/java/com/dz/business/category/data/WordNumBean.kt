/*
 * One word-count option; isCheck marks the selected one, false by default.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class WordNumBean(var name: String, var wordNum: Int, var isCheck: Boolean = false) : BaseBean()
