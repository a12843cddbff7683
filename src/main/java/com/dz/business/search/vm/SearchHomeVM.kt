/*
 * Assembles the search home page cells (hot words, history, recommended book list) and keeps the
 * search history. The history lives in memory as a LinkedList and is stored as one comma-joined
 * string in SearchKVData.keySearchHistory. loadHistory rebuilds the list from that string,
 * addHistory and saveHistory write it back, and refreshHistory pushes the reloaded list into
 * historyLiveData. buildItems reloads history from storage each time it runs.
 */
package com.dz.business.search.vm

import android.text.TextUtils
import app.search.data.SearchKVData
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.ui.component.SearchHomeHistoryComp
import com.dz.business.search.ui.component.SearchHomeHotComp
import com.dz.business.search.ui.component.SearchHomeRecBookComp
import exposure.RecyclerCell
import java.util.LinkedList

class SearchHomeVM : ComponentVM() {

    // 历史记录
    private var historyLiveData = CommLiveData<LinkedList<String>>()

    // 搜索历史
    private var history: LinkedList<String>? = LinkedList()

    private val historyListener = object : SearchHomeHistoryComp.HistoryActionListener {
        // 清空历史
        override fun onClearHistory() {
            // Clearing wipes both memory and storage, then refreshHistory reloads from the
            // now-empty string so observers get an empty list.
            clearHistory()
            refreshHistory()
        }
    }

    // 添加搜索记录，最多保留20条
    fun addHistory(keyword: String) {
        history?.apply {
            // A repeated keyword is removed first so it moves to the front instead of appearing
            // twice. That removal also shrinks the list, so nothing is evicted in that case.
            if (isNotEmpty() && contains(keyword)) {
                remove(keyword)
            }
            if (size < 20) {
                addFirst(keyword)
            } else {
                // With 20 entries already held, the oldest entry at the end is dropped before the
                // new keyword goes first, so the size stays at 20.
                removeLast()
                addFirst(keyword)
            }
        }
        saveHistory()
    }

    // 清空历史记录
    fun clearHistory() {
        history?.apply {
            if (isNotEmpty()) {
                clear()
            }
        }
        // Written directly because saveHistory skips writing when the list is empty.
        SearchKVData.keySearchHistory = ""
    }

    // 历史记录item
    fun createHistoryItem(list: LinkedList<String>?): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchHomeHistoryComp::class.java)
        cell.setListener(historyListener)
        cell.setData(list)
        return cell
    }

    // 热搜item
    fun createHotItem(bean: SearchHomeBean): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchHomeHotComp::class.java)
        cell.setData(bean)
        return cell
    }

    // 推荐书单item
    fun createRecBookItem(vo: RecommendBookVo): RecyclerCell<*> {
        val cell = RecyclerCell<Any>()
        cell.setComponentClass(SearchHomeRecBookComp::class.java)
        vo.recommendType = 1
        cell.setData(vo)
        return cell
    }

    fun buildItems(data: SearchHomeBean): List<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()
        if (!data.words.isNullOrEmpty()) {
            items += createHotItem(data)
        }
        // The history cell is added even when there is no history.
        items += createHistoryItem(loadHistory())
        // 书单推荐
        val recommendBookVo = data.recommendBookVo
        if (recommendBookVo != null && !recommendBookVo.bookList.isNullOrEmpty()) {
            items += createRecBookItem(recommendBookVo)
        }
        return items
    }

    fun getHistoryLiveData(): CommLiveData<LinkedList<String>> {
        return historyLiveData
    }

    fun loadHistory(): LinkedList<String>? {
        // Returns the same shared list each time, refilled in place; a stored "a,b" gives [a, b].
        history?.clear()
        val value = SearchKVData.keySearchHistory
        if (!TextUtils.isEmpty(value)) {
            val valueArray = value.split(",")
            valueArray.forEach {
                history?.add(it)
            }
        }
        return history
    }

    fun saveHistory() {
        history?.apply {
            if (this.isNotEmpty()) {
                var content = ""
                this.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        content += "$it,"
                    }
                }
                // Drops the trailing comma, so [a, b] is stored as "a,b"; empty keywords are
                // skipped above.
                if (!TextUtils.isEmpty(content) && content.length > 1) {
                    content = content.substring(0, content.length - 1)
                }
                SearchKVData.keySearchHistory = content
            }
        }
    }

    fun refreshHistory() {
        historyLiveData.setValue(loadHistory())
    }

    companion object {

    }
}
