/*
 * Splits the SDK config's channel string into a ChannelInfo. applyChannel then stores the parts:
 * the channel id through ConfigManager and the book id into AppPrefs. Both entry points go through
 * parseInfo, which returns null on an empty key or any exception.
 */
package com.dz.business.base.utils

import app.util.Logger2
import config.SdkConfig
import app.prefs.AppPrefs

class TtChannelHelper {
    companion object {
        private var info: ChannelInfo? = null

        fun getChannelId(): String? {
            return parseInfo()?.channelId
        }

        /** 解析渠道串，格式为 "渠道号_书籍ID" */
        fun parseInfo(): ChannelInfo? {
            val parseInfo = try {
                if (info != null) {
                    info
                } else {
                    // A missing config or channel becomes an empty key, which yields null rather
                    // than an empty ChannelInfo.
                    val key = SdkConfig.getConfig()?.channel ?: ""
                    Logger2.logger.log("ttHumeSdk", "tt key:$key")
                    if (key.isNotEmpty()) {
                        val channelInfo = ChannelInfo()
                        // For example, "123_456_x" gives channelId "123" and bookId "456", and
                        // later parts are ignored; a key without "_" sets only channelId.
                        val strings = key.split("_")
                        Logger2.logger.log("ttHumeSdk", "tt key length:${strings.size}")
                        if (strings.isNotEmpty()) {
                            val channelId = strings[0]
                            Logger2.logger.log("ttHumeSdk", "channelId:${channelId}")
                            channelInfo.channelId = channelId
                        }
                        if (strings.size >= 2) {
                            val bookId = strings[1]
                            Logger2.logger.log("ttHumeSdk", "bookId:${bookId}")
                            channelInfo.bookId = bookId
                        }
                        channelInfo
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return parseInfo
        }

        fun applyChannel() {
            val parseInfo = parseInfo()
            // Each value is saved only when present, so a missing bookId leaves AppPrefs.ttBookId
            // unchanged.
            parseInfo?.channelId?.let { ConfigManager.accessor.saveChannel(it, true) }
            parseInfo?.bookId?.let { AppPrefs.ttBookId = it }
        }

    }

    class ChannelInfo {
        var channelId: String? = null
        var bookId: String? = null
    }

}
