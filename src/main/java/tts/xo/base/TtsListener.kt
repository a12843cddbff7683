package tts.xo.base

import reader.xo.base.TextSection

/**
 * Every callback carries the fid and section may be null. onPlayComplete reports only the fid.
 */
interface TtsListener {

    /**
     * 合成成功
     * @param section 段落信息
     */
    fun onSynthesizeSuccess(fid: String, section: TextSection?)

    /**
     * 合成失败
     */
    fun onSynthesizeError(fid: String, section: TextSection?, code: Int, msg: String)

    /**
     * 播放失败
     */
    fun onPlayError(fid: String, section: TextSection?, code: Int, msg: String)

    /**
     * 播放进度变化
     * @param index 当前进度
     * @param count 总进度
     */
    fun onPlayProgressChange(fid: String, section: TextSection?, index: Int, count: Int)

    /**
     * 播放结束
     */
    fun onPlayComplete(fid: String)
}
