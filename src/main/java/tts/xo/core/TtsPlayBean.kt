/*
 * Holds one synthesis result for a TextSection, with a result code, an optional audio file and a
 * message.
 */
package tts.xo.core

import java.io.File

import reader.xo.base.TextSection

data class TtsPlayBean(
    val section: TextSection,
    val code: Int,
    val file: File? = null,
    val msg: String = "",
) {
    /**
     * 删除音频文件
     */
    fun deleteFile() {
        file?.let {
            // A missing file is skipped, and the delete result is ignored.
            if (it.exists()) it.delete()
        }
    }

    /**
     * 是否是同一段落   根据fid和paragraphIndex对比
     */
    fun isSameParagraph(speech: TtsPlayBean?): Boolean {
        if (speech == null) return false
        // Only fid and paragraphIndex are compared, so different sections of one paragraph count
        // as the same.
        return section.fid == speech.section.fid && section.paragraphIndex == speech.section.paragraphIndex
    }

    /**
     * 是否存在音频或者错误
     */
    fun hasFileOrError(): Boolean {
        return file != null || isErrorCode()
    }

    /**
     * 是否是错误码
     */
    fun isErrorCode(): Boolean {
        return code == 3011 || code == 4009 || code == 4010 || code == 4011 || code == 501 || code == 503
    }

}
