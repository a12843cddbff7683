/*
 * Handles the main reader menu's callbacks. Setting changes write a value into the global
 * ReaderConfigs and then ask readerLayout to reapply it. Navigation and ordering are handed to the
 * activity or the view model. Adding to the shelf goes through the optional shelf service. A
 * callback then shows a toast and, when it succeeds, updates the menu component.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.shelf.ShelfCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import toast.ToastUtil

class MenuMainPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) : BasePresenter(readerActivity, mViewModel, mViewBinding), MenuMainComp.MenuMainListener {
    /**
     * One callback is created per presenter and reused for every add-to-shelf request. It keeps
     * the binding so it can update menuComp after a request succeeds.
     */
    private val shelfCallback = MenuMainShelfCallback(viewBinding)

    override fun onBackClick() {
        activity.onBackClick()
    }

    override fun onAddShelfClick() {
        // If no shelf service is registered, the safe call makes this click do nothing. A null
        // routeSource is sent as an empty string.
        ShelfService.ServiceHolder.service?.requestShelf(
            viewModel.getBookId(),
            viewModel.currentChapterId,
            viewModel.routeSource ?: "",
            "阅读器加入",
            shelfCallback
        )
    }

    override fun onAnimTypeChange(animType: AnimType) {
        // The config is written before the reset, so the layout picks up the new value.
        ReaderConfigs.animType = animType
        viewBinding.readerLayout.resetAnimType()
    }

    override fun onColorStyleChange(colorStyleIndex: Int) {
        // Picking a color style first turns night mode off, so the chosen style shows. After the
        // reset, the common event tells other listeners that the colors changed.
        ReaderConfigs.nightEnable = false
        ReaderConfigs.colorStyleIndex = colorStyleIndex
        viewBinding.readerLayout.resetColorStyle()
        ReaderInsideEvents.get().getCommonEvent().post(null)
    }

    override fun onNightModeClick() {
        // Toggles night mode, then follows the same reset and event steps as onColorStyleChange.
        ReaderConfigs.nightEnable = ReaderConfigs.nightEnable.not()
        viewBinding.readerLayout.resetColorStyle()
        ReaderInsideEvents.get().getCommonEvent().post(null)
    }

    override fun onUnlockAllClick() {
        viewModel.unlockAllLock()
    }

    override fun setFontSize(percent: Int) {
        ReaderConfigs.fontSize = percent
        viewBinding.readerLayout.resetFontSize()
    }

    override fun onListenClick() = activity.startTtsPlayback()

    override fun onPrevChapterClick() {
        viewModel.loadPreChapter(false, false)
    }

    override fun onNextChapterClick() {
        viewModel.loadNextChapter()
    }

    override fun batchOrder() {
        // Passes false here, while the TTS menu presenter passes true for the same action.
        activity.switchMenu(false)
    }

    override fun onCatalogClick() {
        activity.openCatalog()
    }

    class MenuMainShelfCallback(private val binding: ReaderActivityBinding) : ShelfCallback() {
        override fun onData(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
            binding.menuComp.onAddedToShelf(bookInfo)
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        /**
         * No action is taken here; the toast and menu update happen in onData.
         */
        override fun onSuccess() {
        }
    }
}
