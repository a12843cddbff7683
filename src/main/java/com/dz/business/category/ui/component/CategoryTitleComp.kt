/*
 * Renders a category group header that shows the name from CategoryTitleBean on a white card with
 * top corners rounded by 12dp and square bottom corners.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.dz.business.category.R
import com.dz.business.category.databinding.CategoryTitleCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.ShapeWidget
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.category.CategoryTitleBean
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class CategoryTitleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryTitleCompBinding, CategoryTitleBean>(
    context,
    attrs,
    defStyle
) {
    override fun initViews() {

    }
    override fun initData() {

    }

    override fun initListeners() {
        // The background shape depends only on resources, not on the bound bean, so it is set here
        // rather than in bindData.
        ShapeWidget.ShapeStyle.applyStyle(
            this,
            ContextCompat.getColor(context, R.color.common_card_FFFFFFFF),
            tl = DensityUtils.dpToPx(12f),
            tr = DensityUtils.dpToPx(12f),
            bl = 0f,
            br = 0f,
        )
    }

    override fun bindData(bean: CategoryTitleBean?) {
        super.bindData(bean)
        // A null bean leaves the previous text in place, and a null name shows an empty string.
        bean?.let {  categoryTitleBean ->
            mViewBinding.tvTitle.text = categoryTitleBean.name?:""
        }


    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
