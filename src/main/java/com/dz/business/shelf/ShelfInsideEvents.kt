/*
 * Declares the shelf module's internal event channels; LiveDataBus supplies their implementation.
 */
package com.dz.business.shelf

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo

/**
 * Events inside the shelf module: books added to the shelf (the merged shelf answer), and a book
 * selected or unselected in edit mode.
 */
interface ShelfInsideEvents : BusEvents {
    fun addBookEvent(): TagAwareLiveData<ShelfBean>

    fun selectBookEvent(): TagAwareLiveData<ShelfBookInfo>

    companion object {
        // Callers never implement this interface. ShelfMSImpl takes this proxy to post each merged
        // add-to-shelf answer.
        fun get(): ShelfInsideEvents = LiveDataBus.newProxy(ShelfInsideEvents::class.java)
    }
}
