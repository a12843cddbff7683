/*
 * Holds a mutable text and a mutable Int color, both changeable after construction.
 */
package app.store.model

data class LabelBean(var text:String,var color:Int)
