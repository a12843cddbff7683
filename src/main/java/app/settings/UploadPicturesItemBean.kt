/*
 * Mutable data holder wrapping one path string, compared by value.
 */
package app.settings

data class UploadPicturesItemBean(var path: String)
