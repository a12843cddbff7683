/*
 * Shows one book's detail page: it asks the view model to load details for the routed book id,
 * observes the result, then fills the title bar, info block, grade, intro, catalogue, chapter
 * excerpt and read bar, or shows the removed-book view when the data can't be shown. The last
 * loaded result is kept in bookDetailData and feeds catalogue navigation, route sources and
 * tracking, so those stay empty until a load arrives. Shelf state reaches the read bar two ways:
 * the add-shelf callback and the shared shelf book list filtered by book id. Layout steps that
 * need measured sizes are deferred with post.
 */
package com.dz.business.bookdetail.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import app.util.DensityUtils
import app.util.DeviceUtils
import app.util.DisplayUtils
import app.reader.RequestCallback
import app.reader.ShelfViewModel
import app.reader.ReadPageHost
import app.click.ClickInterceptor
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookDetail
import com.dz.business.bookdetail.data.BookDetailData
import com.dz.business.bookdetail.databinding.BookdetailActivityBinding
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp
import com.dz.business.bookdetail.vm.BookDetailVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.network.requester.RequestException
import entity.BookEntity
import track.trackClick
import toast.ToastUtil

/**
 * 书籍详情页
 */
class BookDetailActivity : BaseActivity<BookdetailActivityBinding, BookDetailVM>() {

    // 书籍详情数据
    private var bookDetailData: BookDetailData? = null

