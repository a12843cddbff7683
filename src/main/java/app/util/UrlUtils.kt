/*
 * Sets or replaces one query parameter in a URL string, matching the key case-insensitively and
 * only after '?' or '&'. getUrl uses it to stamp a "time" parameter with the current milliseconds.
 * An empty url, key or value returns the url unchanged.
 */
package app.util

import java.util.Locale

class UrlUtils {
    companion object UrlCompanion {
        fun getUrl(url: String): String {
            if (url.isEmpty()) return url;
            return replaceQueryParam(url, "time", System.currentTimeMillis().toString());
        }

        /**
         * 若该Url参数中已存在名称为key的参数，则替换已存在的同名参数；反之则在Url中添加包含key-value内容的参数。
         *
         * 只适用于参数是简单类型，比如String或int。使用`value = Base64.encode("xxx", Base64.NO_WRAP);`来处理Base64编码
         * 使用 `value = URLEncoder.encode("xxx", "utf8");`来处理utf8
         *
         * @param url Url参数
         * @param key 参数名
         * @param value 参数内容
         * @return 替换参数值之后的url
         */
        fun replaceQueryParam(url: String, key: String, value: String): String {
            var urlValue = url
            if (url.isEmpty() || key.isEmpty() || value.isEmpty()) return urlValue
            var index = urlValue.lowercase(Locale.getDefault()).indexOf("?" + key.lowercase(Locale.getDefault()) + "=") // ?&才是正常的前缀，忽略其他情况的大小写
            if (-1 == index) {
                index = urlValue.lowercase(Locale.getDefault()).indexOf("&" + key.lowercase(Locale.getDefault()) + "=") // ?&才是正常的前缀，忽略其他情况的大小写
            }
            if (-1 == index) {
                //不存在
                val firstParam = if (-1 == urlValue.lowercase(Locale.getDefault()).indexOf('?')) '?' else '&'
                return "$url$firstParam$key=$value"
            }
            //存在同key参数的情况下
            //忽略后续的相同key参数
            index += key.lowercase(Locale.getDefault()).length + 2//skip包含 &/?、key名称、=
            val end = urlValue.lowercase(Locale.getDefault()).indexOf("&", index)
            val endIndex = if (-1 == end) urlValue.lowercase(Locale.getDefault()).length else end
            return (url.substring(0, index)
                    + value
                    + url.substring(endIndex))
        }
    }
}
