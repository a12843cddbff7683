/*
 * Declares one no-argument callback, onResult, with no return value, for implementers to receive.
 */
package app.web

interface WebCallback {
	fun onResult()
}
