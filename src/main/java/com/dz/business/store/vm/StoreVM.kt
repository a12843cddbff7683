/*
 * Loads the store's channel configuration once and builds one page fragment per channel for a
 * paged container. getStoreInfo fills fragments, picks currentIndex and publishes the channel list
 * through channelsLiveData. All three follow the same order, so an index means the same channel in
 * each. The page status holder moves from loading to content, and to error only while no fragments
 * exist. upScanStore fires a separate rank request whose result is not used.
 */
package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreChannelWebFragment
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import com.dz.foundation.router.RouteIntent

class StoreVM : PageVM<RouteIntent>() {

    val channelsLiveData = MutableLiveData<List<StoreChannel>>()
    val fragments = mutableListOf<Fragment>()
    var currentIndex = 0

    fun getStoreInfo() {
        // Fragments already present means the channels were built before, so the request is
        // skipped and the existing pages are kept.
        if (!fragments.isNullOrEmpty()) return
        StoreNetWork.get().fetchColumnConfig().setNeedChannel(true).applyPersonalize().applyUserLevel()
            .onStart {
                statusHolder.showLoading().submit()
            }.onSuccess {
                it.data?.run {
                    fragments.clear()
                    channelList?.forEachIndexed { index, storeChannel ->
                        if (storeChannel.isCheck == 1) {
                            // If several channels are checked the last one wins; if none is,
                            // currentIndex keeps its earlier value, which is 0 on a first load.
                            currentIndex = index
                        }
                        // Web channels need a link; otherwise fall back to the native channel page
                        if (storeChannel.channelType == 1 && !storeChannel.channelLink.isNullOrEmpty()) {
                            fragments.add(
                                StoreChannelWebFragment().apply {
                                    arguments = Bundle().apply {
                                        putString(
                                            "channelLink",
                                            storeChannel.channelLink
                                        )
                                    }
                                }
                            )
                        } else {
                            fragments.add(
                                StoreChannelFragment().apply {
                                    arguments = Bundle().also { bundle ->
                                        bundle.putString(
                                            "channelId",
                                            storeChannel.channelId
                                        )
                                        bundle.putString(
                                            "channelPos",
                                            index.toString()
                                        )
                                        bundle.putString(
                                            "channelName",
                                            storeChannel.channelName
                                        )
                                        // Only the checked channel's fragment receives the whole
                                        // response as a serializable argument; the others get just
                                        // id, position and name.
                                        if (storeChannel.isCheck == 1) {
                                            bundle.putSerializable(
                                                "channelData",
                                                it.data
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                    channelsLiveData.value = channelList
                    statusHolder.showContent().submit()
                }
            }.onError {
                // The error state is shown only when no channel pages were built, so existing tabs
                // are not covered by an error screen.
                if (fragments.isNullOrEmpty()) {
                    statusHolder.showError(it).withTopHeight(159).submit()
                }
            }.execute()
    }

    fun upScanStore() {
        // Action type 15 is sent as a string and the success handler is empty, so the call's
        // outcome never reaches this view model.
        StoreNetWork.get().fetchHomeRank().setActionType("15").onSuccess {
        }.execute()
    }
}
