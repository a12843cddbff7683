/*
 * Declares the shelf bus events for refresh, edit mode and read record updates, reached through
 * the LiveDataBus proxy from getInstance.
 */
package com.dz.business.base.shelf

import entity.BookEntity
import com.dz.business.base.shelf.intent.EditBookMode
import java.util.Objects
import app.livedata.TagAwareLiveData
import app.livedata.LiveDataBus
import app.livedata.BusEvents

interface ShelfEvents : BusEvents {
    fun getRefreshEvent(): TagAwareLiveData<Objects>
    fun getEditModeEvent(): TagAwareLiveData<EditBookMode>
    fun getReadRecordEvent(): TagAwareLiveData<BookEntity>

    companion object {
        fun getInstance(): ShelfEvents {
            // The cast works only if newProxy returns an object implementing ShelfEvents, or else
            // it throws ClassCastException.
            return LiveDataBus.newProxy(ShelfEvents::class.java) as ShelfEvents
        }

    }
}
