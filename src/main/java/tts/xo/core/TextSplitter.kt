/*
 * Cleans text and cuts it into speech chunks of at most 60 chars. splitText walks the break points
 * from nextBreak, which fall just after punctuation or a newline. It merges consecutive pieces
 * while they fit and slices longer pieces at 60. Cleaning runs first, so every index refers to the
 * cleaned string.
 */
package tts.xo.core

import android.text.TextUtils

import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

object TextSplitter {

    /**
     * 得到下一个断点   没有标点时返回文本末尾
     */
    private fun nextBreak(cs: CharArray, beginFrom: Int): Int {
        // -1 ends splitText's loop; with no later punctuation, the break is cs.size, so the tail
        // becomes one piece.
        if (beginFrom >= cs.size) return -1
        var breakPosition = cs.size
        for (i in beginFrom until cs.size) {
            if (isPunctuation(cs[i])) {
                breakPosition = i + 1
                break
            }
        }
        return breakPosition
    }

    private fun cleanText(text: String): String {
        var line = text
        try {
            // Runs of ideographic spaces vanish, while ASCII space runs collapse to one; if a step
            // throws, the original text is returned.
            line = line.replace("\uFEFF", "")
                .replace(Regex("\u3000{2,}"), "")
                .replace(Regex(" {2,}"), " ")
                .replace("\t", "")
                .replace("\u00A0", "")
                .replace("\u2003", "")
                .replace("\u2002", "")
                .replace("\r", "")
                .replace(Regex("\n{1,}"), "\n")   // 空行当换行符
            line = filterGbk(line)
        } catch (_: Exception) {

        }
        return line
    }

    private fun filterGbk(line: String): String {
        var encoder: CharsetEncoder? = null
        try {
            val charset = Charset.forName("GBK")
            encoder = charset.newEncoder()
        } catch (_: Exception) {
        }
        // Without a GBK charset, the text is returned unfiltered.
        encoder ?: return line
        val sb = StringBuilder()
        for (ch in line.toCharArray()) {
            try {
                val canEncode = encoder.canEncode(ch)
                if (canEncode) {
                    sb.append(ch)
                }
            } catch (_: Exception) {
            }
        }
        return sb.toString()
    }

    private fun isPunctuation(c: Char): Boolean {
        return ",.!?:;，。！？：；、”\"》…\n".contains(c)
    }

    fun splitText(text: String): MutableList<String> {
        val blanks = mutableListOf<String>()
        val line = cleanText(text)
        if (TextUtils.isEmpty(line)) return blanks
        val currentShortText = StringBuilder()
        val charArray = line.toCharArray()
        var last = 0
        var next = nextBreak(charArray, last)
        while (next != -1) {
            val length = next - last
            // Example: last=0 with the next break at 100 flushes the buffer, emits chars 0 to 60
            // alone, and the next pass resumes at 60.
            if (length > 60) {
                // 长句按60字截断，剩余部分从截断处继续
                next = last + 60
                if (currentShortText.isNotEmpty()) {
                    val one = currentShortText.toString()
                    blanks.add(one)
                    currentShortText.clear()
                }
                blanks.add(line.substring(last, next))
            } else {
                // A buffer of 50 plus a 10-char piece makes 60 and is kept; an 11-char piece
                // flushes the 50 and starts a new buffer.
                if (currentShortText.length + length <= 60) {
                    // 没有到60字 接着加
                    currentShortText.append(line.subSequence(last, next))
                } else if (currentShortText.length + length > 60) {
                    // 已经超了  先输出当前内容
                    if (currentShortText.isNotEmpty()) {
                        val one = currentShortText.toString()
                        blanks.add(one)
                        currentShortText.clear()
                    }
                    currentShortText.append(line.subSequence(last, next))
                }
            }
            last = next
            next = nextBreak(charArray, last)
        }
        if (currentShortText.isNotEmpty()) {
            blanks.add(currentShortText.toString())
        }
        return blanks
    }

}
