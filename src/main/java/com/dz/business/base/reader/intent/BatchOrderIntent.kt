/*
 * Dialog route intent carrying book id, chapter id, book source and untyped data, registered for a
 * StringCallback route callback.
 */
package com.dz.business.base.reader.intent

import app.tts.callback.StringCallback
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackHolder

class BatchOrderIntent : DialogRouteIntent(),
    RouteCallbackHolder<StringCallback> {
    var bookId: String? = null
    var chapterId: String? = null
    var bookSource: String? = null
    var data: Any? = null
}
