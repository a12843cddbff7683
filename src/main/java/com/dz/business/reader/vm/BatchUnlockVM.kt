/*
 * Turns the route intent's JSON text into a BatchUnlockAct using a new Gson instance on each call,
 * without caching the result.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchUnlockAct
import com.google.gson.Gson

class BatchUnlockVM: PageVM<BatchUnlockIntent>() {
    fun parseUnlockAct(): BatchUnlockAct {
        return Gson().fromJson(routeIntent?.jsonData, BatchUnlockAct::class.java)
    }
}
