/*
 * Plays a book-closing animation on the shelf screen after the reader exits. It picks a cover
 * bitmap from the reader, the view model's cached copy, or the matching shelf item's image. It
 * then finds where that item sits in the window and passes the cover, background and start
 * rectangle to a full-screen BookCoverView overlay. addCoverView must run before
 * playCloseAnimation, because every animation call goes through the nullable overlay and does
 * nothing without it.
 */
package app.shelf.anim

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.ActivityTracker
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.business.shelf.databinding.ShelfFragmentBinding
import com.dz.business.shelf.ui.bookview.BookCoverView
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.vm.ShelfVM
import app.util.ActivityStackManager
import app.util.BitmapUtils
import app.util.DensityUtils
import app.util.Logger2
import exposure.RecyclerCell
import helper.ActivityHelper

class ShelfBookCloseAnim(val mViewModel: ShelfVM, val mViewBinding: ShelfFragmentBinding) :
    ShelfBasePresenter(mViewModel, mViewBinding) {

    /**
     * Overlay attached to the activity's decorView. It is null before addCoverView and after
     * removeCoverView.
     */
    private var coverView: BookCoverView? = null
    var animating = false

    /**
     * Returns early without setting animating when info is null, when the main activity is not on
     * top, when there is no background bitmap, or when bookId is empty.
     */
    fun playCloseAnimation(info: ExitReaderAnimationInfo?) {
        if (info == null) return

        val currentActivity = ActivityStackManager.currentActivity()
        val className = currentActivity?.localClassName
        val pageName = ActivityTracker.instance()?.mainActivityName()
        // If both names are null the check passes; if only one is null the method returns.
        if (className != pageName) {
            return
        }

        if (info.bgBitmap == null || TextUtils.isEmpty(info.bookId)) {
            return
        }

        // Set only after every guard passes.
        animating = true

        // Start rectangle of 96 by 127 dp, handed to the overlay as the size the animation begins
        // from.
        val startWidth = DensityUtils.dp(96f)
        val startHeight = DensityUtils.dp(127f)

        var coverBitmap: Bitmap? = null
        var startView: ImageView? = null

        val reader = info.coverBitmap
        if (reader != null) {
            coverBitmap = reader
            Logger2.log(
                "closeBookAnimation",
                "封面bitmap来自阅读器 "
            )
        }

        // The view model's bitmap is used only when its needUploadCacheKey equals this bookId.
        if (coverBitmap == null && mViewModel.needUploadCacheKey == info.bookId) {
            Logger2.log(
                "closeBookAnimation",
                "封面bitmap来自mViewModel保存 "
            )
            coverBitmap = mViewModel.coverBitmap
        }

        // Index counts every cell, so it is taken as the layout position passed to
        // findViewByPosition.
        var index = 0
        for (o in mViewBinding.drv.allCells) {
            @Suppress("UNCHECKED_CAST") val cell = o as RecyclerCell<Any>
            // With duplicate matches, startView ends as the last match, which may be null, while
            // coverBitmap keeps the first one found.
            if (cell.data is ShelfBookInfo && (cell.data as ShelfBookInfo).bookId == info.bookId) {
                startView = findBookImageView(index)
                if (coverBitmap == null && startView != null) {
                    Logger2.log(
                        "closeBookAnimation", "封面bitmap来自查找位置 "
                    )
                    coverBitmap = BitmapUtils.drawableToBitmap(startView.drawable)
                }
            }
            index++
        }

        if (info.isBookAddToShelf) {
            Logger2.log(
                "closeBookAnimation", "已加入书架 "
            )
            // Writes into the view model's shared array; when startView is null the array keeps
            // its earlier contents, so the animation still runs from that old position.
            startView?.getLocationInWindow(mViewModel.location)

            coverView?.startCloseAnimation(
                coverBitmap,
                info.bgBitmap,
                startWidth,
                startHeight,
                mViewModel.location
            )
        } else {
            Logger2.log(
                "closeBookAnimation", "未加入书架"
            )
            // Not on the shelf: plays only when the item view is on screen, using a fresh array.
            if (startView != null) {
                val location = IntArray(2)
                startView.getLocationInWindow(location)
                coverView?.startCloseAnimation(
                    coverBitmap,
                    info.bgBitmap,
                    startWidth,
                    startHeight,
                    location
                )
            }
        }
    }

    /**
     * Returns null when the row is not laid out or is not a ShelfBookItemComp.
     */
    fun findBookImageView(position: Int): ImageView? {
        val view = mViewBinding.drv.layoutManager?.findViewByPosition(position)
        if (view is ShelfBookItemComp) {
            val viewBinding = view.mViewBinding as ShelfBookItemCompBinding
            return viewBinding.ivBook
        }
        return null
    }

    fun addCoverView() {
        // Repeat calls reuse the existing overlay; it starts invisible.
        if (coverView == null) {
            coverView = BookCoverView(mViewBinding.root.context).apply {
                this.visibility = View.INVISIBLE
            }
            val layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

            //将BookCoverView直接添加到activity的decorView
            ActivityHelper.findActivity(mViewBinding.root)?.let {
                (it.window.decorView as FrameLayout).addView(coverView, layoutParams)
            }
        }
    }

    fun removeCoverView() {
        // The reference is cleared even when no activity is found, so the next addCoverView builds
        // a new overlay.
        coverView?.let {
            //将BookCoverView从activity的decorView移除
            ActivityHelper.findActivity(mViewBinding.root)?.let { activity ->
                (activity.window.decorView as FrameLayout).removeView(it)
            }
            coverView = null
        }
    }
}
