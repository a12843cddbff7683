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
