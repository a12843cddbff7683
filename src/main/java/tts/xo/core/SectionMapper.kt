/*
 * Maps positions and paragraph markers in platInfo's Mrc list onto sections of sectionInfo.
 * findMrcAt picks the first Mrc whose half-open range [begin, end) holds a position, and
 * findSection turns that Mrc into a TextSection.
 */
package tts.xo.core

import reader.xo.base.TextSection
import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo

class SectionMapper(
    private val sectionInfo: SectionInfo,
    private val platInfo: PlatInfo,
) {

    /**
     * An out-of-range or negative index gives 0, the same as a real begin of 0.
     */
    fun getMrcBegin(index: Int): Int {
        var beginAt = 0
        platInfo.mrcList.forEachIndexed { i, mrc ->
            if (i == index) {
                beginAt = mrc.begin
                return beginAt
            }
        }
        return beginAt
    }

    fun getFid(): String {
        return sectionInfo.fid
    }

    fun findSection(mrc: Mrc?): TextSection? {
        if (mrc == null) return null
        sectionInfo.sectionList.forEach {
            // The first section that has the same paragraph index and whose text contains the Mrc
            // prefix wins.
            if (it.paragraphIndex == mrc.index && it.text.contains(mrc.prefix)) {
                return@findSection it
            }
        }
        return null
    }

    fun getMrcCount(): Int {
        return platInfo.mrcList.size
    }

    fun findMrcAt(pos: Int): Mrc? {
        platInfo.mrcList.forEach {
            if (pos >= it.begin && pos < it.end) {
                return@findMrcAt it
            }
        }
        return null
    }

}
