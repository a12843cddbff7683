package com.dz.business.reader

import com.dz.business.reader.data.OrderPageVo
import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData
import reader.xo.base.XoFile

/**
 * Event channels inside the reader. All callers share one proxy built by LiveDataBus, created on
 * the first getInstance() call.
 */
interface ReaderInsideEvents : BusEvents {

    companion object {
        fun getInstance(): ReaderInsideEvents = proxy

        /** The same proxy under the names the components call it by. */
        fun get(): ReaderInsideEvents = proxy
        fun events(): ReaderInsideEvents = proxy
        fun instance(): ReaderInsideEvents = proxy
        fun getEvents(): ReaderInsideEvents = proxy

        private val proxy by lazy {
            LiveDataBus.newProxy(ReaderInsideEvents::class.java)
        }

    }

    fun getUnlockStateEvent(): TagAwareLiveData<Boolean>

    fun getOrderPageEvent(): TagAwareLiveData<OrderPageVo>

    fun getCommonEvent(): TagAwareLiveData<*>

    fun getBookFileEvent(): TagAwareLiveData<XoFile>

    fun getChapterIdEvent(): TagAwareLiveData<String>
}

// The channels under the other names their callers use. The bus keys a channel by the interface
// method's name, so these stay extensions: each is the one channel it names.

/** The reader's look changed (colour style, night mode, font): the common event. */
fun ReaderInsideEvents.colorStyleChanged(): TagAwareLiveData<*> = getCommonEvent()
fun ReaderInsideEvents.liveEvents(): TagAwareLiveData<*> = getCommonEvent()
fun ReaderInsideEvents.onColorStyleChange(): TagAwareLiveData<*> = getCommonEvent()
val ReaderInsideEvents.fontModeChanged: TagAwareLiveData<*> get() = getCommonEvent()
val ReaderInsideEvents.commonEvent: TagAwareLiveData<*> get() = getCommonEvent()

/** A chapter with an order page opened: its preview may show the order or batch-unlock dialog. */
fun ReaderInsideEvents.reponseBatchUnlockLiveData(): TagAwareLiveData<OrderPageVo> = getOrderPageEvent()
val ReaderInsideEvents.orderPageEvent: TagAwareLiveData<OrderPageVo> get() = getOrderPageEvent()
val ReaderInsideEvents.unlockStateEvent: TagAwareLiveData<Boolean> get() = getUnlockStateEvent()
val ReaderInsideEvents.bookFileEvent: TagAwareLiveData<XoFile> get() = getBookFileEvent()
val ReaderInsideEvents.chapterIdEvent: TagAwareLiveData<String> get() = getChapterIdEvent()
