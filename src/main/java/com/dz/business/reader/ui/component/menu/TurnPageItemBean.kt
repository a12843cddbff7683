/*
 * Mutable holder pairing an AnimType with a title and checked flag; each field starts with a
 * default and can be reassigned.
 */
package com.dz.business.reader.ui.component.menu

import reader.xo.config.AnimType

class TurnPageItemBean {
    var checked: Boolean = false
    var animType: AnimType = AnimType.COVER
    var title: String = ""
}
