/*
 * Request settings travel as one Serializable object, so they can be put in a Bundle or an Intent
 * extra; every field is mutable and starts with a default.
 */
package com.dz.platform.ad.base.api.feed

import com.dz.platform.ad.base.data.AdIdItem
import java.io.Serializable

/**
 * What a feed ad request asks for: the ad slot, the page and scene it shows in, how many ads, and
 * the picture and template sizes the page can show.
 */
class FeedAdLoadParam : Serializable {
    var adIdItem: AdIdItem? = null
    /** Ads preloaded for one scene are cached and served to that scene. */
    var sceneType: String? = null
    var actionPage: String? = null
    var bookId: String? = null
    var adCount: Int = 1
    var imageW: Int = 0
    var imageH: Int = 0
    var templateW: Int = 0
    var templateH: Int = 0
    var useCache: Boolean = true
    /**
     * This is a Java-style getter over useCache, and both read the same field, so setting useCache
     * changes it.
     */
    val isUseCache: Boolean get() = useCache
}
