/*
 * Gives implementers default identifiers: uiId joins the runtime class name to the hex hash code,
 * and uiTag is the class name alone.
 */
package com.dz.foundation.base.utils

interface UiElement {
    /** 唯一、只读 */
    val uiId: String
        get() = ObjectDescriber.identityString(this)

    /** 类名，不需要唯一 */
    val uiTag: String
        get() = ObjectDescriber.className(this)

    companion object ObjectDescriber {

        fun identityString(obj: Any): String {
            return "${obj.javaClass.name}@${Integer.toHexString(obj.hashCode())}"
        }

        fun className(obj: Any): String {
            return obj.javaClass.name
        }
    }
}
