package com.dz.business.reader.vm

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.onError
import app.network.onSuccess
import app.reader.load.ChapterLoadResult
import app.sync.DaoProvider
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.network.ReaderNetwork
import entity.BookEntity
import entity.BookPlayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import reader.ReaderKV
import reader.xo.base.XoFile
import reader2.LoadOneChapterParam

/**
 * The reader page's state that ReaderActivity, its presenters and components read: the book opened
 * (1301), the chapter on screen, the load results (ChapterLoadResult from ContentLoader) and the
 * shelf state. ReaderVM adds the chapter loading through its own ContentLoader.
 */
abstract class XoVM : PageVM<ReaderIntent>() {
    private val vm get() = this as ReaderVM
    private val loader = ContentLoader()

    /** Every load result, for LoadResultPresenter. */
    val chapterLoadLiveData = MutableLiveData<ChapterLoadResult>()
    /** The book as stored (shelf state, cover); the same live data under both names. */
    val shelfStatusLiveData = MutableLiveData<BookEntity>()
    val shelfEntityLiveData get() = shelfStatusLiveData
    val addShelfStatusLiveData = MutableLiveData<Boolean>()
    /** Whether listening is offered for the book (1301 ttsEnable). */
    val payStatusLiveData = MutableLiveData<Boolean>()

    @JvmField var pendingBookId: String? = null
    var currentFid: String? = null
    var currentChapterId: String? = null
    var coverBitmap: Bitmap? = null
        private set
    var bookOpenBean: BookOpenBean? = null
        private set
    var isChapterDownloaded = false
        private set
    private var eventListener: ReaderEventListener? = null

    val routeSource: String? get() = routeIntent?.routeSource
    val bookSource: String? get() = routeIntent?.routeSource ?: shelfStatusLiveData.value?.source

    fun setEventListener(owner: LifecycleOwner, listener: ReaderEventListener) {
        eventListener = listener
        bookOpenBean?.let { listener.onBookOpenConfig(it) }
    }

    fun setCoverBitmap(bitmap: Bitmap) {
        coverBitmap = bitmap
    }

    /** Opens the route's book: its config (1301) and the chapter the intent names, else the last one read. */
    fun loadBook(isFirstOpen: Boolean = false) {
        val intent = routeIntent ?: return
        vm.restoreBookId(intent.bookId)
        initBookOpenConfig()
        viewModelScope.launch {
            val book = withContext(Dispatchers.IO) { DaoProvider.getBookDao().getBookById(intent.bookId) }
            book?.let { shelfStatusLiveData.value = it }
            val chapterId = intent.chapterId?.takeIf { it.isNotEmpty() } ?: book?.chapterId ?: ""
            vm.restoreChapterId(chapterId)
            vm.initChapterContent(intent.bookId, chapterId, isFirstOpen)
        }
    }

    fun initConfig() {
        ReaderKV.preloadNum.let { if (it < 0) ReaderKV.preloadNum = 0 }
    }

    fun isBookOpened() = bookOpenBean != null

    /** 1301: the book's info, shelf state and reading settings. */
    fun initBookOpenConfig() {
        val bookId = vm.getBookId()
        ReaderNetwork.get().requestEndpoint1301()
            .withBookParams(bookId, routeSource ?: "", routeIntent?.fromType == ReaderIntent.FORM_TYPE_WIDGET)
            .onSuccess { response ->
                val bean = response.data ?: return@onSuccess
                bookOpenBean = bean
                bean.preloadNum?.let { ReaderKV.preloadNum = it }
                bean.preloadPrevChapter?.let { ReaderKV.preloadPrevChapter = it == 1 }
                bean.addBookshelfChapterNum?.let { ReaderKV.autoAddShelfChapterNum = it }
                bean.addBookshelfTime?.let { ReaderKV.autoAddShelfTime = it }
                payStatusLiveData.value = bean.ttsEnable == 1
                bean.bookInfo?.let { info ->
                    viewModelScope.launch {
                        val saved = withContext(Dispatchers.IO) {
                            DBHelper.saveBookToShelf(bookId, info.bookName, info.coverWap, null, info.status)
                            DaoProvider.getBookDao().getBookById(bookId)
                        }
                        saved?.let {
                            bean.onTheShelf?.let { on -> it.addToShelf = on }
                            shelfStatusLiveData.value = it
                        }
                    }
                }
                eventListener?.onBookOpenConfig(bean)
            }.onError { }
            .doRequest()
    }

