/*
 * Handles callbacks from the listen-mode (TTS) menu. Back stops audio that is playing before it
 * ever leaves the reader. The timbre and timer buttons open their sub-panels from the view
 * binding. Add-to-shelf makes the same request as the main menu, but its callback only shows
 * toasts.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.shelf.ShelfCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.audio.AudioPlayer
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import toast.ToastUtil

class MenuTtsPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding,
) : BasePresenter(readerActivity, mViewModel, mViewBinding), MenuTtsMainComp.MenuTtsListener {
    private val shelfCallback = MenuTtsShelfCallback()
    override fun batchOrder() {
        // Passes true, while the main menu passes false for the same action.
        activity.switchMenu(true)
    }

    override fun onBackClick() {
        // While the player is active, back only stops playback. The activity's back handling runs
        // only when no playback is active.
        if (AudioPlayer.get().isActive()) {
            AudioPlayer.get().stop()
        } else {
            activity.onBackClick()
        }
    }

    override fun onTimbreClick() {
        val ttsTimbreSettingComp = viewBinding.menuTtsTimbreList
        ttsTimbreSettingComp.show()
    }

    override fun onTimerClick() {
        val ttsTimerListComp = viewBinding.menuTtsTimerListComp
        ttsTimerListComp.show()
    }

    override fun onCatalogClick() {
        activity.openCatalog()
    }

    override fun onAddShelfClick() {
        ShelfService.ServiceHolder.service?.requestShelf(
            viewModel.getBookId(),
            viewModel.currentChapterId,
            viewModel.routeSource ?: "",
            "阅读器加入",
            shelfCallback
        )
    }

    /**
     * Unlike the main menu's callback, this one holds no binding, so the menu is not updated after
     * the book is added.
     */
    class MenuTtsShelfCallback : ShelfCallback() {
        override fun onData(bookInfo: BookEntity) {
            ToastUtil.show("已成功加入书架")
        }

        override fun onError(e: RequestException) {
            ToastUtil.show("加入书架失败，请稍后重试")
        }

        /**
         * No action is taken here; feedback comes from onData and onError.
         */
        override fun onSuccess() {
        }
    }
}
