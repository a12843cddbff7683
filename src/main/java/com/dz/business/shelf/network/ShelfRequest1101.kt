/*
 * Builds the parameters for a shelf request: a page flag if one is given, then, inside
 * withDefaultJob, a list of book entries while AppPrefs.isOVUpdate is set and hasSyncOVBooks is
 * not, plus the often-read book id list from ShelfDataUtil. setParams returns the request itself
 * so calls can be chained.
 */
package com.dz.business.shelf.network

import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.utils.ShelfDataUtil
import params.putListParam
import params.putParam
import com.dz.business.base.network.BaseRequest
import requestjob.withDefaultJob
import app.prefs.AppPrefs
import user.UserService

class ShelfRequest1101: BaseRequest<HttpResponseModel<ShelfBean>>() {

    fun setParams(pageFlag: String): ShelfRequest1101 {
        // An empty flag adds no pageFlag parameter at all.
        if (!TextUtils.isEmpty(pageFlag)) {
            putParam("pageFlag", pageFlag)
        }
        withDefaultJob {
            // buildBookRequests sets hasSyncOVBooks itself when there are no entries, so this
            // branch stops sending them after that.
            if (AppPrefs.isOVUpdate && !AppPrefs.hasSyncOVBooks) {
                this@ShelfRequest1101.putListParam("bookIdInfos", buildBookRequests())
            }
            val oftenBookIds = ShelfDataUtil.getOftenBookIds()
            this@ShelfRequest1101.putListParam("oftenBookIdList", oftenBookIds)
        }

        return this
    }

    private fun buildBookRequests(): List<ShelfRequestBook> {
        val bookRequests = mutableListOf<ShelfRequestBook>()
        val hisRecords =  UserService.getService()?.getEntries()
        if (hisRecords.isNullOrEmpty()) {
            // 没有本地阅读记录，标记为已同步
            AppPrefs.hasSyncOVBooks = true
            return bookRequests
        }
        hisRecords.forEach {
            val bookRequest = ShelfRequestBook()
            bookRequest.bookId = it.name
            bookRequest.chapterId = it.url
            bookRequest.readDate = it.timestamp
            // The boolean enabled flag is sent as a number: 1 for true, 0 for false.
            bookRequest.autoSub = if (it.enabled) 1 else 0

            bookRequests.add(bookRequest)
        }

        return bookRequests
    }
}
