/*
 * Holds the bookshelf page state and builds the grid cells that display it. loadShelfData first
 * posts locally stored shelf data, then fetches the first page from the network and posts the
 * server and local merge to shelfLiveData, while loadShelfDataMore posts later pages to
 * moreShelfLiveData. Every response passes through updateFromBean, which keeps pageFlag and
 * hasMore current for the next page request. deleteBooks reports merged results through
 * ShelfListener. The companion flags are shared by all instances and feed the refresh decision
 * made in checkNeedRefreshShelf.
 */
package com.dz.business.shelf.vm

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.shelf.network.ShelfApi
import app.util.Logger2
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.ui.component.ShelfAddBookItemComp
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.ui.component.ShelfBottomAdornComp
import com.dz.business.shelf.ui.component.ShelfEmptyAdornComp
import com.dz.business.shelf.ui.component.ShelfTopAdornComp
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.router.RouteIntent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import event.EventCallbackSupport
import event.RequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.ObservableLiveData
import exposure.RecyclerCell
import toast.ToastUtil
import shelf.ShelfKV
import app.prefs.AppPrefs

/**
 * ShelfVM - 书架视图模型
 */
class ShelfVM : PageVM<RouteIntent>(), EventCallbackSupport<ShelfVM.ShelfListener> {

  /**
   * Callback for deleteBooks; it is invoked only when the delete response carries data, with the
   * books sent for deletion, the merged shelf and the replace type.
   */
  interface ShelfListener : RequestCallback {
    fun onBooksReplaced(deletedBooks: List<ShelfRequestBook>, mergedBooks: ShelfBean, replacedType: Int)
  }



  /**
   * Set by loadShelfData; true means that load skipped the local data and went straight to the
   * network.
   */
  var isRefresh:Boolean = false
    private set
  var needUploadCacheKey: String? = null

  /** 书架刷新  */
  private val shelfLiveData: ObservableLiveData<ShelfBean> = ObservableLiveData()

  /** 更多书架数据liveData  */
  private val moreShelfLiveData: ObservableLiveData<ShelfBean?> = ObservableLiveData()

  /** 封面图的bitmap  */
  var coverBitmap: Bitmap? = null

  /**
   * 书籍 item x,y坐标
   */
  var location: IntArray = intArrayOf(0, 0)
    private set

  /**
   * Paging token copied from the latest response by updateFromBean; it becomes null whenever a
   * response has no token or no body.
   */
  var pageFlag: String? = null
    private set


  var bookList: MutableList<ShelfBookInfo> = mutableListOf()
    private set
  /**
   * True only when the response's hasMore equals 1; null or any other value gives false.
   */
  var hasMore: Boolean = false
    private set
  var isLoadingMore = false

  /**
   * Elapsed-realtime stamp of the last loadShelfData call; it starts at 0, so before any load the
   * one-minute check passes once the device has been up over a minute.
   */
  private var lastRefreshTime = 0L

  var shelfStyle: Int = 1

  /** Cell index of the first book (after the banner and top adorn cells). */
  var pageIndex: Int = 0

  /**
   * 检查是否需要刷新书架
   * @param needRefreshShelf 是否需要刷新
   * @param isDeletingBooks 是否正在删除书籍
   * @param block 刷新回调
   */
  fun checkNeedRefreshShelf(
    needRefreshShelf: Boolean,
    isDeletingBooks: Boolean,
    block: (isNeedRefresh: Boolean) -> Unit
  ) {
    // elapsedRealtime is monotonic and ignores wall-clock changes. Example: a load at 100000 ms
    // and a check at 170000 ms give 70000, which is over 60000, so a refresh is requested.
    val exitInterval = SystemClock.elapsedRealtime() - lastRefreshTime
    if (exitInterval > 60 * 1000) {
      block(true)
      Logger2.helper.debug("checkNeedRefreshShelf", "needUploadBookList ：大于1分钟")
      return
    }

    // Within the minute, a refresh needs the flag set and no deletion running; block is never
    // called with false, so the caller only hears about refreshes.
    if (needRefreshShelf && !isDeletingBooks) {
      block(true)
    }
  }


  /**
   * 创建添加书籍项
   * @param cellType 数据
   * @return RecyclerCell对象
   */
  fun createAddBookItem(cellType: Int): RecyclerCell<Int> {
    // The add-book cell takes one span like a book cell, and it carries cellType as its data.
    return RecyclerCell<Int>().apply {
      component = ShelfAddBookItemComp::class.java
      setData(cellType)
      this.spanSize = 1
    }
  }



  /**
   * 创建Banner项
   * @param banners Banner列表
   * @return RecyclerCell对象
   */
  fun createBannerItem(banners: List<Banner?>?): RecyclerCell<List<Banner?>?> {
    // Full-width cell: three spans, like the top and bottom adorn cells, while book and add cells
    // take one.
    return RecyclerCell<List<Banner?>?>().apply {
      component = ShelfBannerComp::class.java
      setData(banners)
      this.spanSize = 3
    }
  }

