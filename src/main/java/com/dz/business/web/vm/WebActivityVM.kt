/*
 * Exposes the page URL from the route intent, using an empty string when absent, after
 * WebUrlBuilder.appendCommonParams processes it.
 */
package com.dz.business.web.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent
import app.web.WebUrlBuilder

public open class WebActivityVM : PageVM<WebViewIntent>() {
  public val webUrl: String
    get() {
      val incomingIntent = routeIntent
      val url = incomingIntent?.url ?: ""
      return WebUrlBuilder.appendCommonParams(url)
    }
}
