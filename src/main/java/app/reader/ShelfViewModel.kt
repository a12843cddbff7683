/*
 * Declares shelf state as tagged live data reached through a LiveDataBus proxy; getViewModel asks
 * the bus for a new proxy on every call and casts it.
 */
package app.reader

import entity.BookEntity
import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData
import com.dz.business.base.shelf.intent.EditBookMode
import java.util.Objects

interface ShelfViewModel : BusEvents {

    val bookList: TagAwareLiveData<BookEntity>
    val selectedBooks: TagAwareLiveData<Objects>
    val editMode: TagAwareLiveData<EditBookMode>

    companion object {
        fun getViewModel(): ShelfViewModel {
            return LiveDataBus.newProxy(ShelfViewModel::class.java) as ShelfViewModel
        }
    }
}
