/*
 * Builds the batch order bean by taking the bean carried in the route intent's data and writing
 * the intent's book id, chapter id and book source onto it.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderVM: PageVM<BatchOrderIntent>() {
    public fun buildOrderBean(): BatchOrderBean {
        val data = routeIntent?.data as BatchOrderBean
        data?.bookId = routeIntent?.bookId
        data?.chapterId = routeIntent?.chapterId
        data?.source = routeIntent?.bookSource
        return data
    }
}
