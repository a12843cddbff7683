/*
 * The caller sets url and title before starting the route; both are nullable and unset by default.
 */
package com.dz.business.base.web.intent

import com.dz.foundation.router.RouteIntent

/**
 * The web page route (WebMR.webViewPage, PersonalMR.onlineService): the address the page loads and
 * the title its bar shows (none: the page's own title).
 */
class WebViewIntent : RouteIntent() {
    var url: String? = null
    var title: String? = null
}
