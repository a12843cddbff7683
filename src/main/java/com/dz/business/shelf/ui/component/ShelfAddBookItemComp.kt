/*
 * Shows a shelf tile whose add button opens the main screen on the store tab. The bound Int is
 * never read: binding only hides the tile while ShelfVM reports that books are being deleted.
 * Before navigating, a click leaves edit mode if deletion is active, then records a click event.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBinding
import com.dz.business.shelf.vm.ShelfVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.ui.widget.setShapeBackground
import app.reader.ShelfViewModel
import track.trackClick

class ShelfAddBookItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfAddBookItemCompBinding, Int>(context, attrs) {

    override fun initData() {
    }

    override fun initView() {
        setShapeBackground(getColorCompat(R.color.common_card_FFFFFFFF))
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivAdd) {
            if (ShelfVM.isDeletingBooksStatic()) {
                // Posting EditBookMode(false) first makes the shelf leave delete mode before the
                // store opens.
                ShelfViewModel.getViewModel().editMode.post(EditBookMode(false))
            }

            MainMR.instance.main().apply { selectedTab = "store" }.start()
            it.trackClick(title = "书架更多", elementParam = "store")
        }
    }

    override fun onBindData(data: Int?) {
        super.onBindData(data)
        // INVISIBLE keeps the tile's layout space, so the grid does not reflow while deleting.
        mViewBinding.clRoot.visibility = if (ShelfVM.isDeletingBooksStatic()) View.INVISIBLE else View.VISIBLE
    }

}
