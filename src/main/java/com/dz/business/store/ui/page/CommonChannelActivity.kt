/*
 * Shows a channel page whose title comes from the route intent. initView asks the view model to
 * load the channel, and every emission of channelData replaces the list shown. The status overlay
 * sits below the title bar.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonChannelBinding
import com.dz.business.store.vm.StoreCommonChannelVM

/** 通用书库-频道页 */
class CommonChannelActivity : BaseActivity<StoreActivityCommonChannelBinding, StoreCommonChannelVM>() {

  override fun loadFragment() {
    viewBinding.titleBar.setTitle(viewModel.routeIntent?.title)
    // Dropping the item animator keeps cells from animating each time the whole list is cleared
    // and appended again.
    viewBinding.rv.setItemAnimator(null)
  }

  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent()
      .attachAfterLayout(viewBinding.titleBar)
      .setContentBackground(R.color.common_FFF8F8F8)
  }

  override fun initListeners() {
  }

  override fun initView() {
    viewModel.loadCommonChannel()
  }

  override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    // Observing through the given lifecycle owner ties the updates to that owner's lifecycle, as
    // LiveData does.
    viewModel.channelData.observe(lifecycleOwner) { list ->
      viewBinding.rv.clearCells()
      viewBinding.rv.appendCells(list)
      // Load-more is switched off after every emission, so each list counts as complete.
      viewBinding.refreshLayout.updateHasMore(false)
    }
  }
}
