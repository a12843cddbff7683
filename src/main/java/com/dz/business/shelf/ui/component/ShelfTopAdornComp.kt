/*
 * Toggles the shelf's edit entry and, on tap, puts the shared shelf view model into edit mode with
 * EditBookMode(true, null), but only while ShelfVM.isNeedRefreshStatic() is false.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.reader.ShelfViewModel
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfTopAdornCompBinding
import com.dz.business.shelf.vm.ShelfVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfTopAdornComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<ShelfTopAdornCompBinding, Boolean>(context, attrs, defStyleAttr) {

    override fun bindData(data: Boolean?) {
        super.bindData(data)
        // INVISIBLE, not GONE, keeps tvEdit's layout space. The entry shows only for null or false
        // data while the static flag is clear.
        mViewBinding.tvEdit.visibility = if (data == true || ShelfVM.isNeedRefreshStatic()) View.INVISIBLE else View.VISIBLE
    }

    override fun initData() {

    }

    fun initObservers() {

    }

    override fun initListener() {
        mViewBinding.tvEdit.clickWithTrack {
            if (!ShelfVM.isNeedRefreshStatic()) {
                ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(true, null))
            }
        }
    }

}
