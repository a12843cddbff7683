/*
 * Mutable page-turn settings, starting as cover animation, empty label, disabled.
 */
package reader.progress

import reader.xo.config.AnimType

class PageAnimConfig {
    var animType = AnimType.COVER
    var label = ""
    var enabled = false
}
