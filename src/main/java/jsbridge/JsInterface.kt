/*
 * A named object for page scripts that receives its bridge through setBridge.
 */
package jsbridge

import com.dz.business.base.ui.web.JsBridge

/**
 * An object exposed to page scripts under its name; JsBridge hands it the bridge it serves.
 */
interface JsInterface {
    fun getName(): String

    fun setBridge(bridge: JsBridge)
}