  /**
   * 创建书籍项列表
   * @param data 书架图书列表
   * @param cellType 首个书籍项位置
   * @param actionListener 书籍项监听器
   * @return RecyclerCell列表
   */
  fun createBookItems(
    data: List<ShelfBookInfo>,
    cellType: Int,
    actionListener: ShelfBookItemComp.ActionListener
  ): List<RecyclerCell<ShelfBookInfo?>> {
    val recyclerCells = mutableListOf<RecyclerCell<ShelfBookInfo?>>()
    for (book in data) {
      // This mutates each passed book, so every book records the same first-book cell index.
      book.firstBookItemPos = cellType
      recyclerCells.add(createBookItem(book, actionListener))
    }
    return recyclerCells
  }

  /**
   * 创建单个书籍项
   * @param shelfBookInfo 书架书籍信息
   * @param listener 书籍项监听器
   * @return RecyclerCell对象
   */
  private fun createBookItem(
    shelfBookInfo: ShelfBookInfo?,
    listener: ShelfBookItemComp.ActionListener?
  ): RecyclerCell<ShelfBookInfo?> {
    return RecyclerCell<ShelfBookInfo?>().apply {
      component = ShelfBookItemComp::class.java
      setData(shelfBookInfo)
      setListener(listener)
      this.spanSize = 1
    }
  }

  /**
   * 创建底部适配项
   * @return RecyclerCell对象
   */
  fun createBottomAdorn(): RecyclerCell<Any> {
    return RecyclerCell<Any>().apply {
      component = ShelfBottomAdornComp::class.java
      setData("")
      this.spanSize = 3
    }
  }

  /**
   * 创建空状态适配项
   * @param cellType Cell类型
   * @return RecyclerCell对象
   */
  fun createEmptyAdorn(cellType: Int): RecyclerCell<Any> {
    // Here cellType is used directly as the span size, not as data.
    return RecyclerCell<Any>().apply {
      component = ShelfEmptyAdornComp::class.java
      setData("")
      this.spanSize = cellType
    }
  }

  /**
   * 创建顶部适配项
   * @param hasBanner 是否有Banner
   * @return RecyclerCell对象
   */
  fun createTopAdorn(hasBanner: Boolean): RecyclerCell<Boolean> {
    return RecyclerCell<Boolean>().apply {
      component = ShelfTopAdornComp::class.java
      setData(hasBanner)
      this.spanSize = 3
    }
  }

  /**
   * 删除书籍
   * @param topLabel 顶部标签类型
   * @param deleteType 删除类型
   * @param deleteBooks 要删除的书籍列表
   * @param selectedPositions 选中的位置
   * @param extraData 额外数据
   */
  fun deleteBooks(topLabel:Int,deleteType:Int,deleteBooks:List<ShelfRequestBook>,selectedPositions:Int,extraData: String?) {
    // Deletion goes through the addToShelf request; selectedPositions is sent as bookshelfLeaveNum
    // and extraData as pageFlag.
    ShelfApi.api.addToShelf().withTag(pageSource)
      .withShelfParams(topLabel, deleteType, deleteBooks, bookshelfLeaveNum = selectedPositions, pageFlag = extraData)
      .onStart {
        // The shared flag stays set for the whole request and is cleared on both success and
        // error, so other instances can see a deletion in progress.
        setDeletingBooksStatic(true)
        statusHolder.showLoading().submit()
      }.onSuccess { addToShelf ->
        setDeletingBooksStatic(false)
        statusHolder.showContent().submit()

        // With no body, content is already restored but the listener is not told.
        val shelfMerge = addToShelf.data ?: return@onSuccess
        updateFromBean(shelfMerge)

        // A missing replace type defaults to 1.
        val replaceType = shelfMerge.replaceType ?: 1
        getView()?.onBooksReplaced(deleteBooks, shelfMerge, replaceType)
      }.onError { error ->
        setDeletingBooksStatic(false)
        statusHolder.showContent().submit()
        ToastUtil.showToast(error.message)
      }.execute()
  }

  /**
   * 解析Banner列表
   * @param shelfBean 书架数据
   * @return Banner列表
   */
  fun resolveBannerList(shelfBean: ShelfBean): List<Banner>? {
    // Fresh banners win and overwrite the cache; an empty or missing list falls back to the cached
    // JSON, and null is returned when there is no cache either.
    var banners: List<Banner>?

    if (!shelfBean.bannerList.isNullOrEmpty()) {
      banners = shelfBean.bannerList
      cacheBannerList(shelfBean.bannerList!!)
    } else {
      val cachedData = ShelfKV.shelfBannerData
      banners = if (cachedData.isNullOrEmpty()) null else
        parseBannerCache(cachedData)
    }
    return banners

  }

