/*
 * Shows the user's reading records in a paged list, with an edit mode for selecting and deleting
 * records. The view model delivers a first page through refreshData and later pages through
 * loadMoreData. buildCells turns each page into ReadRecordItemComp cells, and every cell reports
 * selections back to the view model. refreshEditMode toggles the mode, clears the selection and
 * pushes the new mode into every item cell before redrawing. Back presses, the title back button
 * and the edit button do nothing while viewModel.loading is true, so the mode cannot change in the
 * middle of a request.
 */
package com.dz.business.shelf.ui.page

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordActivityBinding
import com.dz.business.shelf.ui.component.ReadRecordDeleteComp
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.vm.ReadRecordActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.toSourceNode
import exposure.RecyclerCell
import com.dz.platform.common.router.withDismissCallback
import store.AppStore
import track.trackClick

class ReadRecordActivity : BaseActivity<ShelfReadRecordActivityBinding, ReadRecordActivityVM>() {
    /**
     * This is null when there is no route intent. Only its origin is used, and buildCells copies
     * it into each record's mOrigin.
     */
    private var sourceNode: SourceNode? = null

    override fun attachLifecycleTag(owner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(owner, lifecycleTag)

        //监听登陆事件，重新拉取阅读记录
        val loginBus = AppStore.get().loginStatus()
        // Every login status change reloads the list from the first page, whatever the current
        // edit state is.
        loginBus.observe(owner) {
            viewModel.reloadFromStart()
        }
    }

    override fun handleBackPressed() {
        // While a request is running, the back press is swallowed entirely.
        if (viewModel.loading) {
            return
        }
        // In edit mode, back only toggles edit mode off. The page stays open.
        if (viewModel.editMode) {
            refreshEditMode()
        } else {
            super.handleBackPressed()
        }
    }


    override fun loadFragment() {
    }

    override fun initData() {
        // Starting out of edit mode lets the first onResume trigger a reload.
        viewModel.editMode = false
        sourceNode = viewModel.getRouteIntent()?.let { it.toSourceNode() }
    }

    override fun initView() {
        // With no item animator, the full notifyDataChanged in refreshEditMode redraws items
        // without change animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {

        // A first-page result replaces the whole list rather than appending to it.
        viewModel.refreshData.observe(lifecycleOwner) { dialogItems: List<UserReadRecordVo>? ->

            //检查数据为空的时候显示blankview
            if (dialogItems == null || dialogItems.isEmpty()) {
                mViewBinding.rv.clearCells()
                // Both edit flags are reset so that a later non-empty result starts in the normal
                // view.
                viewModel.editMode = false
                viewModel.deleteSucceeded = false
                viewModel
                    .statusHolder.showEmpty()
                    .withIconResId(R.drawable.bbase_ic_empty)
                    .withMessage(resources.getString(R.string.shelf_no_read_record))
                    .withActionText(resources.getString(R.string.shelf_to_read))
                    .withActionListener {
                        // The action closes this page before opening the main page.
                        finish()
                        MainMR.get().main().start()
                    }
                    .submit()

                mViewBinding.tvEdit.visibility = View.GONE
                mViewBinding.readRecordDelete.visibility = View.GONE

            } else {

                mViewBinding.tvEdit.visibility = View.VISIBLE
                mViewBinding.rv.clearCells()
                mViewBinding.rv.appendCells(buildCells(dialogItems))
                // After a reload the list returns to the top. exitEditMode leaves edit mode only
                // when a delete has just succeeded.
                mViewBinding.rv.scrollToPosition(0)
                exitEditMode()
                mViewBinding.dzRefreshLayout.setHasMoreData(viewModel.hasMore)
            }

        }

        viewModel.loadMoreData.observe(lifecycleOwner) { dialogItems: List<UserReadRecordVo>? ->
            if (dialogItems != null) {
                mViewBinding
                    .rv.appendCells(buildCells(dialogItems))
            }
            mViewBinding
                .dzRefreshLayout.setHasMoreData(viewModel
                .hasMore)
        }
    }

    override fun onResume() {
        super.onResume()
        //如果是编辑状态，不需要刷新页面
        if (!viewModel.editMode) {
            viewModel.reloadFromStart()
        }

    }


    private fun buildCells(data: List<UserReadRecordVo>): List<RecyclerCell<*>> {
        val list: MutableList<RecyclerCell<*>> = ArrayList()
        var i = 0
        while (i < data.size) {
            val vo = data[i]
            // Positions restart at 0 on every call. Cells appended by load more are numbered
            // within their own page, so a second page of three records gets "0", "1" and "2".
            vo.contentPosition = i.toString()
            vo.mOrigin = sourceNode?.origin
            list.add(createCell(vo))
            i++
        }
        return list
    }

