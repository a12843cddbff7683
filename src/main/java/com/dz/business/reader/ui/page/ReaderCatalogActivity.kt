/*
 * Shows a book's chapter catalog as a panel that slides in from the left over a fading background.
 * It asks ReaderCatalogVM for the catalog around a chapter and renders chapterListLiveData into
 * recycler cells, rebuilding the whole list or refreshing only the cached range. Batch download
 * state arrives through batchInfoLiveData and progressLiveData. Colors are first written into
 * ThemeColors by applyLightTheme or applyNightTheme and then read back by refreshColors. Tapping a
 * chapter opens the reader, and finish() plays the slide-out animation once before it really
 * closes.
 */
package com.dz.business.reader.ui.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.CatalogTopBean
import app.catalog.ChapterItemBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.databinding.ReaderCatalogActivityBinding
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.reader.vm.ReaderCatalogVM
import com.gyf.immersionbar.BarHide
import exposure.RecyclerCell
import theme.StatusBarHelper
import theme.ThemeColors
import toast.ToastUtil
import app.util.DensityUtils
import app.util.DeviceUtils
import app.util.DisplayUtils
import kotlin.math.abs

class ReaderCatalogActivity :
    BaseActivity<ReaderCatalogActivityBinding, ReaderCatalogVM>() {
    /**
     * Assigned only in initStatusBar from the route intent. When true, theme, scroll bar and icons
     * follow system dark mode instead of reader night mode, and a chapter tap skips the exit
     * animation.
     */
    private var fromBookDetail: Boolean = false
    /**
     * Both come from the route intent in initView; chapterId is also the starting point for batch
     * download, falling back to the view model's firstChapterId.
     */
    private var chapterIndex: Int? = 0
    private var chapterId: String? = ""
    /**
     * Guards finish(): false means the exit animation has not run yet, and it is set true inside
     * the animation end callback just before finish() is called again.
     */
    private var exitAnimated = false

    override fun initView() {
        // 初始状态：背景透明，内容移到屏幕左侧外
        mViewBinding.viewBg.alpha = 0f
        // Offset is minus (screen width − 75dp); e.g. a 1080px screen at density 3 gives −1080 +
        // 225 = −855px. animateOut slides back to the same offset, so entry and exit mirror each
        // other.
        mViewBinding.rootLayout.translationX = -DisplayUtils.getScreenWidth().toFloat() + DensityUtils.dpToPxInt(75)
        mViewBinding.rootLayout.visibility = View.VISIBLE
        // 执行入场动画
        mViewBinding.viewBg.animate().alpha(1f).setDuration(400).start()
        mViewBinding.rootLayout.animate().translationX(0f).setDuration(400).start()
        // Runs before any data arrives so the empty panel already has the right background.
        updateColors()
        chapterIndex = mViewModel.routeIntent?.chapterIndex
        chapterId = mViewModel.routeIntent?.chapterId
        // Top views stay hidden until bookInfoLiveData emits, whose observer makes them visible
        // again.
        setTopViewsVisibility(View.INVISIBLE)
        mViewModel.getRealCatalogInfo(chapterIndex, chapterId)
    }

    override fun initStatusBar() {
        fromBookDetail = mViewModel.routeIntent?.isFromBookDetail ?: false
        updateStatusBar()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Tapping the background goes through the overridden finish(), so the panel animates out
        // before closing.
        setClickListener(mViewBinding.llBg) { finish() }
        // Once a scrollbar drag stops, the catalog may be re-requested around the visible middle;
        // see syncChapterPosition.
        mViewBinding.scrollBar.setStopScrollListener { syncChapterPosition() }
        setClickListener(mViewBinding.llBatchLoad) {
            // Repeated taps during a running download are ignored.
            if (mViewBinding.loadProgress.isDownloading) return@setClickListener
            // No download request is made when both chapterId and firstChapterId are null or
            // empty, but checkAutoAddShelf is still called.
            if (!(chapterId ?: mViewModel.firstChapterId).isNullOrEmpty()) {
                mViewModel.getLoadCatalogInfo(chapterId ?: mViewModel.firstChapterId ?: "")
            }
            mViewModel.checkAutoAddShelf()
        }
        setClickListener(mViewBinding.tvSort) {
            mViewModel.toggleSortAscending()
            // The label names the order the next tap would switch to, so ascending shows the
            // reverse-order text.
            mViewBinding.tvSort.text = if (mViewModel.sortAscending) "倒序" else "正序"
            mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this, getSortIcon()),
                null,
                null
            )
            // Ascending jumps to index 0 and descending to the last item; e.g. 500 items gives
            // 499. The !! throws if no adapter is attached yet.
            val toChapter = if (mViewModel.sortAscending) 0 else {
                mViewBinding.rv.adapter!!.itemCount - 1
            }
            mViewModel.getRealCatalogInfo(toChapter, null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.bookInfoLiveData.observe(lifecycleOwner) { bookInfo ->
            bookInfo ?: return@observe
            mViewBinding.compTop.bindData(
                CatalogTopBean(
                    bookInfo.coverWap,
                    bookInfo.bookName,
                    bookInfo.author,
                    bookInfo.bookId,
                    this.fromBookDetail
                )
            )
            // A null total chapter count is shown as 0.
            mViewBinding.tvTotalChapter.text = (bookInfo.totalChapterNum
                ?: 0).toString()
            setTopViewsVisibility(View.VISIBLE)
        }
        mViewModel.progressLiveData.observe(lifecycleOwner) { batch ->
            batch ?: return@observe
            // A single cell is updated only when the batch carries both the bean and its position;
            // progress is updated either way.
            if (batch.bean != null && batch.updatePosition != null) {
                mViewBinding.rv.updateCell(batch.updatePosition, batch.bean)
            }
            mViewBinding.loadProgress.setDownloadProgress(batch.totalCount, batch.downLoadSize)
            // Download counts as finished once downloaded ≥ total, so a total of 0 shows the
            // completion toast at once.
            if (batch.totalCount <= batch.downLoadSize) {
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.loadProgress.visibility = View.GONE
                ToastUtil.show("下载完成")
            } else {
                mViewBinding.tvBatchLoad.visibility = View.GONE
                mViewBinding.loadProgress.visibility = View.VISIBLE
            }
        }
        mViewModel.chapterListLiveData.observe(lifecycleOwner) { list ->
            val cells = mViewBinding.rv.getAllCells()
            // A full rebuild happens when the view model asks for it or the list length changed;
            // otherwise only the cached window is refreshed in place.
            if (mViewModel.needRefresh || cells.size != list.size) {
                mViewBinding.rv.clearCells()
                val vipCells = ArrayList<RecyclerCell<ChapterItemBean>>()
                list.forEach {
                    val cell = RecyclerCell<ChapterItemBean>()
                    cell.setCellType(CatalogItemComp::class.java)
                    cell.setData(it)
                    cell.setListener(infoActionListener)
                    vipCells.add(cell)
                }
                mViewBinding.rv.appendCells(vipCells)
                // After a forced refresh the list returns to the top; otherwise the view model's
                // chapterIndex is placed at the top edge.
                if (mViewModel.needRefresh) {
                    mViewBinding.rv.scrollToPosition(0)
                } else {
                    (mViewBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        mViewModel.chapterIndex ?: 0,
                        0
                    )
                }
                mViewBinding.tvTotalChapter.text = (cells.size).toString()
                // Cleared here so the next emission of the same length takes the cheaper
                // partial-refresh path.
                mViewModel.needRefresh = false
            } else {
                // 只刷新缓存区间内的条目；倒序时需把区间换算成列表位置
                var start = -1
                var end = -1
                // Ascending order uses the cache indices as list positions directly, and only when
                // start is below end.
                if (mViewModel.sortAscending) {
                    if (mViewModel.cacheStartIndex < mViewModel.cacheEndIndex) {
                        val checkStart = mViewModel.cacheStartIndex
                        val checkEnd = mViewModel.cacheEndIndex
                        start = checkStart
                        end = checkEnd
                    }
                } else {
                    // Descending order mirrors the indices; e.g. 100 cells and cache 10..29 give
                    // maxIndex 99 and positions 70..89, clamped to 0..maxIndex.
                    val maxIndex = mViewBinding.rv.getAllCells().size - 1
                    val startValue = maxIndex - mViewModel.cacheEndIndex
                    val endValue = maxIndex - mViewModel.cacheStartIndex
                    val checkStart = if (startValue < 0) 0 else startValue
                    val checkEnd = if (endValue > maxIndex) maxIndex else endValue
                    // An empty or single-item range leaves start and end at −1, so nothing is
                    // refreshed.
                    if (checkStart < checkEnd) {
                        start = checkStart
                        end = checkEnd
                    }
                }
                if (start != -1 && end != -1) {
                    for (i in start..end) {
                        // Cell i receives list element i, so both lists must be in the same order
                        // and of the same length, which the size check above ensures.
                        cells[i]?.updateData(list[i])
                    }
                    mViewBinding.rv.notifyDataChanged()
                }
            }
        }
        mViewModel.batchInfoLiveData.observe(lifecycleOwner) { mode ->
            mode ?: return@observe
            // Button updates are dropped during a download so the progress bar is not swapped back
            // for the text.
            if (mViewBinding.loadProgress.isDownloading) return@observe
            // The batch button appears only when batch loading is supported and has non-empty
            // text; otherwise the whole container is hidden.
            if (mode.supportBatch && !mode.btnText.isNullOrEmpty()) {
                mViewBinding.llBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.visibility = View.VISIBLE
                mViewBinding.tvBatchLoad.text = mode.btnText
                mViewBinding.loadProgress.visibility = View.GONE
            } else mViewBinding.llBatchLoad.visibility = View.GONE
        }
    }

    override fun loadFragment() {
        // With no item animator, the in-place cell updates and notifyDataChanged redraw without
        // change animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.scrollBar.setRecyclerView(mViewBinding.rv)
        setPageTitle("目录")
    }

    override fun createStatusComponent(): StatusComponent = mViewBinding.statusCom

    /**
     * The same no-op animation for both directions, because the visible slide-out is done by
     * animateOut.
     */
    override fun applyExitTransition() {
        val animNone = R.anim.common_ac_none
        overridePendingTransition(animNone, animNone)
    }

    /**
     * From book detail the theme follows system dark mode; otherwise it follows the reader's night
     * setting. refreshColors runs last because it reads what the apply methods stored.
     */
    private fun updateColors() {
        if (fromBookDetail) {
            if (DeviceUtils.isDarkMode(this))
                applyNightTheme()
            else applyLightTheme()
        } else if (ReaderConfigUtils.isNightMode()) {
            applyNightTheme()
        } else {
            applyLightTheme()
        }
        refreshColors()
    }

    private fun applyLightTheme() {
        if (fromBookDetail){
            ThemeColors.setRootBg(R.color.reader_catalog_bg_root_detail)
            ThemeColors.setListBg( R.color.reader_catalog_bg_list_detail)
        }else {
            // Color styles 0 to 3 have their own backgrounds, and any other index falls back to
            // style 0.
            val bgIndex = ReaderConfigUtils.getCurrentColorStyleIndex()
            when (bgIndex) {
                0 -> {
                    ThemeColors.setRootBg(R.color.reader_catalog_bg_root_0)
                    ThemeColors.setListBg(R.color.reader_catalog_bg_list_0)
                }

                1 -> {
                    ThemeColors.setRootBg(R.color.reader_catalog_bg_root_1)
                    ThemeColors.setListBg(R.color.reader_catalog_bg_list_1)
                }

                2 -> {
                    ThemeColors.setRootBg(R.color.reader_catalog_bg_root_2)
                    ThemeColors.setListBg(R.color.reader_catalog_bg_list_2)
                }

                3 -> {
                    ThemeColors.setRootBg(R.color.reader_catalog_bg_root_3)
                    ThemeColors.setListBg(R.color.reader_catalog_bg_list_3)
                }

                else -> {
                    ThemeColors.setRootBg(R.color.reader_catalog_bg_root_0)
                    ThemeColors.setListBg(R.color.reader_catalog_bg_list_0)
                }
            }
        }

        // Text colors and icons are the same for every light style; only the backgrounds above
        // differ.
        ThemeColors.setCommonText(R.color.reader_catalog_bg_common_text)
        ThemeColors.setBookNameText(R.color.reader_catalog_book_name_text)
        ThemeColors.setAuthorText(R.color.reader_catalog_author_text)
        ThemeColors.setSortText(R.color.reader_catalog_sort_text)
        ThemeColors.setDividerColor(R.color.reader_catalog_divider_color)
        ThemeColors.setReadingText(R.color.reader_catalog_chapter_reading_text)
        ThemeColors.setLoadedText(R.color.reader_catalog_chapter_loaded_text)
        ThemeColors.setUnloadText(R.color.reader_catalog_chapter_unload_text)
        ThemeColors.setBatchLoadText(R.color.reader_catalog_chapter_batchLoad_text)

        ThemeColors.setArrowIcon(R.drawable.reader_ic_arrow_right2)
        ThemeColors.setLockIcon(R.drawable.reader_ic_lock)
        ThemeColors.setDownloadIcon(R.drawable.reader_ic_download)
    }

    /**
     * Night colors ignore both the color style index and fromBookDetail.
     */
    private fun applyNightTheme() {
        ThemeColors.setRootBg(R.color.reader_catalog_night_bg_root)
        ThemeColors.setListBg(R.color.reader_catalog_night_bg_list)
        ThemeColors.setBookNameText(R.color.reader_catalog_night_bg_book_name_text)
        ThemeColors.setAuthorText(R.color.reader_catalog_night_bg_author_text)
        ThemeColors.setSortText(R.color.reader_catalog_night_sort_text)
        ThemeColors.setDividerColor(R.color.reader_catalog_night_divider_color)
        ThemeColors.setCommonText(R.color.reader_catalog_night_bg_common_text)
        ThemeColors.setReadingText(R.color.reader_catalog_night_chapter_reading_text)
        ThemeColors.setLoadedText(R.color.reader_catalog_night_chapter_loaded_text)
        ThemeColors.setUnloadText(R.color.reader_catalog_night_chapter_unload_text)
        ThemeColors.setBatchLoadText(R.color.reader_catalog_night_chapter_batchLoad_text)
        ThemeColors.setArrowIcon(R.drawable.reader_ic_arrow_right2_night)
        ThemeColors.setLockIcon(R.drawable.reader_ic_lock_night)
        ThemeColors.setDownloadIcon(R.drawable.reader_ic_download_night)
    }

    private fun setTopViewsVisibility(visibility: Int) {
        with(mViewBinding) {
            compTop.visibility = visibility
            llTotalChapter.visibility = visibility
            tvSort.visibility = visibility
        }
    }

    /**
     * The icon tracks sort order, and the night variant is used when either reader night mode or
     * system dark mode is on, whatever fromBookDetail is.
     */
    private fun getSortIcon(): Int {
        return if (mViewModel.sortAscending) {
            if (!ReaderConfigUtils.isNightMode() && !DeviceUtils.isDarkMode(this)) {
                R.drawable.reader_ic_sort_d
            } else {
                R.drawable.reader_ic_sort_d_night
            }
        } else {
            if (!ReaderConfigUtils.isNightMode() && !DeviceUtils.isDarkMode(this)) {
                R.drawable.reader_ic_sort_z
            } else {
                R.drawable.reader_ic_sort_z_night
            }
        }
    }

    /**
     * Reads only from ThemeColors, so it must run after applyLightTheme or applyNightTheme has
     * filled them.
     */
    private fun refreshColors() {
        if (fromBookDetail){
            mViewBinding.scrollBar.setBarIsNightStyle(DeviceUtils.isDarkMode(this))
        }else {
            mViewBinding.scrollBar.setBarIsNightStyle(ReaderConfigUtils.isNightMode())
        }
        mViewBinding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getRootBg()
            )
        )
        mViewBinding.rv.setBackgroundColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getListBg()
            )
        )
        mViewBinding.compTop.updateTextColors()
        mViewBinding.tvGong.setTextColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getCommonText()
            )
        )
        mViewBinding.tvTotalChapter.setTextColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getCommonText()
            )
        )
        mViewBinding.tvZhang.setTextColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getCommonText()
            )
        )
        mViewBinding.tvSort.setTextColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getSortText()
            )
        )
        mViewBinding.tvBatchLoad.setTextColor(
            ContextCompat.getColor(
                this,
                ThemeColors.getBatchLoadText()
            )
        )

        mViewBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, getSortIcon()),
            null, null
        )

        mViewBinding.tvBatchLoad.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this, ThemeColors.getArrowIcon()),
            null
        )
    }

    /**
     * From book detail: white navigation bar, icons dark unless the system is in dark mode, and
     * dark status bar text. Otherwise both bars are transparent and StatusBarHelper applies its
     * style.
     */
    private fun updateStatusBar() {
        if (fromBookDetail){
            getImmersionBar().navigationBarColor(R.color.common_card_FFFFFFFF)
                .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
                .statusBarDarkFont(true, 0f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }else {
            getImmersionBar().transparentBar().init()
            StatusBarHelper.setStyle(this, 1, false)
        }
    }
    private fun jumpToReader(chapterId: String) {
        // Any loading or playing text-to-speech is paused before the reader opens.
        if (TtsController.getInstance().isLoadingOrPlaying()) TtsController.getInstance()
            .pausePlayback(false)
        ReaderMR.get().reader().apply {
            // The !! throws when the route intent or its bookId is null.
            bookId = mViewModel.routeIntent?.bookId!!
            this.chapterId = chapterId
            routeSource = mViewModel.routeIntent?.routeSource
            // When opened from the reader, FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP brings back the
            // existing reader instance and clears activities above it instead of stacking a new
            // one.
            if (TextUtils.equals(
                    mViewModel.routeIntent?.referrer,
                    "reader"
                )
            ) {
                setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
            .start()
    }

    /**
     * One instance is shared by every catalog cell built in the chapter list observer.
     */
    private val infoActionListener =
        object : CatalogItemComp.ActionListener {
            override fun onChapterClick(readChapterId: String) {
                // From book detail the reader opens at once; otherwise the panel slides out first
                // and the jump runs in the animation end callback. This activity is not finished
                // in either path.
                if (fromBookDetail) {
                    jumpToReader(readChapterId)
                } else {
                    animateOut {
                        jumpToReader(readChapterId)
                    }
                }
            }
        }


    // 滚动条停止拖动后，按可见区域中间的章节重新加载目录
    private fun syncChapterPosition() {
        val visibleStart = mViewBinding.rv.getFirstVisibleItemPosition()
        val visibleEnd = mViewBinding.rv.getLastVisibleItemPosition()
        // Middle of the visible range; e.g. positions 40..60 give 50. In descending order it
        // becomes itemCount − 50, e.g. 450 for 500 items.
        var mainVisibleIndex = visibleStart + (visibleEnd - visibleStart) / 2
        mainVisibleIndex =
            if (mViewModel.sortAscending) mainVisibleIndex else mViewBinding.rv.adapter!!.itemCount - mainVisibleIndex
        // A new request is made only when the middle is more than 20 chapters from the last
        // requested index; e.g. 440 against 450 differs by 10, so nothing is reloaded.
        if (abs(mViewModel.requestChapterIndex - mainVisibleIndex) > 20) {
            mViewModel.getRealCatalogInfo(mainVisibleIndex, null)
        }
    }

    override fun finish() {
        // Set on every call, including the second call that really closes the activity.
        mViewModel.loading = true
        // The first call only starts the slide-out; its callback sets exitAnimated and calls
        // finish() again, which reaches super.finish().
        if (!exitAnimated) {
            animateOut {
                exitAnimated = true
                finish()
            }
        } else {
            super.finish()
        }
    }

    /**
     * Both animations last 400ms; only the slide has a listener, so onEnd fires when the panel
     * reaches its off-screen offset.
     */
    private fun animateOut(onEnd: () -> Unit) {
        // 执行退场动画
        mViewBinding.viewBg.animate()
            .alpha(0f)
            .setDuration(400)
            .start()

        mViewBinding.rootLayout.animate()
            .translationX(-DisplayUtils.getScreenWidth().toFloat() + DensityUtils.dpToPxInt(75))
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            .start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If a download is still running when the page is destroyed, a toast reports how many new
        // chapters were downloaded, or that the download stopped when none were.
        if (mViewBinding.loadProgress.isDownloading) {
            if (mViewModel.newDownloadCount > 0)
                ToastUtil.show("本次下载${mViewModel.newDownloadCount}章")
            else
                ToastUtil.show("下载已中止")
        }
    }

    override fun onResume() {
        super.onResume()
        // Status bar settings are applied again whenever the page comes back to the foreground.
        updateStatusBar()
    }
}
