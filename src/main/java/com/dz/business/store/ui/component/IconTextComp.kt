/*
 * Shows an icon, a title and an optional red dot for a ColumnItem. Tapping the item passes its
 * action to SchemeRouter.route. clearRedDot lets callers hide the dot and also clear the item's
 * flag.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextCompBinding
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadImage

/**
 * 带图标文案项
 */
class IconTextComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreIconTextCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun initListeners() {
        setClickListener(this) {
            // The action is read from mData at tap time, so it always matches the item bound most
            // recently.
            SchemeRouter.route(mData?.action)
        }
    }

    override fun onBindData(item: ColumnItem?) {
        super.onBindData(item)
        item ?: return


        mViewBinding.ivIcon.apply {
            loadImage(
                item.img,
                R.drawable.bbase_bg_default_book_pendant
            )
        }

        mViewBinding.tvTitle.text = item.title

        // Only the value 1 shows the dot. 0, null or any other value hides it.
        when (item.isHasRedDot) {
            1 -> mViewBinding.redDot.visibility = View.VISIBLE
            else -> mViewBinding.redDot.visibility = View.GONE
        }
    }

    /**
     * Clears the flag on the model as well as the view, so binding the same item again keeps the
     * dot hidden. This uses INVISIBLE, which keeps the dot's space, while binding uses GONE.
     */
    fun clearRedDot() {
        mData?.isHasRedDot = 0
        mViewBinding.redDot.visibility = View.INVISIBLE
    }
}