    private fun createCell(vo: UserReadRecordVo): RecyclerCell<UserReadRecordVo> {
        val cell = RecyclerCell<UserReadRecordVo>()
        cell.setViewClass(ReadRecordItemComp::class.java)
        cell.setViewData(vo)
        cell.setActionListener(object : ReadRecordItemComp.ReadRecordActionListener{
            override fun onItemSelected(data: UserReadRecordVo) {
                // The delete bar's count is always taken from the view model's selectedRecords
                // size after the update.
                viewModel.updateSelection(data)
                mViewBinding.readRecordDelete.updateCheckedCount(viewModel.selectedRecords.size)
            }

        })
        return cell
    }


    private fun exitEditMode() {
        // Both flags must hold. deleteSucceeded is cleared first so a later reload does not toggle
        // the mode a second time.
        if (viewModel.deleteSucceeded && viewModel.editMode) {
            viewModel.deleteSucceeded = false
            refreshEditMode()
        }
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this)
            .attachAfterLayout(mViewBinding.clTitle)
            .setContentBackground(R.color.common_FFF8F8F8)
    }

    /**
     * 刷新编辑状态
     */
    private fun refreshEditMode() {
        // Because this toggles, the same call both enters and leaves edit mode.
        viewModel.toggleEditMode()
        viewModel.clearSelection()
        mViewBinding.readRecordDelete.updateCheckedCount(0)
        if (viewModel.editMode) {
            mViewBinding.tvEdit.text = resources.getString(R.string.shelf_exit_edit)
            mViewBinding.readRecordDelete.visibility = View.VISIBLE
            mViewBinding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.common_60_000000))
        } else {
            mViewBinding.tvEdit.text = resources.getString(R.string.shelf_edit)
            mViewBinding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.common_100_000000))
            mViewBinding.readRecordDelete.visibility = View.GONE
        }

        // Every item cell receives the new mode and is unselected, which matches the cleared
        // selection. Cells of other view classes are left unchanged.
        val list = mViewBinding.rv.allCells
        for (cellInfo in list) {
            if (cellInfo.getViewClass() == ReadRecordItemComp::class.java) {
                val itemVO = cellInfo.getViewData() as UserReadRecordVo
                itemVO.editMode = viewModel.editMode
                itemVO.isSelected = false
            }
        }

        mViewBinding.rv.notifyDataChanged()
    }

    override fun initListener() {
        mViewBinding.dzRefreshLayout.setDzLoadMoreListener {
            // Load more goes through refreshRecords rather than reloadFromStart.
            viewModel.refreshRecords()
        }
        mViewBinding.tvTitle.setOnClickBackListener {
            if (!viewModel.loading) {
                finish()
            }
        }

        setClickListener(mViewBinding.tvEdit) {
            // The tracked text is the label before the toggle, for example the edit label when
            // entering edit mode.
            it.trackClick(
                elementContent = mViewBinding.tvEdit.text.toString(),
            )
            if (!viewModel.loading) {
                refreshEditMode()
            }
        }

        mViewBinding.readRecordDelete.setActionListener(object : ReadRecordDeleteComp.DeleteActionListener {
            override fun onDelete() {

                // No dialog opens when nothing is selected.
                if (viewModel.selectedRecords.isEmpty()) return
                ShelfMR.get().readRecordDeleteDialog()
                    .withDismissCallback { }
                    .onSure { baseDialogComp ->
                        baseDialogComp.dismiss()
                        // The delete request starts only after the dialog's confirm action, and
                        // the dialog is dismissed first.
                        viewModel.deleteReadRecord()
                    }
                    .start()
                // 删除历史

            }

        })

        // 监听事件
        viewModel.registerCallback(this, object : ReadRecordActivityVM.ReadRecordCallback {
            override fun onRequestFailed(isLoadMore: Boolean) {
                // A failed first page clears the list and hides the edit button. Either way the
                // load-more footer is reset to tap-to-retry.
                if (!isLoadMore) {
                    mViewBinding.rv.clearCells()
                    mViewBinding.tvEdit.visibility = View.GONE
                    // Here exitEditMode leaves edit mode only if a delete had just succeeded.
                    exitEditMode()
                }
                mViewBinding
                    .dzRefreshLayout.enableLoadMore()
            }
        })
    }
}
