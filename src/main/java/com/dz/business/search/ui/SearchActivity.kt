/*
 * Runs a search screen with three components (home, suggestions and results) that are swapped
 * according to what comes back. Typed text reaches requestAssociate from afterTextChanged at once
 * on the first edit, then at most once a second, and a repeating Timer picks up text that changed
 * between those requests. A full paged search starts from the search button, the IME search
 * action, or strings emitted by AppConfigSource observers. Results arrive through LiveData
 * observed in observeLifecycle, and errors and loading states through the RequestCallback bound in
 * initListeners. The fields page, keyword, searchSource, lastSearchTime and suppressSearch link
 * these paths, so keyword and page must be set before search() runs.
 */
package com.dz.business.search.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.R
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchActivityBinding
import com.dz.business.search.vm.SearchActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.R as BaseR
import com.gyf.immersionbar.BarHide
import app.config.AppConfigSource
import event.RequestCallback
import java.util.Timer
import java.util.TimerTask
import toast.ToastUtil
import app.util.DeviceUtils
import app.util.KeyboardUtils
import app.util.Logger2

class SearchActivity : BaseActivity<SearchActivityBinding, SearchActivityVM>() {

    private var timer: Timer? = null

    /**
     * Trimmed current text, so "  ab " gives "ab" and text that is only whitespace counts as
     * empty.
     */
    private val inputText: String
        get() = mViewBinding.editSearch.text.toString().trim()

    /**
     * Page sent with the next search. It is reset to 1 for each new query and incremented by
     * onSearchResult only when hasMore == 1.
     */
    var page = 1

    private var pageSize = 0

    /**
     * Set by searchByText just before setText, so the afterTextChanged call this causes skips the
     * suggestion request. That callback then clears it.
     */
    var suppressSearch = false

    var keyword: String = ""

    /**
     * Resetting lastSearchTime to 0 makes the next non-empty edit take the first-request branch in
     * afterTextChanged and start a new Timer. A cancelled Timer cannot be scheduled again.
     */
    private fun cancelTimer() {
        Logger2.d(TAG, "取消定时器==")
        lastSearchTime = 0
        timer?.cancel()
    }