    /**
     * Only the vertical offset is used: the title bar's alpha follows scrollY, so it fades in as
     * the content scrolls under it.
     */
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
        mViewBinding.titleBar.updateScrollAlpha(scrollY)
    }

    /**
     * One shared callback, passed to the page host on every add-shelf click; a null addToShelf in
     * the returned book is treated as 1 when updating the read bar.
     */
    private val addShelfCallback = object : RequestCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.show(getString(R.string.bookdetail_add_shelf_success))
            mViewBinding.readLayout.updateAddShelfState(bookInfo.addToShelf ?: 1)
            // The click event carries the loaded book id, or an empty string if details have not
            // loaded yet.
            DzTrackEvents.get().hiveClickEvent()
                .setModule("sjxq")
                .setZone("jrsj")
                .setAdId(bookDetailData?.bookDetail?.bookId ?: "")
                .track()
        }

        override fun onError(e: RequestException) {
            ToastUtil.show(getString(R.string.bookdetail_add_shelf_failed))
        }

        override fun onComplete() {
        }
    }

    override fun getMaxInstanceSize(): Int = 2

    override fun createStatusComponent(): StatusComponent =
        StatusComponent.forActivity(this).attachAfterLayout(
            mViewBinding.titleBar
        )

    override fun initView() {
        setPageTitle("书籍详情")
        // A missing route intent or book id becomes an empty string rather than skipping the
        // request; the same call is reused when the read bar's countdown finishes.
        mViewModel.loadBookDetail(mViewModel.routeIntent?.bookId ?: "")
    }

    /**
     * The title bar is padded by the status bar height because the immersive status bar set in
     * initStatusBar draws over it.
     */
    override fun loadFragment() {
        // 设置TitleBar的paddingTop
        mViewBinding.titleBar.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(this),
            0,
            0,
        )
        // 动态调整BookInfoComp的marginTop，使其在TitleBar下方
        // 需要在TitleBar布局完成后执行
        mViewBinding.titleBar.post {
            // Posting waits until the title bar has been laid out, since before that its height
            // reads 0 and the margin would ignore it.
            adjustBookInfoMargin()
        }
    }

    /**
     * 动态调整BookInfoComp的marginTop，使其在TitleBar下方
     */
    private fun adjustBookInfoMargin() {
        // Example: a 200 px title bar plus 12 dp at density 3 (36 px) gives a topMargin of 236 px.
        val titleBarHeight = mViewBinding.titleBar.height
        val layoutParams = mViewBinding.bookInfo.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // 设置marginTop为TitleBar高度 + 间距（12dp）
        layoutParams.topMargin = titleBarHeight + DensityUtils.dpToPxInt(12)
        // Reassigning the params is what makes the view request a new layout with the changed
        // margin.
        mViewBinding.bookInfo.layoutParams = layoutParams
    }

    override fun shouldSkipTrack(): Boolean = true

    @SuppressLint("NewApi")
    override fun initListeners() {
        mViewBinding.titleBar.mActionListener = object : BookDetailTitleBarComp.CloseListener {
            override fun onCloseClick() {
                // The destroyed check keeps a late close click from finishing an activity that is
                // already gone.
                if (!isDestroyed) finish()
            }
        }

        // Before details load the click opens nothing, but the click is still tracked below.
        setClickListener(mViewBinding.bookCatalogue, { v ->
            bookDetailData?.let { data ->
                ReaderMR.router.readerCatalog().apply {
                    bookId = data.bookDetail.bookId
                    // Chapter id and index stay null when the loaded data has no chapter info.
                    chapterId = data.chapterInfo?.chapterId
                    chapterIndex = data.chapterInfo?.index
                    routeSource = buildRouteSource()
                    isFromBookDetail = true
                }
                    .overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
                    .start()
            }

            v.trackClick(elementContent = "目录")
        })

        mViewBinding.bookChapterContent.mActionListener = object :
            BookDetailChapterContentComp.ChapterContentActionListener {
            override fun onReadNextChapter() {
                startReader()
            }
        }

        mViewBinding.readLayout.mActionListener = object : BookDetailReadLayoutComp.ActionListener {
            override fun onReadClick() {
                startReader()
            }

            override fun onCountDownFinish() {
                // Reloading runs onBookDetailLoaded again, which re-binds the page and sends
                // another page-view event.
                mViewModel.loadBookDetail(mViewModel.routeIntent?.bookId ?: "")
            }

            override fun onAddShelfClick() {
                // If no host is registered the call is skipped and addShelfCallback never fires.
                ReadPageHost.getHost()?.navigateToPage(
                    mViewModel.routeIntent?.bookId ?: "",
                    "",
                    buildRouteSource(),
                    "书籍详情页",
                    addShelfCallback,
                )
            }
        }

        mViewBinding.nsvLayout.setOnScrollChangeListener(scrollChangeListener)

        clickEventHandler.addInterceptor(object : ClickInterceptor {
            override fun intercept(view: View): Boolean = false
        })
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Shelf changes made anywhere else arrive here; only entries whose id matches this page's
        // routed book update the read bar, with a null addToShelf treated as 1.
        ShelfViewModel.getViewModel().bookList.observeNewWithTag(lifecycleOwner, lifecycleTag) { bookInfo ->
            if (TextUtils.equals(bookInfo.bookId, mViewModel.routeIntent?.bookId)) {
                mViewBinding.readLayout.updateAddShelfState(bookInfo.addToShelf ?: 1)
            }
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        mViewModel.bookDetailLiveData.observe(lifecycleOwner) {
            onBookDetailLoaded(it)
        }
    }

    /**
     * Status-bar text and navigation icons are dark in light mode and light in dark mode; the
     * navigation bar uses the card white colour.
     */
    override fun initStatusBar() {
        getImmersionBar()
            .statusBarDarkFont(true, 0.0f)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .init()
    }

    /**
     * 构造来源信息
     */
    private fun buildRouteSource(): String {
        // Yields an empty string until details have loaded, so early reader or shelf navigation
        // carries no source node.
        return bookDetailData?.let { data ->
            mViewModel.buildSourceNodeJson(data.bookDetail.bookId, data.bookDetail.bookName)
        } ?: ""
    }

    /**
     * The data is stored before anything else so tracking and buildRouteSource see it; the page
     * view is tracked on every load, including null or hidden results.
     */
    private fun onBookDetailLoaded(data: BookDetailData?) {
        bookDetailData = data
        containerProps.bookId = bookDetailData?.bookDetail?.bookId
        containerProps.bookName = bookDetailData?.bookDetail?.bookName
        trackPageView()
        // Null data, a missing bookDetail or canShow() returning false all fall through to the
        // removed-book view.
        if (data?.bookDetail?.canShow() == true) {
            val rankInfo = data.rankInfo
            showContent(true)
            data.bookDetail?.let {
                mViewBinding.topBg.setGradualChangeBg(it.coverWap)
                mViewBinding.titleBar.bindData(it.bookName)
                mViewBinding.bookInfo.setData(
                    it.coverWap,
                    it.bookCoverTag,
                    it.bookName,
                    it.author,
                    it.totalWordSize,
                    it.statusTips,
                    rankInfo?.tagName ?: "",
                    rankInfo?.rankName ?: "",
                    rankInfo?.index ?: "",
                    rankInfo?.tagId ?: ""
                )

                // Binding the rest waits until the book name view has been laid out, so it runs
                // one frame after the info block is filled.
                mViewBinding.bookInfo.getBookNameView().post { bindBookDetail(it) }

            }
            // The chapter excerpt appears only when chapter info is present; otherwise its
            // visibility is left as it was.
            data.chapterInfo?.let {
                mViewBinding.bookChapterContent.setData(it.chapterName, it.content)
                mViewBinding.bookChapterContent.visibility = View.VISIBLE
            }
        } else {
            showContent(false)
        }
    }

    private fun bindBookDetail(bookDetail: BookDetail) {
        mViewBinding.bookGrade.setData(
            bookDetail.bookScoreVo, bookDetail.readNumTips, bookDetail.readNumUnit
        )
        mViewBinding.bookGrade.visibility = View.VISIBLE
        mViewBinding.bookBriefIntroduction.setData(bookDetail.introduction, bookDetail.tags)
        mViewBinding.bookBriefIntroduction.visibility = View.VISIBLE
        mViewBinding.bookCatalogue.setData(
            bookDetail.newest, bookDetail.lastChapterName, bookDetail.lastChapterUtime
        )
        mViewBinding.bookCatalogue.visibility = View.VISIBLE
        mViewBinding.readLayout.setData(
            bookDetail.isAddBookShelf, bookDetail.readButtonTips, bookDetail.limitCountTime
        )
    }

    /**
     * true shows the scroll content and read bar under a transparent title bar (alpha 0); false
     * hides them and shows the removed view under an opaque bar (alpha 255).
     */
    private fun showContent(b: Boolean) {
        if (b) {
            mViewBinding.titleBar.updateScrollAlpha(0)
            mViewBinding.bookRemove.visibility = View.GONE
            mViewBinding.nsvLayout.visibility = View.VISIBLE
            mViewBinding.readLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.titleBar.updateScrollAlpha(255)
            mViewBinding.nsvLayout.visibility = View.GONE
            mViewBinding.readLayout.visibility = View.GONE
            mViewBinding.bookRemove.visibility = View.VISIBLE
        }
    }

    private fun startReader() {
        ReaderMR.router.reader().apply {
            // The reader opens by the routed book id, not the loaded one, so it works even before
            // details arrive.
            bookId = mViewModel.routeIntent?.bookId ?: ""
            routeSource = buildRouteSource()
        }.start()
    }

    private fun trackPageView() {
        // The chapter id is null until details with chapter info have loaded.
        DzTrackEvents.get().hiveBookDetailPvEvent()
            .withBookId(mViewModel.routeIntent?.bookId.toString())
            .withChapterId(bookDetailData?.chapterInfo?.chapterId)
            .bindSource(mViewModel.routeIntent?.routeSource)
            .setPType("book_detail")
            .track()
    }
}
