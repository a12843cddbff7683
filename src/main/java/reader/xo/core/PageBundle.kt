/*
 * Pairs a document with one of its pages so both travel as one value.
 */
package reader.xo.core

data class PageBundle(
    val doc: XoDoc,
    val page: TextPage,
)
