/*
 * Loads a paged, filterable book list for a category and converts each response into recycler
 * cells. loadCategoryDetail sends the request and posts the raw response to detailLiveData.
 * buildPageItems turns a response into cells; it remembers the latest filter options in
 * conditionBean and accumulates books across pages in bookList. The getChecked methods and
 * getSelectedText read conditionBean, so they reflect the most recent response that carried filter
 * options.
 */
package com.dz.business.category.vm

import android.text.TextUtils
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import category.CategoryApi
import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.CategoryDetailBean
import com.dz.business.category.ui.component.CategoryBookEmptyComp
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryDetailBookItem
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.track.trace.fromRouteIntent
import event.EventCallbackSupport
import event.RequestCallback
import exposure.RecyclerCell
import livedata.ObservableLiveData

class CategoryDetailVM : PageVM<CategoryDetailIntent>(), EventCallbackSupport<RequestCallback> {

    var detailLiveData: ObservableLiveData<CategoryDetailBean?> = ObservableLiveData()
    var conditionBean: CategoryConditionBean? = null
    /**
     * Holds every book loaded since the last page-1 response reached buildPageItems.
     */
    var bookList = mutableListOf<BaseBookInfo>()

    fun buildEmptyComp(): RecyclerCell<*> {
        val emptyComp = RecyclerCell<Any>().apply {
            setCompType(CategoryBookEmptyComp::class.java)
            setData("")
        }
        return emptyComp
    }

    fun buildBookItem(book: CategoryBookBean): RecyclerCell<*> {
        val bookItem = RecyclerCell<Any>().apply {
            setCompType(CategoryDetailBookItem::class.java)
            setData(book)
        }
        return bookItem
    }

    fun buildNetErrorComp(actionListener: CategoryBookNetErrorComp.RetryListener): RecyclerCell<*> {
        val errorComp = RecyclerCell<Any>().apply {
            setCompType(CategoryBookNetErrorComp::class.java)
            setData("")
            setListener(actionListener)
        }
        return errorComp
    }

    fun buildFilterComp(
        detailBean: CategoryConditionBean,
        actionListener: CategoryFilterComp.ActionListener
    ): RecyclerCell<*> {
        val filterItem = RecyclerCell<Any>().apply {
            setCompType(CategoryFilterComp::class.java)
            setData(detailBean)
            setListener(actionListener)
        }
        return filterItem
    }

    fun buildPageItems(
        detailBean: CategoryDetailBean?,
        actionListener: CategoryFilterComp.ActionListener
    ): MutableList<RecyclerCell<*>> {
        val componentList = mutableListOf<RecyclerCell<*>>()
        // A null response yields an empty list. When filter options are present, conditionBean is
        // replaced and the filter cell comes first.
        detailBean?.let { bean ->
            bean.categorySecondVo?.let {
                conditionBean = it
                componentList.add(
                    buildFilterComp(it, actionListener)
                )
            }

            // Page 1 starts a fresh accumulation, so a refresh or new filter does not append to
            // the earlier result.
            if (bean.page == 1) {
                bookList.clear()
            }
            val books = bean.bookList
            if (!books.isNullOrEmpty()) {
                // Each book is tagged with the route intent's source node before it becomes a
                // cell. For example, page 2 with 10 books and no filter options returns 10 cells
                // and grows bookList by 10.
                books.forEach { book ->
                    book.sourceNode = routeIntent?.fromRouteIntent()
                    componentList.add(buildBookItem(book))
                }
                bookList.addAll(books)
            } else {
                // An empty later page adds no cells. An empty first page adds the empty-state cell
                // after any filter cell.
                if (bean.page == 1) {
                    componentList.add(buildEmptyComp())
                }
            }
        }
        return componentList
    }

    fun loadCategoryDetail(
        bigCategoryId: String?,
        twoCategoryId: Int,
        sort: Int?,
        bookStatus: Int?,
        wordNum: Int?,
        page: Int
    ) {
        CategoryApi.api.fetchCategoryDetail()
            .withFilters(
                bigCategoryId, twoCategoryId, sort, bookStatus, wordNum, page,
                twoCategoryName = routeIntent?.twoCategoryName
            )
            .withTag(pageSource)
            .onStart {
                // Only the first page shows the loading state; later pages load without it.
                if (page == 1) {
                    statusHolder.showLoading().submit()
                }
            }
            .onSuccess {
                // No cells are built here; detailLiveData carries the response to its observers.
                detailLiveData.setValue(it.data)
                statusHolder.hide().submit()
            }.onError {
                statusHolder.hide().submit()
                // The second argument is true for any page after the first.
                getView()?.onRequestError(it, page > 1)
            }.doRequest()
    }

    /**
     * Returns the value of the first checked status option. It is null when there are no options,
     * no list, or nothing checked; the sort and word-count getters follow the same rule.
     */
    fun getCheckedBookStatus(): Int? {
        return conditionBean?.bookStatusVoList?.let { statusList ->
            statusList.firstOrNull { it.isCheck }
        }?.bookStatus
    }

    fun getCheckedSort(): Int? {
        return conditionBean?.sortList?.let { sortList ->
            sortList.firstOrNull { it.isCheck }
        }?.sort
    }

    fun getCheckedWordNum(): Int? {
        return conditionBean?.wordNumList?.let { numList ->
            numList.firstOrNull { it.isCheck }
        }?.wordNum
    }

    /**
     * Builds a summary label from checked options in the order status, word count, sort. Index 0
     * is skipped in the status and word-count lists but not in sort.
     */
    fun getSelectedText(): String {
        var selectedText: StringBuilder = StringBuilder()
        conditionBean?.let {
            it.bookStatusVoList?.let { bookStatuses ->
                if (bookStatuses.isNotEmpty()) {
                    // Status names are appended without a separator, so two checked statuses would
                    // run together.
                    bookStatuses.forEachIndexed { index, data ->
                        if (data.isCheck && (index != 0)) {
                            selectedText.append(data.name)
                        }
                    }
                }
            }

            it.wordNumList?.let { wordNumList ->
                if (wordNumList.isNotEmpty()) {
                    wordNumList.forEachIndexed { index, data ->
                        if (data.isCheck && index != 0) {
                            // A dot is added only when text already exists. With status index 2
                            // named A checked, word index 0 checked and sort B checked, the result
                            // is A·B.
                            if (TextUtils.isEmpty(selectedText)) {
                                selectedText.append(data.name)
                            } else {
                                selectedText.append("·${data.name}")
                            }
                        }
                    }
                }
            }

            it.sortList?.let { sortList ->
                if (sortList.isNotEmpty()) {
                    sortList.forEachIndexed { index, data ->
                        if (data.isCheck) {
                            if (TextUtils.isEmpty(selectedText)) {
                                selectedText.append(data.name)
                            } else {
                                selectedText.append("·${data.name}")
                            }
                        }
                    }
                }
            }
        }

        // When nothing qualifies, a fixed default label is returned instead of an empty string.
        if (TextUtils.isEmpty(selectedText)) {
            selectedText.append("综合排序")
        }

        return selectedText.toString()
    }

}
