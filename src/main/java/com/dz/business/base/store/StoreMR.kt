/*
 * Declares the store module's routes as an interface: each method ties a RouteAction string
 * constant to the intent type it returns. The companion fetches one implementation of StoreMR from
 * Router and keeps it, so callers reach the routes through router or get(), which both give that
 * same instance.
 */
package com.dz.business.base.store

import app.router.intent.Router
import com.dz.business.base.store.intent.LimitFreeIntent
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.store.intent.StoreCommonListIntent
import com.dz.business.base.store.intent.TagRankIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface StoreMR : IModuleRouter {

    companion object {
        /**
         * Evaluated once when the companion initializes; the cast throws if the returned object is
         * not a StoreMR.
         */
        val router: StoreMR = Router.getInstance().of(StoreMR::class.java) as StoreMR

        fun get(): StoreMR = router

        const val COMMON_CHANNEL = "channel_second"
        const val COMMON_LIST = "column"
        const val RANK = "rank"
        const val TAG_RANK = "ranktab_second"
        const val LIMIT_FREE = "limit_free"
    }

    /** 推荐类型 channel */
    @RouteAction(COMMON_CHANNEL)
    fun commonChannel(): StoreCommonChannelIntent

    /** 推荐类型 column */
    @RouteAction(COMMON_LIST)
    fun commonList(): StoreCommonListIntent

    /** 推荐类型 rank */
    @RouteAction(RANK)
    fun rank(): RankIntent

    /** 推荐类型 ranktab_second */
    @RouteAction(TAG_RANK)
    fun tagRank(): TagRankIntent

    /** 推荐类型 limit_free 限时免费 */
    @RouteAction(LIMIT_FREE)
    fun limitFree(): LimitFreeIntent
}
