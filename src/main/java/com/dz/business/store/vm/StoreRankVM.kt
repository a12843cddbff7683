/*
 * Loads the rank channel list once and builds one RankChannelFragment per channel, passing its id,
 * position and title as arguments. The fragment for the default channel also receives the full
 * response, so it can show data without a second request. selectedIndex marks that default,
 * bankChannelList publishes the channels to the page, and statusHolder switches between loading,
 * content and error.
 */
package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.BankChannelVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.network.StoreNetWork
import com.dz.business.store.ui.page.RankChannelFragment
import app.network.onError
import app.network.onStart
import app.network.onSuccess

class StoreRankVM : PageVM<RankIntent>() {
    var selectedIndex = 0
    val bankChannelList = MutableLiveData<List<BankChannelVo>?>()
    val fragments: MutableList<Fragment> = arrayListOf()

    fun loadRankInfo() {
        // Once fragments exist, further calls return without a new request.
        if (fragments.isNotEmpty()) {
            return
        }
        StoreNetWork.get()
            .fetchChannelList()
            .setRankId(routeIntent?.rankId)
            .setRankType(routeIntent?.sex)
            .onStart {
                statusHolder.showLoading()
                    .submit()
            }
            .onSuccess {
                val rankData = it.data
                if (rankData != null) {
                    fragments.clear()
                    rankData.bankChannelVoList?.forEachIndexed { index, bankChannelVo ->
                        if (bankChannelVo.isDefault == 1) {
                            // If several channels are marked as default, the last one wins; if
                            // none is, the index stays 0.
                            selectedIndex = index
                        }
                        fragments.add(RankChannelFragment().apply {
                            val args = Bundle()
                            args.putString("rankChannelId", bankChannelVo.rankChannelId)
                            args.putString("rankChannelPos", index.toString())
                            args.putString("rankChannelName", bankChannelVo.title)
                            if (bankChannelVo.isDefault == 1) {
                                // Only the default channel gets the whole StoreRankData, passed as
                                // a Serializable.
                                args.putSerializable("rankChannelData", it.data)
                            }
                            arguments = args
                        })
                    }
                    bankChannelList.value = rankData.bankChannelVoList
                    // The loading state is hidden only after fragments and the channel list are
                    // both in place.
                    statusHolder.hide()
                        .submit()
                }
            }
            .onError {
                // The error screen appears only when no fragments exist yet, so content already
                // shown is kept.
                if (fragments.isEmpty()) {
                    statusHolder.showError(it)
                        .submit()
                }
            }
            .doRequest()
    }
}
