/*
 * Width and height of the reader view. equals and hashCode compare both fields, so two sizes with
 * the same dimensions count as equal.
 */
package reader.xo.core

/**
 * 阅读器视图尺寸
 */
class ViewSize(val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "XoSize(width=$width, height=$height)"
    }
}
