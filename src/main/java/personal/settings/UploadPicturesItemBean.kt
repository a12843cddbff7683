/*
 * Holds one picture path; as a data class, equal paths compare equal.
 */
package personal.settings

data class UploadPicturesItemBean(val path: String)
