/*
 * Sets a query parameter in a URL string, replacing an existing value or appending key=value when
 * the key is absent. withTimestamp uses this to write the current milliseconds into a time
 * parameter.
 */
package com.dz.foundation.base.utils

import java.util.Locale

class UrlUtils {

    companion object UrlRewriter {

        fun withTimestamp(url: String): String {
            if (url.isEmpty()) {
                return url
            }
            return replaceQueryParam(
                url,
                "time",
                System.currentTimeMillis().toString()
            )
        }

        /**
         * 替换url中key对应的value，不存在时追加
         */
        fun replaceQueryParam(url: String, key: String, value: String): String {
            // An empty key or value returns the url untouched, so a parameter can never be set to
            // an empty value.
            if (url.isEmpty() || key.isEmpty() || value.isEmpty()) {
                return url
            }
            // The key is searched for case-insensitively, but the result is cut from the original
            // url, so the url's own casing is kept.
            val detectUrl = url.lowercase(Locale.getDefault())
            val detectKey = key.lowercase(Locale.getDefault())
            var index = detectUrl.indexOf("?${detectKey}=")
            if (-1 == index) {
                index = detectUrl.indexOf("&${detectKey}=")
            }
            return if (-1 == index) {
                val connect = if (-1 == detectUrl.indexOf('?')) {
                    '?'
                } else {
                    '&'
                }
                "${url}${connect}${key}=${value}"
            } else {
                // Skips the key plus its leading "?" or "&" and the "=". For example, in
                // "a?Time=1&b=2" with key time, index goes from 1 to 7 and end is 8. The result is
                // "a?Time=" + value + "&b=2".
                index += detectKey.length + 2
                var end = detectUrl.indexOf("&", index)
                if (-1 == end) {
                    end = detectUrl.length
                }
                "${url.substring(0, index)}${value}${url.substring(end)}"
            }
        }
    }
}
