/*
 * Turns text into document paragraphs: splitText cuts raw text after each newline, and each piece
 * goes through splitParagraph, which splits it into grapheme clusters, classifies each one as an
 * XoChar and marks line-break points from a line BreakIterator before commitParagraph stores it.
 * Subclasses supply parse and decide where the text comes from. titleOffset gives the offset used
 * for each piece.
 */
package reader.document.plugin

import android.text.TextUtils
import reader.document.core.XoChar
import reader.document.core.XoDoc
import reader.document.core.XoParagraph
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import java.text.BreakIterator

abstract class BasePlugin {

    abstract fun parse(xoDoc: XoDoc, callback: ReaderCallback?)

    /**
     * Gives 1 only for the first piece (index 0) of a file that contains a title, and 0 for every
     * other case.
     */
    fun titleOffset(xoFile: XoFile, index: Int) = if (xoFile.containsTitle && index == 0) {
        1
    } else 0

    /**
     * Each newline char ends a piece and stays at its end, and any text after the last newline
     * becomes a final piece: "ab\ncd" gives "ab\n" and "cd", while "ab\n" gives only "ab\n". Empty
     * input gives an empty list.
     */
    fun splitText(content: String): ArrayList<String> {
        val strArr = ArrayList<String>()
        if (!TextUtils.isEmpty(content)) {
            var startIndex = 0
            val charArray = content.toCharArray()
            val length = charArray.size
            var i = 0
            while (i < length) {
                val c = charArray[i]
                i++
                if (XoChar.isNewline(c)) {
                    strArr.add(String(charArray, startIndex, i - startIndex))
                    startIndex = i
                }
            }
            if (startIndex < charArray.size) {
                strArr.add(String(charArray, startIndex, charArray.size - startIndex))
            }
        }
        return strArr
    }

    /**
     * list and charRanges are parallel, so the cluster whose range holds breakIndex gets
     * breakLine. An index past the last cluster, such as the text length, marks nothing.
     */
    fun markBreakAt(list: ArrayList<XoChar>, charRanges: ArrayList<CharRange>, breakIndex: Int) {
        charRanges.forEachIndexed { index, charRange ->
            if (charRange.containsIndex(breakIndex)) {
                list[index].breakLine = true
                return
            }
        }
    }

    fun splitParagraph(xoDoc: XoDoc, text: String, offset: Int, callback: ReaderCallback?) {
        val srcText = callback?.convertText(text) ?: text
        val charList = ArrayList<XoChar>()
        val charRanges = ArrayList<CharRange>()
        BreakIterator.getCharacterInstance()?.run {
            setText(srcText)
            var s = first()
            var e = next()
            var lineBegin = true
            while (e != BreakIterator.DONE) {
                val charCount = e - s
                val charStr = srcText.substring(s, e)
                val xoChar = XoChar(charStr.toCharArray())
                // charCount is in UTF-16 units, so a cluster of more than one unit, such as a
                // surrogate pair, is type 4. Blanks are type 2 only while lineBegin still holds,
                // so "  a b" gives 2, 2, 0, 1, 0.
                if (charCount > 1) {
                    xoChar.charType = 4
                    lineBegin = false
                } else if (XoChar.isNewline(xoChar.charArray[0])) {
                    xoChar.charType = 3
                    lineBegin = false
                } else if (XoChar.isBlankChar(xoChar.charArray[0])) {
                    if (lineBegin) {
                        xoChar.charType = 2
                    } else {
                        xoChar.charType = 1
                    }
                } else {
                    xoChar.charType = 0
                    lineBegin = false
                }
                charList.add(xoChar)
                charRanges.add(CharRange(s, charCount))
                s = e
                e = next()
            }
        }

        val lineIter = BreakIterator.getLineInstance()
        lineIter?.run {
            setText(srcText)
            var breakIndex = first()
            while (breakIndex != BreakIterator.DONE) {
                markBreakAt(charList, charRanges, breakIndex)
                breakIndex = next()
            }
        }
        commitParagraph(xoDoc, charList, offset)
    }


    fun commitParagraph(xoDoc: XoDoc, charList: ArrayList<XoChar>, offset: Int) {
        // adjustTail runs before addParagraph, so trailing inline chars are already retyped when
        // the list is stored.
        val paragraph = XoParagraph(offset, adjustTail(charList))
        xoDoc.addParagraph(paragraph, charList)
    }

    fun adjustTail(charList: ArrayList<XoChar>): Boolean {
        if (charList.isEmpty()) return true
        for (i in charList.size - 1 downTo 0) {
            val ch = charList[i]
            if (ch.isBlockType()) {
                continue
            }
            if (ch.isInlineType()) {
                ch.charType = 2
                continue
            }
            return false
        }
        return true
    }

    data class CharRange(val start: Int, val count: Int) {
        fun containsIndex(index: Int): Boolean {
            return start <= index && start + count > index
        }
    }
}
