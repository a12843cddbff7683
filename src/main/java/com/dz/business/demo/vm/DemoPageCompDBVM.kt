/*
 * Runs insert, query, update, delete and count operations on the book table through DaoProvider's
 * book DAO, and reports each outcome as text in message. Each public method launches on
 * viewModelScope on the main dispatcher, moves the DAO call into withContext(Dispatchers.IO), then
 * sets message.value back on the main thread, where LiveData requires it. The only state shared
 * between the methods is message.
 */
package com.dz.business.demo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sync.DaoProvider
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DemoPageCompDBVM : PageVM<RouteIntent>() {

    /**
     * Holds the text of whichever operation finished last; overlapping calls may finish in any
     * order.
     */
    val message = MutableLiveData<String>()

    fun insertData() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Used with the print after the DAO call to log how many milliseconds the batch
                // write took.
                val currentTimeMillis = System.currentTimeMillis()
                println("before $currentTimeMillis")
                val listOf = mutableListOf<BookEntity>()
                // Builds 100 entities with ids test0 to test99, so each repeat call reuses the
                // same ids.
                for (index in 0 until 100) {
                    val element = BookEntity("test${index}")
                    element.setBookName("王家大院")
                    element.setUpdateTime(System.currentTimeMillis())
                    element.setAuthor("小乐1")
                    listOf.add(element)
                }
                // Writes all 100 entities in one DAO call.
                DaoProvider.getBookDao().insertOrUpdateBooks(listOf.toTypedArray())
                println("after ${System.currentTimeMillis() - currentTimeMillis}")
            }
            message.value = "插入成功"
        }

    }

    fun queryData() {
        viewModelScope.launch(Dispatchers.Main) {
            val books = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getAllBooks()
            }
            // If getAllBooks returns null, the message ends in "null" instead of a size.
            message.value = "查询成功${books?.size ?: "null"}"
        }
    }

    fun update() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val bookEntity = BookEntity("test1")
                bookEntity.setBookName("雪山飞狐")
                bookEntity.setAuthor("")
                bookEntity.setUpdateTime(System.currentTimeMillis())
                DaoProvider.getBookDao().updateBooks(arrayOf(bookEntity))
            }
            message.value = "更新成功${Unit}"
        }
    }
    fun updatePart() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Uses the same id as update, but no update time is set on this entity.
                val bookEntity = BookEntity("test1")
                bookEntity.setBookName("萍踪侠影")
                bookEntity.setAuthor("张流")
                DaoProvider.getBookDao().updateBooks(arrayOf(bookEntity))
            }
            message.value = "更新成功${Unit}"
        }
    }

    fun deleteData() {
        viewModelScope.launch(Dispatchers.Main) {
            val deleteBooksById = withContext(Dispatchers.IO) {
                // The value this call returns is appended to the message.
                DaoProvider.getBookDao().deleteBooksByIds(arrayOf("1664088776100","1664088932870"))
            }
            message.value = "删除成功${deleteBooksById}"
        }
    }

    fun deleteAllData() {
        viewModelScope.launch(Dispatchers.Main) {
            val count = withContext(Dispatchers.IO) {
                // Reads the book count on the IO dispatcher and appends it to the message.
                DaoProvider.getBookDao().countBooks()
            }
            message.value = "删除成功${count}"
        }
    }
}
