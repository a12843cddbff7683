package reader

import kv.KvDataSource

object ReaderKV : KvDataSource {
    /**
     * Each value is stored under its key string, not its property name.
     */
    var preloadNum: Int by createPreference("preloadNum", 1)
    var preloadPrevChapter: Boolean by createPreference("preloadPrevChapter", false)

    // 自动加入书架的阅读时长
    var autoAddShelfTime: Int by createPreference("autoAddShelfTime", 180)

    // 自动加入书架的，阅读的完整章节数
    var autoAddShelfChapterNum: Int by createPreference("autoAddShelfChapterNum", 3)

    // TTS 声色
    var ttsVoiceId: String by createPreference("ttsTimbre", "")
    // TTS 声色名称
    var ttsVoiceTitle: String by createPreference("ttsVoiceTitle", "")
    // TTS 朗读倍速
    var ttsSpeed: Float by createPreference("ttsSpeed", 1f)

    // 小组件入口是否已上报
    var isReportWidgetStart: Boolean by createPreference("isReportWidgetStart", false)

    /**
     * A fixed string, so renaming or moving this object leaves it unchanged.
     */
    override fun getName(): String = "com.dz.business.reader.data.ReaderKV"
}
