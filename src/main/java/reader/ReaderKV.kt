/*
 * Holds reader settings such as preload count, auto-add-to-shelf thresholds and TTS voice and
 * speed, each bound through kvProperty to a storage key and a default value. Keys need not match
 * property names: ttsVoiceId is stored under "ttsTimbre".
 */
package reader

import app.kv.KvDataSource

object ReaderKV : KvDataSource {
    var preloadNum: Int by kvProperty("preloadNum", 1)
    var preloadPrevChapter: Boolean by kvProperty("preloadPrevChapter", false)

    // 自动加入书架的阅读时长
    var autoAddShelfTime: Int by kvProperty("autoAddShelfTime", 180)

    // 自动加入书架的，阅读的完整章节数
    var autoAddShelfChapterNum: Int by kvProperty("autoAddShelfChapterNum", 3)

    // TTS 声色
    var ttsVoiceId: String by kvProperty("ttsTimbre", "")
    // TTS 声色名称
    var ttsVoiceTitle: String by kvProperty("ttsVoiceTitle", "")
    // TTS 朗读倍速
    var ttsSpeed: Float by kvProperty("ttsSpeed", 1f)

    // 小组件入口是否已上报
    var isReportWidgetStart: Boolean by kvProperty("isReportWidgetStart", false)

    override fun getKvName(): String = "com.dz.business.reader.data.ReaderKV"
}
