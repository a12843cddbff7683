/*
 * Turns text into XoDoc paragraphs: splitWords cuts content into newline-terminated pieces, and
 * layoutParagraph converts each piece into typed XoChar clusters, marks line-break opportunities
 * and appends the result as a TextParagraph. Subclasses implement parse to obtain the text and
 * drive this loop, passing titleOffset as the indent count so only a titled file's first piece
 * differs.
 */
package reader.xo.plugin

import android.text.TextUtils
import java.text.BreakIterator
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.core.TextParagraph
import reader.xo.core.XoChar
import reader.xo.core.XoDoc

abstract class BasePlugin {

    abstract fun parse(xoDoc: XoDoc, callback: ReaderCallback?)

    /**
     * Gives 1 only for the first piece of a file flagged containsTitle, else 0.
     */
    fun titleOffset(xoFile: XoFile, index: Int): Int {
        return if (xoFile.containsTitle && index == 0) 1 else 0
    }

    /**
     * Each piece keeps its newline at its end; if '\n' counts as a newline, "ab\ncd" yields "ab\n"
     * and "cd", and empty input yields an empty list.
     */
    fun splitWords(content: String): ArrayList<String> {
        val list = ArrayList<String>()
        if (TextUtils.isEmpty(content)) return list
        val chars = content.toCharArray()
        val length = chars.size
        var start = 0
        var index = 0
        while (index < length) {
            if (XoChar.isNewline(chars[index++])) {
                list.add(String(chars, start, index - start))
                start = index
            }
        }
        if (start < chars.size) {
            list.add(String(chars, start, chars.size - start))
        }
        return list
    }

    fun layoutParagraph(
        xoDoc: XoDoc, paragraph: String, indentChars: Int,
        callback: ReaderCallback?
    ) {
        // A null callback or a null conversion keeps the text unchanged; all offsets below refer
        // to the converted text.
        val processedParagraph = callback?.convertText(paragraph) ?: paragraph

        val charList = ArrayList<XoChar>()
        val ranges = ArrayList<CharRange>()
        val charIterator = BreakIterator.getCharacterInstance()
        charIterator?.let {
            it.setText(processedParagraph)
            var start = it.first()
            var end = it.next()
            // Stays true across leading spaces, so only spaces before the first other cluster get
            // type 2; a newline or any other cluster clears it.
            var isFirstChar = true

            // type codes: 4 multi-char cluster, 3 newline, 2 leading space, 1 space, 0 other
            while (end != BreakIterator.DONE) {
                val count = end - start
                val charStr = processedParagraph.substring(start, end)
                val xc = XoChar(charStr.toCharArray())

                when {
                    count > 1 -> {
                        xc.charType = 4
                        isFirstChar = false
                    }

                    XoChar.isNewline(xc.charArray[0]) -> {
                        xc.charType = 3
                        isFirstChar = false
                    }

                    XoChar.isSpace(xc.charArray[0]) -> {
                        xc.charType = if (isFirstChar) 2 else 1
                    }

                    else -> {
                        xc.charType = 0
                        isFirstChar = false
                    }
                }

                charList.add(xc)
                // Kept parallel to charList so that break offsets from the line iterator can be
                // mapped back to clusters.
                ranges.add(CharRange(start, count))
                start = end
                end = it.next()
            }
        }

        val lineIterator = BreakIterator.getLineInstance()
        lineIterator?.let {
            it.setText(processedParagraph)
            var index = it.first()
            while (index != BreakIterator.DONE) {
                // first() yields 0, so a non-empty paragraph's first cluster is always marked; the
                // final offset equals the text length and matches no range.
                markLineStart(charList, ranges, index)
                index = it.next()
            }
        }

        appendParagraph(xoDoc, charList, indentChars)
    }

    private fun appendParagraph(
        xoDoc: XoDoc,
        charList: ArrayList<XoChar>,
        indentChars: Int
    ) {
        val textParagraph = TextParagraph(indentChars, isLineComplete(charList))
        xoDoc.addParagraph(textParagraph, charList)
    }

    /**
     * Walks backwards: images are skipped and heading-like chars retyped to 2, so the result is
     * true only if every char is one of these; the first other char from the end returns false and
     * leaves earlier chars untouched.
     */
    private fun isLineComplete(charList: ArrayList<XoChar>): Boolean {
        if (charList.isEmpty()) {
            return true
        }
        for (i in charList.size - 1 downTo 0) {
            val prev = charList[i]
            when {
                prev.isImage() -> {
                    continue
                }

                prev.isHeadingLike() -> {
                    prev.charType = 2
                }

                else -> {
                    return false
                }
            }
        }
        return true
    }

    private fun markLineStart(
        charList: ArrayList<XoChar>, ranges: ArrayList<CharRange>, breakIdx: Int
    ) {
        val length = ranges.size
        for (i in 0 until length) {
            val range = ranges[i]
            if (range.contains(breakIdx)) {
                charList[i].breakLine = true
                break
            }
        }
    }

    /**
     * Half-open span: start 3, count 2 covers offsets 3 and 4.
     */
    data class CharRange(val start: Int, val count: Int) {
        infix fun contains(idx: Int) = idx in start until start + count
    }
}
