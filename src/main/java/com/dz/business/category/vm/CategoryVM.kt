/*
 * Fetches the category channel list once and turns it into one CategoryChannelFragment per
 * channel, publishing the list through channelData and the chosen index through selectedPosition.
 * getCategoryInfo is the only entry point. It does nothing once fragments is filled, so the list
 * is built a single time per view model. The loading and error states go through statusHolder and
 * are shown only while no fragments exist.
 */
package com.dz.business.category.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import category.CategoryApi
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.ui.CategoryChannelFragment
import com.dz.foundation.router.RouteIntent

class CategoryVM : PageVM<RouteIntent>() {
    /**
     * Holds the same list the fragments were built from, so the index of an item matches its
     * fragment's index.
     */
    val channelData = MutableLiveData<List<CategoryChannel>>()
    val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Set only when a response arrives after fragments were already built. It carries the index of
     * the checked channel.
     */
    val positionData = MutableLiveData<Int>()
    var selectedPosition: Int = 0

    /** The channel the user swiped or tapped to. */
    fun onPageSelected(position: Int) {
        selectedPosition = position
    }

    fun getCategoryInfo(categoryId:String?){
        if (fragments.isNotEmpty()){
            return
        }
        // The categoryId argument is sent through setSex and may be null.
        CategoryApi.api.fetchCategoryMain().setSex(categoryId)
            .onStart {
                if (fragments.isEmpty()) {
                    statusHolder.showLoading().submit()
                }
            }
            .onSuccess {  response ->
                val data = response.data ?: return@onSuccess
                var checkIndex:Int? = data.categoryChannelList?.indexOfFirst {
                    it.isCheck == 1
                }
                // This branch is reached only if fragments were filled after this request began.
                // It moves the selection without rebuilding any page.
                if (fragments.isNotEmpty()){//已经有数据了就只替换位置指定数据
                    selectedPosition = checkIndex?:0
                    positionData.value = selectedPosition
                    return@onSuccess
                }
                fragments.clear()
                data.categoryChannelList?.forEachIndexed { index, categoryChannel ->
                    //赋值选中位置
                    if (categoryChannel.isCheck == 1) {
                        // If several channels are checked, the last one wins. For flags 0, 1, 1
                        // the index becomes 2. If none is checked, the previous value, initially
                        // 0, stays.
                        selectedPosition = index
                    }
                    fragments.add(CategoryChannelFragment().apply {
                        arguments = Bundle().apply {
                            //传递当前栏目参数
                            putString("channelId", categoryChannel.channelId)
                            // The index is passed as a string, so index 3 arrives as "3".
                            putString("channelPos", index.toString())
                            putString("channelName", categoryChannel.name)
                            // Only the checked channel's fragment gets the whole response. The
                            // others receive only their id, position and name.
                            if (categoryChannel.isCheck == 1) {
                                putSerializable("channelData", response.data)
                            }
                        }
                    })
                }
                channelData.value = data.categoryChannelList

                statusHolder.hide().submit()
            }.onError {
                if (fragments.isEmpty()) {
                    // Errors are shown only while no pages exist, so an existing list stays on
                    // screen.
                    statusHolder.showError(it).withTopHeight(159).submit()
                }
            }.launch()
    }
}