  /**
   * 解析Banner缓存
   * @param bannerCache Banner缓存JSON字符串
   * @return Banner列表
   */
  private fun parseBannerCache(bannerCache: String): List<Banner> {
    // The TypeToken subclass keeps the generic ArrayList<Banner> type, which Gson needs to build
    // Banner objects rather than maps.
    return Gson().fromJson(bannerCache, BannerListType().getType())
  }

  /**
   * 加载书架数据，非刷新时先展示本地数据再请求网络
   * @param isRefresh 是否刷新
   */
  fun loadShelfData(isRefresh: Boolean) {
    this.isRefresh = isRefresh
    // The timestamp is taken before the coroutine starts, so the one-minute window counts from the
    // request, not from its completion.
    lastRefreshTime = SystemClock.elapsedRealtime()
    viewModelScope.launch {
      var localShelfBean = if (isRefresh) {
        null
      } else {
         // Reading local storage runs on the IO dispatcher so the main thread is not blocked.
         withContext(Dispatchers.IO) { ShelfDataUtil.getLocalShelfData() }
      }

      // Local data is shown at once, before the network answers; a later merge replaces it.
      if (!isRefresh && localShelfBean != null) shelfLiveData.value = localShelfBean!!

      ShelfApi.api.getShelf()
        .withTag(pageSource)
        .setParams("")
        .onStart {
          // The loading state appears only when a normal load found no local data; a refresh shows
          // no loading state.
          if (!isRefresh && localShelfBean == null) {
            statusHolder.showLoading().submit()
          }
        }.onSuccess { data ->
          data.data?.let {
            updateFromBean(it)
            // The chapter limit is persisted only when the server sends one, so the stored value
            // survives responses that omit it.
            if (it.limitChapterNum != null) {
              ShelfKV.limitChapterNum = it.limitChapterNum!!
            }
            // The merged result, not the raw response, reaches observers, and the sync preference
            // is set only once that merge calls back.
            ShelfDataUtil.mergeServerLocalBooks(it) { newShelfBean ->
              shelfLiveData.value = newShelfBean
              AppPrefs.hasSyncOVBooks = true
            }
          }
          // Content is shown even when the response body is null.
          statusHolder.showContent().submit()
        }.onError { error ->
          getView()?.onRequestError(error, shelfLiveData.value != null)
        }.execute()
    }
  }

  /**
   * 获取书架刷新LiveData
   * @return 刷新LiveData
   */
  fun getShelfLiveData() = shelfLiveData

  /**
   * Banner类型标记类
   */
  private class BannerListType : TypeToken<ArrayList<Banner>>()

  /**
   * 获取更多书架数据LiveData
   * @return 更多书架数据LiveData
   */
  fun getMoreShelfLiveData() = moreShelfLiveData

  /**
   * 加载更多书架数据
   * @param pageFlag 分页标识
   */
  fun loadShelfDataMore(pageFlag: String) {
    // The stored paging token selects the next page; the first page is requested with an empty
    // string.
    ShelfApi.api.getShelf()
      .withTag(pageSource)
      .setParams(pageFlag)
      .onFinish { }.onSuccess { shelfBeanHttpResponseModel: HttpResponseModel<ShelfBean> ->

        updateFromBean(shelfBeanHttpResponseModel.data)

        // Observers may receive null here when the response has no body.
        moreShelfLiveData.value = shelfBeanHttpResponseModel.data

      }.onError { requestException ->

        getView()?.onRequestError(requestException, true)

      }.execute()
  }

  /**
   * 缓存Banner列表
   * @param banners Banner列表
   */
  private fun cacheBannerList(banners: List<Banner>) {
    // Stored as JSON in ShelfKV; parseBannerCache reads it back with the matching type.
    val json = Gson().toJson(banners)
    ShelfKV.shelfBannerData = json
  }

  /**
   * 更新数据
   * @param shelfBean Shelf数据
   */
  fun updateFromBean(shelfBean: ShelfBean?) {
    // A null bean resets both fields: pageFlag becomes null and hasMore becomes false.
    pageFlag = shelfBean?.pageFlag
    hasMore = shelfBean?.hasMore == 1
  }

  /**
   * These flags live in the companion object, so they are shared across all ShelfVM instances
   * rather than held per page.
   */
  companion object {
    private var needRefreshShelf = false
    private var isDeletingBooks = false

    fun isDeletingBooksStatic(): Boolean {
      return isDeletingBooks
    }

    fun isNeedRefreshStatic(): Boolean {
      return needRefreshShelf
    }

    fun setDeletingBooksStatic(isDeletingBooks: Boolean) {
      this.isDeletingBooks = isDeletingBooks
    }

    fun setNeedRefreshStatic(needRefreshShelf: Boolean) {
      this.needRefreshShelf = needRefreshShelf
    }
  }
}
