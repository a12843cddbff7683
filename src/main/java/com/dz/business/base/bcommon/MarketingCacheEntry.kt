/*
 * Pairs an operation bean and marketing id with a page id and WebView, both null until assigned.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.component.WebViewComp

/**
 * 营销弹窗WebView缓存条目
 */
class MarketingCacheEntry(
    var bean: BaseOperationBean, var marketingId: String
) {
    var activityPageId: String? = null
    var webView: WebViewComp? = null
}
