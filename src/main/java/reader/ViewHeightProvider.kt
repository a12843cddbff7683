/*
 * Exposes one read-only Float height for an implementer to supply.
 */
package reader

interface ViewHeightProvider {
    val viewHeight: Float
}
