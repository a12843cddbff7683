/*
 * Turns app-relative paths into full page addresses on the current host.
 */
package urlhandler

import config.HostConfig

/**
 * Resolves a web page address: a path without a host ("/h5/...") is taken on the app's current host.
 */
object UrlHandler {
    fun handle(url: String): String {
        // trimEnd keeps a host ending in "/" from doubling the slash before the path.
        return if (url.startsWith("/")) HostConfig.getCurrentHost().trimEnd('/') + url else url
    }
}