    fun loadChapter(chapterId: String) = loadChapter(vm.getBookId(), chapterId, null)
    fun loadChapterById(chapterId: String) = loadChapter(chapterId)
    fun switchChapter(chapterId: String) = loadChapter(chapterId)
    fun reloadChapter(chapterId: String) = loadChapter(chapterId)
    fun reloadChapterContent() {
        currentChapterId?.let { loadChapter(it) } ?: loadBook()
    }

    /** Loads one chapter (a catalogue jump, a reload, a purchase with auto-buy). */
    fun loadChapter(bookId: String, chapterId: String, isAutoBuy: Boolean?) {
        vm.restoreChapterId(chapterId)
        loader.loadChapterContent(
            LoadOneChapterParam(bookId, chapterId, autoPay = isAutoBuy, confirmPay = isAutoBuy),
            ChapterLoadDispatcher(this)
        )
    }

    fun loadNextChapter() {
        val chapterId = currentChapterId ?: return
        viewModelScope.launch { loader.loadNextChapter(vm.getBookId(), chapterId, ChapterLoadDispatcher(this@XoVM)) }
    }

    fun loadPreChapter(fromPageTurn: Boolean, isEmptyBlock: Boolean) {
        val fid = currentFid
        if (fid != null && BookEndFid.isEndFid(fid)) {
            loadChapter(BookEndFid.parseFid(fid).preChapterId)
            return
        }
        val chapterId = currentChapterId ?: return
        viewModelScope.launch { loader.loadPreChapter(fromPageTurn, vm.getBookId(), chapterId, ChapterLoadDispatcher(this@XoVM)) }
    }

    fun loadChapterFromEmptyBlock(info: EmptyBlockInfo) {
        info.preChapterId?.let { loadChapter(it) }
    }

    /** The book end's next step: the recommended book from its first recommended chapter. */
    fun handleBookEndEmptyBlock(info: EmptyBlockInfo) {
        val bean = info.blockData as? LoadOneChapterBean ?: return
        val bookId = bean.readEndResponse?.recommendBookInfo?.bookId ?: return
        vm.restoreBookId(bookId)
        loadChapter(bookId, bean.readEndResponse?.chapterInfo?.chapterId ?: "", null)
    }

    fun updateFidFromDoc(xoFile: XoFile) {
        currentFid = xoFile.fid
        val chapterId = if (BookEndFid.isEndFid(xoFile.fid)) null else xoFile.fid
        currentChapterId = chapterId
        chapterId?.let { vm.restoreChapterId(it) }
        isChapterDownloaded = xoFile.tag is BookPlayInfo
    }

    fun isBookEnd() = currentFid?.let { BookEndFid.isEndFid(it) } ?: false

    fun findBlockInfo(xoFile: XoFile, type: Int) = (xoFile.tag as? EmptyBlockInfo)?.takeIf { it.blockType == type }
    fun findBlockTypeZeroInfo(xoFile: XoFile) = findBlockInfo(xoFile, 0)
    fun findBlockTypeOneInfo(xoFile: XoFile) = findBlockInfo(xoFile, 1)
    /** A chapter's order page (blockType 1) or the book end (0): documents with no text of their own. */
    fun isEmptyBlockDoc(xoFile: XoFile) = xoFile.tag is EmptyBlockInfo
    fun isPayPageBlock(xoFile: XoFile) = findBlockTypeOneInfo(xoFile) != null

    /** The text the engine lays out (ReaderCallback.decryptFile): the cached chapter's content. */
    fun getChapterContent(xoFile: XoFile): String {
        (xoFile.tag as? BookPlayInfo)?.content?.let { return it }
        return runBlocking(Dispatchers.IO) {
            DaoProvider.getChapterDao().getChapter(vm.getBookId(), xoFile.fid)?.content
        } ?: ""
    }

