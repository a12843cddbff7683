/*
 * Groups integer status codes as compile-time constants: zero, then 1000 through 1002.
 */
package reader.xo.base

object XoCode {
    const val SUCCESS = 0
    const val FILE_ERROR = 1000
    const val NO_PLUGIN = 1001
    const val NO_CALLBACK = 1002
}
