/*
 * Lists the user's books with auto-purchase switches and sends switch changes to the server.
 * refreshItems fetches the books into items2, one SettingItemStyle3 row each, and then publishes
 * pageType on statusData. buildItems puts a SettingItemStyle1 header before those rows and
 * installs a toggle listener. A toggle goes through the companion's toggleAutoOrder to
 * openCloseAutoOrder, which reports the server result through the row's callback.
 */
package com.dz.business.personal.vm

import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.util.DensityUtils
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import toast.ToastUtil
import personal.settings.SettingItemStyle1
import personal.settings.SettingItemStyle3

/** 自动购买设置页面ViewModel*/
class AutomaticPurchaseActivityVM : SettingItemBaseVM() {
    /**
     * Book rows from the latest refreshItems call, reset to a new empty list at the start of each
     * call.
     */
    var items2 = ArrayList<Any>()

    override fun buildItems() {
        // The header list replaces items only when there is at least one book. With no books,
        // items is left as it was and nothing is added.
        if(items2.size > 0){
            val dataList2 = arrayListOf<Any>(
                SettingItemStyle1(
                    getString(R.string.personal_cancel_auto_purchase_chapter),
                    false,
                    DensityUtils.dpToPx(17f),
                    false
                )
            )
            items = dataList2
        }
        items.addAll(items2)
        style3Listener = (object: SettingItemStyle3Comp.ToggleListener{

            override fun onToggle(data: SettingItemStyle3?, callback: SettingItemStyle3Comp.ToggleCallback) {
                data?.let {
                    // The row's switchOn and the bookId put into expandData by refreshItems must
                    // both be non-null, since the !! operators throw otherwise.
                    toggleAutoOrder(instance = this@AutomaticPurchaseActivityVM,
                        data.switchOn!!,
                        it.expandData?.get("bookId")!!,
                        callback)
                }
            }
        })
    }

    override fun refreshItems() {
        items2 = ArrayList<Any>()

        PersonalNetwork.get().queryCouponList()
            .onSuccess {
                statusHolder.hide().submit()
                val bookList = it.data?.books
                bookList?.let {
                    for (index in 0 until bookList.size) {
                        val paramsMap = HashMap<String, Any?>()
                        val book = it[index]
                        paramsMap["bookId"] = book.bookId
                        paramsMap["lastChapterId"] = book.lastChapterId
                        items2.add(
                            SettingItemStyle3(
                                book.bookName,
                                book.autoPay == 1,
                                if (index == bookList.size - 1) {
                                    false
                                } else {
                                    true
                                },
                                DensityUtils.dpToPx(15f),
                                expandData = paramsMap
                            )
                        )
                    }
                } ?: run {
                    // A missing books list leaves items2 empty.
                    items2 = ArrayList<Any>()
                }

                statusData.value = pageType

            }.onError {
                statusHolder.showError(it).submit()
            }.onStart {
                statusHolder.showLoading().submit()
            }
            .executeAsync()
    }

    /** 根据对应bookId开启或关闭自动购买
     * @param isOn: 开启状态
     * @param bookId: 书籍id
     * @param callback: 结果回调
     */
    fun openCloseAutoOrder(
        isOn: Boolean, bookId:Any,
        callback: SettingItemStyle3Comp.ToggleCallback
    ){
        PersonalNetwork.get().queryOrderList()
            .withAutoOrder(bookId.toString(), isOn)
            .onSuccess {
                statusHolder.hide().submit()
                // Only data with status 1 counts as success. Any other status, or missing data,
                // calls onFailure.
                val retFlag = it.data?.let { bean ->
                    if (bean.status == 1) {
                        true
                    } else {
                        false
                    }
                } ?: run {
                    false
                }
                if(retFlag){
                    callback.onSuccess()
                }else{
                    callback.onFailure()
                }
            }.onStart {
                statusHolder.showLoading().submit()
            }.onError {
                // On a request error the loading state is cleared and the message is toasted, but
                // the callback gets neither onSuccess nor onFailure.
                statusHolder.hide().submit()
                ToastUtil.show(it.message)
            }.executeAsync()
    }


    companion object {
        fun toggleAutoOrder(instance: AutomaticPurchaseActivityVM,
                            isOn: Boolean, bookId:Any,
                            callback: SettingItemStyle3Comp.ToggleCallback){
            instance.openCloseAutoOrder(isOn,bookId,callback)
        }
    }
}