    /**
     * Reads the keyword field, not the edit box, so callers assign it first. The timer is
     * cancelled even when the keyword is empty, so suggestion polling stops whenever a search is
     * attempted.
     */
    private fun search() {
        cancelTimer()
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show(this, "搜索内容不能为空")
            return
        }
        KeyboardUtils.hideKeyboard(this)
        mViewModel.searchByKeyWord(keyword, page, pageSize)
    }

    /**
     * Time in ms of the last suggestion request. 0 means no suggestion cycle is active, and timer
     * ticks send nothing while it is 0.
     */
    var lastSearchTime = 0L

    /**
     * Text of the last suggestion request. The timer compares against it so it does not repeat an
     * identical request.
     */
    var lastAssociateKeyword: String = ""

    private var searchSource = ""

    /**
     * Time and keyword are recorded after the request so that both the throttle and the timer see
     * it.
     */
    private fun requestAssociate(keyword: String) {
        searchSource = "lxss"
        mViewModel.searchAssociate(keyword)
        lastSearchTime = System.currentTimeMillis()
        lastAssociateKeyword = keyword
    }

    /**
     * Puts the string into the box with the cursor at its end, then runs page 1 of a search for
     * it.
     */
    private fun searchByText(keyword: String) {
        suppressSearch = true
        mViewBinding.editSearch.setText(keyword)
        mViewBinding.editSearch.setSelection(keyword.length)
        mViewBinding.editSearch.requestFocus()
        page = 1
        this.keyword = keyword
        search()
    }

    /**
     * With text present, back only clears the box, and the watcher then shows the home view. It
     * leaves only when the box is empty.
     */
    override fun handleBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        if (!TextUtils.isEmpty(inputText)) {
            mViewBinding.editSearch.setText("")
        } else {
            super.handleBackPressed()
        }
    }

    /**
     * Clears leftover text 100 ms later. Through the text watcher, this returns the screen to the
     * home view.
     */
    override fun loadFragment() {
        TaskManager.delayTask(100) {
            if (!TextUtils.isEmpty(inputText)) {
                mViewBinding.editSearch.setText("")
            }
        }
    }

    /**
     * A null bean is ignored. Otherwise it stamps the current keyword, hides results, shows
     * suggestions and tracks whether the suggestion list was non-empty.
     */
    private fun onAssociateResult(bean: SearchAssociateBean?) {
        bean?.let {
            val suggestVoList = it.suggestVoList
            bean.keyWord = keyword
            mViewBinding.compResult.hide()
            mViewBinding.compAssociate.visibility = View.VISIBLE
            mViewBinding.compAssociate.showSuggestions(it)
            mViewModel.trackSearchResult(suggestVoList?.isNullOrEmpty() == false, searchSource, keyword)
        }
    }

    /**
     * Each non-suppressed edit resets this to 0, so polling stops itself about 20 ticks (about 20
     * s) after the last edit.
     */
    var timerTicks = 0

    // Checks the input once a second and requests suggestions when it changed; stops after 20 ticks.
    private fun startTimer() {
        val timer = Timer()
        this.timer = timer
        // run() executes on the Timer's background thread and posts its work to the main thread.
        // The first tick comes 1000 ms after scheduling.
        timer.schedule(object : TimerTask() {
            override fun run() = runOnUiThread {
                if (timerTicks >= 20) {
                    cancelTimer()
                } else {
                    val keyWord = inputText
                    // For example, if a request is sent for "ab" and "abc" is typed 600 ms later,
                    // the watcher skips "abc" because of the throttle and the next tick sends it.
                    if (!TextUtils.isEmpty(keyWord) && lastSearchTime > 0L && lastAssociateKeyword != keyWord) {
                        Logger2.d(TAG, "计时器发送请求==$keyword")
                        requestAssociate(keyWord)
                    }
                }
                timerTicks++
            }
        }, 1000L, 1000L)
    }

    override fun initListeners() {
        // Same logic as handleBackPressed, but it calls finish directly.
        setClickListener(mViewBinding.ivBack, {
            KeyboardUtils.hideKeyboard(this)
            keyword = inputText
            if (!TextUtils.isEmpty(keyword)) {
                mViewBinding.editSearch.setText("")
            } else {
                finish()
            }
        })

        setClickListener(mViewBinding.ivDelete, {
            mViewBinding.editSearch.setText("")
            KeyboardUtils.showKeyboard(this, mViewBinding.editSearch)
        })

        // Both the button (debounced to 1000 ms) and the IME action start a new query from page 1
        // using the current text.
        setDebounceClickListener(mViewBinding.tvSearch, 1000L, {
            page = 1
            keyword = inputText
            searchSource = "cgss"
            search()
        })

        mViewBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            page = 1
            keyword = inputText
            searchSource = "cgss"
            search()
            true
        }

        mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The first non-empty edit requests suggestions and starts the timer. Later edits
            // request only if more than 1000 ms have passed since the last request: with a request
            // at t=0, an edit at t=600 waits for the timer, while an edit at t=1500 sends at once.
            // Empty text cancels polling, shows home and hides the delete icon.
            override fun afterTextChanged(s: Editable) {
                keyword = inputText
                if (!TextUtils.isEmpty(keyword)) {
                    mViewBinding.ivDelete.visibility = View.VISIBLE
                    if (!suppressSearch) {
                        timerTicks = 0
                        if (lastSearchTime == 0L) {
                            requestAssociate(keyword)
                            startTimer()
                        } else if (System.currentTimeMillis() - lastSearchTime > 1000L) {
                            requestAssociate(keyword)
                        }
                    } else {
                        suppressSearch = false
                    }
                } else {
                    cancelTimer()
                    showSearchHomeView()
                    mViewBinding.ivDelete.visibility = View.GONE
                }
            }
        })
        mViewModel.bindView(this, object : RequestCallback {
            // Pagination failures only show a toast and keep current results. First-page failures
            // still record history and show the result component with an error status.
            // finishLoadMore runs in both cases.
            override fun onRequestError(e: RequestException, isPagination: Boolean) {
                if (isPagination) {
                    ToastUtil.showText(e.message)
                } else {
                    mViewBinding.compHome.mViewModel?.addHistory(keyword)
                    mViewBinding.compHome.mViewModel?.refreshHistory()
                    mViewBinding.compAssociate.visibility = View.GONE
                    mViewBinding.compResult.show()
                    mViewModel.statusHolder.showError(e).submit()
                }
                mViewBinding.compResult.finishLoadMore()
            }

            // When isEmpty is false, it shows the loading status and clears stale results if the
            // result component is showing.
            override fun onLoadState(isEmpty: Boolean) {
                if (!isEmpty) {
                    mViewModel.statusHolder.showLoading().submit()
                    if (mViewBinding.compResult.isShowing()) mViewBinding.compResult.clearResults()
                }
            }

            override fun onRefresh() {
                mViewModel.statusHolder.hide().submit()
            }
        })
        // In debug builds, a long press with one specific keyword starts the DemoMR action list
        // and consumes the event. Otherwise it returns false.
        mViewBinding.tvSearch.setOnLongClickListener {
            var isAddset = false
            if (Logger2.isDebug()) {
                when (keyword) {
                    "dztest123" -> {
                        DemoMR.get().actionList().start()
                        isAddset = true
                    }
                }
            }
            isAddset
        }
        mViewBinding.compResult.setOnClickListener(null)
        mViewBinding.compAssociate.setOnClickListener(null)
    }

    /**
     * Only page 1 adds history and sends tracking and ad reports. If hasMore is not 1, page is
     * left unchanged, so a later search with the same page repeats that page.
     */
    private fun onSearchResult(bean: SearchResultBean?) {
        bean?.let {
            it.page = page
            if (page == 1) {
                mViewBinding.compHome.mViewModel?.addHistory(keyword)
                mViewBinding.compHome.mViewModel?.refreshHistory()
                mViewModel.trackSearchResult(it.bookList?.isNullOrEmpty() == false, searchSource, keyword)
                mViewModel.reportAdClick("ssym", searchSource, keyword)
            }
            it.keyWord = keyword
            mViewBinding.compAssociate.visibility = View.GONE
            mViewBinding.compResult.show()
            mViewBinding.compResult.bindResult(it)
            if (it.hasMore == 1) page++
        }
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
        mViewModel.getHomeData().observe(owner) {
            mViewBinding.compHome.showHome(it)
        }
        mViewModel.getAssociateData().observe(owner) {
            onAssociateResult(it)
        }
        mViewModel.getResultData().observe(owner) {
            onSearchResult(it)
        }
    }

    /**
     * The status overlay sits after the title bar. Tapping its content hides the keyboard.
     */
    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this)
            .attachAfterLayout(mViewBinding.rlSearchTitle)
            .setContentBackground(R.color.common_FFF8F8F8)
            .apply {
                mContentActionListener = object : StatusComponent.ContentActionListener {
                    override fun onContentClick() {
                        KeyboardUtils.hideKeyboard(this@SearchActivity)
                    }
                }
            }
    }

    /**
     * Requests home data only if none is cached; otherwise it just hides the status. The
     * suggestion and result components are cleared at once and hidden 100 ms later.
     */
    private fun showSearchHomeView() {
        if (mViewModel.getHomeData().value == null) {
            mViewModel.searchHome()
        } else {
            mViewModel.statusHolder.hide().submit()
        }
        if (mViewBinding.compAssociate.visibility == View.VISIBLE) {
            mViewBinding.compAssociate.clearSuggestions()
            TaskManager.delayTask(100) {
                mViewBinding.compAssociate.visibility = View.GONE
            }
        }
        if (mViewBinding.compResult.isShowing()) {
            mViewBinding.compResult.clearResults()
            TaskManager.delayTask(100) {
                mViewBinding.compResult.hide()
            }

        }
        mViewBinding.compHome.scrollToTop()
    }

    /**
     * Stops ticks while paused. Since lastSearchTime is back to 0, the next edit starts a new
     * timer.
     */
    override fun onPause() {
        super.onPause()
        cancelTimer()
    }

    override fun initView() {
        setPageTitle("搜索")
        mViewModel.searchHome()
        mViewBinding.editSearch.requestFocus()
    }

    /**
     * The first two observers treat each non-null emitted string as a query, each with its own
     * source tag. The third reruns the current keyword search when it emits.
     */
    override fun attachLifecycleTag(owner: LifecycleOwner, tag: String) {
        super.attachLifecycleTag(owner, tag)
        AppConfigSource.get().observeUserId().observeNewWithTag(owner, tag) {
            if (it != null) {
                searchSource = "rmss"
                searchByText(it)
            }
        }
        AppConfigSource.get().observeLoginState().observeNewWithTag(owner, tag) {
            if (it != null) {
                searchSource = "lsss"
                searchByText(it)
            }
        }
        AppConfigSource.get().observeUser().observeNewWithTag(owner, tag) {
            if (!TextUtils.isEmpty(keyword)) search()
        }
    }

    /**
     * Dark status and navigation icons are used only when the device is not in dark mode.
     */
    override fun initStatusBar() {
        getImmersionBar().statusBarColor(BaseR.color.common_card_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    companion object {
        private const val TAG = "SearchActivity"
    }
}