    fun buildChapterDoc(bean: LoadOneChapterBean) = loader.createBookEndFile(bean)
    fun buildChapterDocWithFid(fid: String, fileType: Int, bean: LoadOneChapterBean) =
        loader.createChapterXoFile(fid, fileType, bean)

    fun getChapterDocBlocking(bookId: String, chapterId: String) = vm.getChapterDoc(bookId, chapterId)
    fun getNextDocBlocking(bookId: String, chapterId: String, fromUser: Boolean) = vm.getNextDoc(bookId, chapterId, fromUser)
    fun getPreDocBlocking(bookId: String, chapterId: String, fromUser: Boolean) = vm.getPreDoc(bookId, chapterId, fromUser)

    fun getCurrentChapter(block: (BookPlayInfo?) -> Unit) = vm.getCurrentChapterInfo(block)

    /** Keeps the reading position in book_info (the shelf's and the records' last chapter). */
    fun updateReaderProgress(chapterId: String, pos: Int, isEnd: Boolean) {
        if (BookEndFid.isEndFid(chapterId)) return
        val bookId = vm.getBookId()
        viewModelScope.launch(Dispatchers.IO) {
            val book = DaoProvider.getBookDao().getBookById(bookId) ?: return@launch
            book.chapterId = chapterId
            book.lastChapterId = chapterId
            book.lastOffset = pos
            if (isEnd) book.readToEnd = 1
            book.updateTime = System.currentTimeMillis()
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(book))
        }
    }

    fun updateShelfIndex() = refreshBookShelfIndex()

    /** A book read from the shelf goes to the shelf's front: one index before the first book's. */
    fun refreshBookShelfIndex() {
        val bookId = vm.getBookId()
        viewModelScope.launch(Dispatchers.IO) {
            val book = DaoProvider.getBookDao().getBookById(bookId)?.takeIf { it.addToShelf == 1 } ?: return@launch
            val first = loadFirstShelBookEntity()?.takeIf { it.bookId != bookId } ?: return@launch
            updateBookShelfIndexLogic(book, first)
        }
    }

    fun isBookAddToShelf() = shelfStatusLiveData.value?.addToShelf == 1

    /** Puts the book on the shelf (1102 through DBHelper's shelf check). */
    fun addBookToShelf(source: Int) {
        val book = shelfStatusLiveData.value
        DBHelper.checkBookAddToShelf(vm.getBookId(), book?.bookName, book?.coverWap)
    }

    /** Unlock from the menu: the chapter on screen again with auto-buy (bought only when the coins suffice). */
    fun unlockAllLock() {
        currentChapterId?.let { loadChapter(vm.getBookId(), it, true) }
    }

    fun isOcpcMatched() = !routeIntent?.ocpcDataId.isNullOrEmpty()
    fun interceptBack(block: () -> Unit) = false
    /** The last chapter read to its end: the book is marked read to the end. */
    fun onReadEnd(readEndResponse: ReadEndResponse) {
        viewModelScope.launch(Dispatchers.IO) { updateReadEndStatusLogic(vm) }
    }
    fun syncTtsProgress() {}
    fun onTtsStateChanged() {}
    fun refreshUserState() {}
}

/** The listener ReaderActivity sets for the book's open config (1301). */
interface ReaderEventListener {
    fun onBookOpenConfig(bookOpenBean: BookOpenBean)
}

/** Hands ContentLoader's load events to the page: the status holder and chapterLoadLiveData. */
class ChapterLoadDispatcher(private val vm: XoVM) : app.reader.load.ChapterLoadCallback {
    override fun onLoadStart() {
        vm.statusHolder.showLoading().submit()
    }

    override fun onLoadFinish() {
        vm.statusHolder.hide().submit()
    }

    override fun onLoadResult(result: ChapterLoadResult) {
        vm.chapterLoadLiveData.value = result
    }
}
