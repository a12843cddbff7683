package jsbridge

import android.app.Activity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsCallback

/**
 * One call of a page (`callAndroid`): the handler's action and its JSON params, with the page that
 * made it ([page], its WebViewComp), the activity that shows it and the bridge's callback (the
 * dialog that hosts the page).
 */
class JsInvokeRequest(
    val activity: Activity?,
    val page: WebViewComp?,
    val action: String?,
    val jsonParam: String,
    val jsCallback: JsCallback?,
)
