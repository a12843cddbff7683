/*
 * Demo list screen that fills its recycler with view-model items and supports pull-to-refresh and
 * load-more. Each path waits two seconds on the IO dispatcher, then on the main thread changes the
 * cells and reports the new item count to its notifier; refresh replaces all cells, load-more
 * appends. Item events from ListItemComp arrive via a LiveDataBus proxy and are only logged.
 */
package com.dz.business.demo.ui.page

import androidx.lifecycle.lifecycleScope
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoListViewActivityBinding
import com.dz.business.demo.ui.component.ListItemComp
import com.dz.business.demo.vm.ListViewActivityVM
import exposure.DownRefreshNotify
import exposure.LoadMoreNotify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.LiveDataBus
import app.util.Logger2

class ListViewActivity : BaseActivity<DemoListViewActivityBinding, ListViewActivityVM>() {

    override fun initView() {
    }

    override fun initData() {
        viewBinding.rv.setting.onDownRefresh {
            doRefresh(it)
        }
        viewBinding.rv.setting.onLoadMore {
            doLoadMore(it)
        }

        val list = viewModel.buildItems()
        viewBinding.rv.appendCells(list)
    }

    override fun initListener() {
        val proxy = LiveDataBus.newProxy(ListItemComp.ListItemEventSource::class.java)
        proxy.events.observeNew(this) {
            Logger2.i(uiTag, "testActionEvent $it")
        }
    }

    fun doLoadMore(loadMoreNotify: LoadMoreNotify) {
        // If the activity is destroyed during the delay, lifecycleScope cancels this job and
        // finish is never reached.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            val list = viewModel.buildItems()
            viewBinding.rv.appendCells(list)
            loadMoreNotify.finish(list.size, false)
        }
    }

    fun doRefresh(downRefreshNotify: DownRefreshNotify) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            // Clearing only after the wait keeps the old cells visible until their replacements
            // are ready.
            viewBinding.rv.clearCells()
            val list = viewModel.buildItems()
            viewBinding.rv.appendCells(list)
            downRefreshNotify.finish(list.size, true)
        }
    }
}
