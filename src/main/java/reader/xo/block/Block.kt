/*
 * A value record for one block, with a fixed id and type, a mutable height and an optional tag.
 */
package reader.xo.block

data class Block(
        val id: String,
        val type: Int,
        var height: Float,
        var tag: Any? = null
)
