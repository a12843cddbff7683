/*
 * Reads a token from TokenService, splits it at underscores into a channel id and a book id, and
 * stores them through ConfigManager and AppPrefs. loadKey is the one path behind both getChannelId
 * and saveKey, and it logs each part it finds.
 */
package app.shortcut

import com.dz.business.base.utils.ConfigManager
import android.text.TextUtils
import app.account.TokenService
import app.prefs.AppPrefs
import app.util.Logger2

class TtKeyCache {
    companion object KeyLoader {

        private var cachedKey: TtKeyInfo? = null

        /**
         * 读取渠道id
         * @return {@link String} 渠道id
         */
        fun getChannelId(): String? = loadKey()?.channelId

        /**
         * 保存tt中的第三方key数据到本地
         */
        fun saveKey() {
            val key = loadKey()
            if (key != null) {
                val channelId = key.channelId
                // Only non-null parts are saved, so a token with only a channel id leaves the
                // stored book id as it was.
                channelId?.let {
                    ConfigManager.saveToken(it, true)
                }

                val bookId = key.bookId
                bookId?.let {
                    AppPrefs.ttBookId = it
                }
            }
        }

        private fun loadKey(): TtKeyInfo? {
            try {
                if (cachedKey != null) {
                    return cachedKey
                }
                // A missing service or token becomes an empty string, so loadKey returns null.
                val tt = TokenService.getService()?.getToken() ?: ""
                Logger2.debug("ttHumeSdk", "tt key:$tt")
                if (!TextUtils.isEmpty(tt)) {
                    val ttKeyInfo: TtKeyInfo = TtKeyInfo()
                    // 格式：渠道id_书籍id
                    val key = tt.split("_").toTypedArray()
                    Logger2.debug("ttHumeSdk", "tt key length:" + key.size)
                    if(key.isNotEmpty()){
                        ttKeyInfo.channelId = key[0].apply { Logger2.debug("ttHumeSdk", "channelId:${this}") }
                    }
                    if (key.size >= 2) {
                        ttKeyInfo.bookId = key[1].apply { Logger2.debug("ttHumeSdk", "bookId:${this}") }
                    }
                    return ttKeyInfo
                }
            } catch (exception: Exception) {
                // Any exception while reading or splitting the token is printed and treated as no
                // key.
                exception.printStackTrace()
            }
            return null
        }
    }

    class TtKeyInfo {
        var bookId: String? = null
        var channelId: String? = null
    }

}
