/*
 * Loads a channel's category data and turns it into two outputs: entries for a category selector
 * and recycler cells for the page body. loadCategoryInfo runs the request and reports loading,
 * refresh and error states to the view. buildCategoryItems converts the response and publishes
 * both lists. channelPos and channelName are copied into each item during the build, so they must
 * be set before it runs.
 */
package com.dz.business.category.vm

import app.category.CategoryTitleBean
import app.category.model.CategorySecondBean
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import category.CategoryApi
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.ui.component.CategoryBottomBrandComp
import com.dz.business.category.ui.component.CategoryListsComp
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.foundation.router.RouteIntent
import event.EventCallbackSupport
import event.RequestCallback
import exposure.RecyclerCell
import livedata.ObservableLiveData

class CategoryChannelVM : PageVM<RouteIntent>(), EventCallbackSupport<RequestCallback> {
    val categoryItems: ObservableLiveData<MutableList<CategorySecondBean>> =
        ObservableLiveData()
    val listComponents: ObservableLiveData<MutableList<RecyclerCell<*>>> =
        ObservableLiveData()

    var channelPos: String = ""
    var channelName: String = ""

    /**
     * True once a non-empty cell list has been published. It is passed to the view's loading and
     * error callbacks.
     */
    fun hasCategoryComponents() = !listComponents.getValue().isNullOrEmpty()

    fun loadCategoryInfo(categoryId: String) {
        CategoryApi.api
            .fetchCategoryMain()
            .setChannelId(categoryId)
            .onStart {
                getView()?.onLoadState(hasCategoryComponents())
            }.onSuccess {
                buildCategoryItems(it.data, categoryId)
                getView()?.onRefresh()
            }.onError {
                getView()?.onRequestError(it, hasCategoryComponents())
            }.doRequest()
    }

    fun buildCategoryItems(data: CategoryMainData?, categoryId: String) {
        // A null payload leaves both live data values untouched, so previously published lists
        // stay.
        if (data == null) return

        val secondList = mutableListOf<CategorySecondBean>()
        val recyclerCells = mutableListOf<RecyclerCell<*>>()
        // Each category yields one selector entry, flagged true only for index 0, plus a title
        // cell and a list cell. Three categories give 3 entries and 6 cells, plus the brand cell
        // below for 7.
        data.categoryList?.forEachIndexed { index, item ->
            secondList.add(
                CategorySecondBean(
                    item.id,
                    item.title,
                    index == 0
                )
            )
            val titleRecyclerCell = RecyclerCell<Any>()
            titleRecyclerCell.setCompType(CategoryTitleComp::class.java)
            titleRecyclerCell.setData(CategoryTitleBean(item.id, item.subTitle))
            titleRecyclerCell.setType(6)
            recyclerCells.add(titleRecyclerCell)

            val listRecyclerCell = RecyclerCell<Any>()
            listRecyclerCell.setCompType(CategoryListsComp::class.java)
            // The item itself is mutated with its position and channel context before it becomes
            // the list cell's data.
            item.mIndex = index.toString()
            item.mCategoryId = categoryId
            item.mChannelPos = channelPos
            item.mChannelName = channelName
            listRecyclerCell.setData(item)
            listRecyclerCell.setType(6)
            recyclerCells.add(listRecyclerCell)
        }

        if (!data.categoryList.isNullOrEmpty()) {
            val cell = RecyclerCell<Any>().apply {
                setCompType(CategoryBottomBrandComp::class.java)
                setType(6)
            }
            //把品牌展示放到数据的最后一个
            recyclerCells.add(cell)
        }

        // An empty or null categoryList publishes two empty lists, after which
        // hasCategoryComponents returns false.
        categoryItems.setValue(secondList)
        listComponents.setValue(recyclerCells)
    }

}
