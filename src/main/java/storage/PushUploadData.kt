/*
 * Holds an optional status value, which is null when none was set.
 */
package storage

data class PushUploadData(var status: Int? = null)
