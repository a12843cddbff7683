/*
 * Shows up to six hot search words in a recycler list and, when there are more than six, lets the
 * user page through them six at a time. bindData stores the full list, shows the first six and
 * reveals the change button. Each click asks sliceWords for the next six and replaces the shown
 * cells. mToIndex links the calls: sliceWords records where a slice ended, and the next click
 * starts there, wrapping to the list start.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.Word
import com.dz.business.search.databinding.SearchHomeHotCompBinding
import app.util.dp
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchHomeHotComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHotCompBinding, SearchHomeBean>(context, attrs, defStyleAttr) {
    /**
     * 全部热词
     */
    var mAllWords: List<Word>? = null

    /**
     * 页面展示的6个热词
     */
    var mShowWords: List<Word>? = null

    /**
     * 换一批 上一index
     */
    var mToIndex = 0
    override fun initListeners() {
        setPadding(0, 8.dp, 0, 0)
    }

    override fun initListener() {
        mViewBinding.llChange.clickView {
            onChangeClick()
        }
    }

    override fun initData() {
    }

    override fun bindData(data: SearchHomeBean?) {
        super<UIConstraintComponent>.bindData(data)
        mAllWords = data?.words
        mViewBinding.rlHot.clearCells()
        // With no words the method returns after clearing the list, before touching llChange.
        if (mAllWords.isNullOrEmpty()) return
        // With six or fewer words all of them fit, so the change button is hidden and mToIndex is
        // left unchanged.
        if (mAllWords!!.size <= 6) {
            mShowWords = mAllWords
            mViewBinding.llChange.visibility = View.GONE
        } else {
            mShowWords = sliceWords(0, 6, mAllWords!!)
            mViewBinding.llChange.visibility = View.VISIBLE
        }
        val cells = buildCells(mShowWords)
        mViewBinding.rlHot.appendCells(cells)
    }

    private fun buildCells(words: List<Word>?): MutableList<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        if (words.isNullOrEmpty()) return cells
        words.forEach {
            val cell = buildCell(it)
            cells.add(cell)
        }
        return cells
    }

    private fun buildCell(data: Word): RecyclerCell<*> {
        val cell = RecyclerCell<Word>()
        cell.setViewClass(SearchHomeHotItem::class.java)
        cell.setViewData(data)
        return cell
    }

    /**
     * 点击换一批
     */
    private fun onChangeClick() {
        // The button is visible only after bindData saw more than six words, so mAllWords is
        // non-null here.
        mShowWords = sliceWords(mToIndex, mToIndex + 6, mAllWords!!)
        mViewBinding.rlHot.clearCells()
        val cells = buildCells(mShowWords)
        mViewBinding.rlHot.appendCells(cells)
    }

    // Takes words [fromIndex, toIndex), wrapping around to the start of the list when it runs past the end
    private fun sliceWords(fromIndex: Int, toIndex: Int, list: List<Word>): MutableList<Word> {
        val slice = mutableListOf<Word>()
        if (toIndex <= list.size) {
            slice.addAll(list.subList(fromIndex, toIndex))
            // With 12 words, the second click ends at 12; the next call takes the wrapping branch
            // with an empty first part and returns words 0 to 5.
            mToIndex = toIndex
        } else {
            slice.addAll(list.subList(fromIndex, list.size))
            // With 10 words and fromIndex 6, four words come from the tail, supply is 2, words 0
            // and 1 are appended, and mToIndex becomes 2.
            val supply = toIndex - list.size
            for (i in 0 until supply) {
                slice.add(list[i])
            }
            mToIndex = supply
        }
        return slice
    }

    companion object
}
