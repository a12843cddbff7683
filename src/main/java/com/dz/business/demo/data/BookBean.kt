/*
 * Holds a nullable BookCacheVO as a BaseBean data class for demo data.
 */
package com.dz.business.demo.data

import app.demo.data.BookCacheVO
import com.dz.business.base.data.bean.BaseBean

data class BookBean(var bookCacheVO: BookCacheVO?) : BaseBean() {

}
