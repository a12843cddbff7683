/*
 * Draws one shelf book cell and turns taps into either a selection change or a request to open the
 * book. A tap flips the ShelfBookInfo's own isSelected flag, so selection state lives in the
 * shared data object, and then posts the book to selectBookEvent so the page can recount. Opening
 * a book and long presses go to whatever ActionListener the page has set.
 */
package com.dz.business.shelf.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.imageload.loadImage
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfInsideEvents
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * One book on the shelf: its cover and name. A tap opens the book through the listener (the shelf
 * page), or in edit mode marks the book selected or not and tells the page; a long press asks the
 * page for edit mode with this book selected.
 */
class ShelfBookItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfBookItemCompBinding, ShelfBookInfo?>(context, attrs),
    ActionListenerHolder<ShelfBookItemComp.ActionListener> {

    /**
     * Stays null until the page assigns it; until then, opening taps and long-press requests are
     * silently dropped.
     */
    override var mActionListener: ActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.clRoot) {
            val book = mData ?: return@setClickListener
            if (book.isEditBook) {
                // The flag is flipped on the data object itself, so a later rebind from the same
                // list shows the same choice.
                book.isSelected = !book.isSelected
                mViewBinding.ivSelect.isSelected = book.isSelected
                mViewBinding.ivSelect.alpha = if (book.isSelected) 1f else 0.3f
                ShelfInsideEvents.get().selectBookEvent().setLatestValue(book)
            } else {
                mActionListener?.gotoRead(book, mViewBinding.ivBook)
            }
        }
        mViewBinding.clRoot.setOnLongClickListener {
            mActionListener?.onLongPressBook(mData?.bookId)
            // The page counts the book it selected for the long press, as it counts a tap's.
            mData?.let { ShelfInsideEvents.get().selectBookEvent().setLatestValue(it) }
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun onBindData(data: ShelfBookInfo?) {
        super.onBindData(data)
        data ?: return
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.ivBook.loadImage(data.coverWap, R.drawable.bbase_bg_default_book, R.drawable.bbase_bg_default_book)
        // The select mark is shown only for books in edit mode, so leaving edit mode hides it on
        // the next bind. An unselected mark is dimmed to 0.3 alpha rather than hidden.
        mViewBinding.ivSelect.visibility = if (data.isEditBook) View.VISIBLE else View.GONE
        mViewBinding.ivSelect.isSelected = data.isSelected
        mViewBinding.ivSelect.alpha = if (data.isSelected) 1f else 0.3f
    }

    /** The shelf page: opens a book in the reader, and enters edit mode on a long press. */
    interface ActionListener : action.ActionListener {
        fun gotoRead(bookInfo: ShelfBookInfo?, ivBook: ImageView)

        fun onLongPressBook(bookId: String?)
    }
}
