/*
 * Shows one hot search word as a text that can be tapped. A tap posts the word's title through the
 * event that AppConfigSource.get().observeUserId() returns. bindData sets the text, while the
 * listener reads mData when the tap happens, so it posts the latest bound word.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.config.AppConfigSource
import com.dz.business.search.data.Word
import com.dz.business.search.databinding.SearchHomeHotItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * One hot search word of the search home page; a tap searches for it (the page takes the word from
 * the hot-word event, AppConfigSource.observeUserId).
 */
class SearchHomeHotItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHotItemBinding, Word>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.tvWord.clickView {
            // If no word is bound, or the word has no title, the tap posts nothing.
            mData?.title?.let { AppConfigSource.get().observeUserId().post(it) }
        }
    }

    override fun bindData(data: Word?) {
        super<UIConstraintComponent>.bindData(data)
        mViewBinding.tvWord.text = data?.title
    }
}
