/*
 * Shows one Category as a nested recycler list of its subcategories. bindData clears the inner
 * list and refills it from buildCellList. That method wraps each SubCategoryVo in a RecyclerCell
 * and picks the cell component and item type from category.type. It also copies the parent's
 * channel and column data into each item so the item components can report clicks.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.data.Category
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryListGroupCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class CategoryListsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryListGroupCompBinding, Category>(context, attrs, defStyle) {

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun bindData(category: Category?) {
        super.bindData(category)
        mViewBinding.rv.apply {
            // Clearing first stops a rebind from stacking new cells after the previous category's
            // cells.
            clearCells()
            appendCells(buildCellList(category))
        }
    }

    fun buildCellList(category: Category?): List<RecyclerCell<*>> {
        // A null category or a null subCategoryVoList yields an empty list. Otherwise one cell is
        // added per element, so a type 1 category with 4 items gives 4 CategoryHotItemComp cells
        // of itemType 3.
        return ArrayList<RecyclerCell<SubCategoryVo>>().takeIf {
            category?.subCategoryVoList != null
        }?.also { cellList ->
            category?.subCategoryVoList?.let {  subCategoryVoList ->
                subCategoryVoList.forEachIndexed { index, subCategoryVo ->
                    cellList.add(RecyclerCell<SubCategoryVo>().apply {
                        // type 1 is the hot style
                        componentClass = when(category.type){
                            1 -> CategoryHotItemComp::class.java
                            else -> CategoryItemComp::class.java
                        }
                        // This writes into the item object itself. A null element skips it but
                        // still gets a cell with null data. The string templates turn a null
                        // mChannelName, mChannelPos or mIndex into the text null.
                        subCategoryVo?.apply {
                            outId = category.id
                            channelId = category.mCategoryId
                            channelName = "${category.mChannelName}"
                            channelPos = "${category.mChannelPos}"
                            columnPos = "${category.mIndex}"
                            scColumnName = category.title
                            scColumnId = category.id
                        }
                        data = subCategoryVo
                        itemType = when(category.type){
                            1 -> 3
                            else -> 2
                        }
                    })
                }
            }
        } ?: ArrayList<RecyclerCell<SubCategoryVo>>()
    }


    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
