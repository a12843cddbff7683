package com.dz.business.base.shelf

import app.cache.BookEntity
import com.dz.business.base.shelf.intent.EditBookMode
import java.util.Objects
import eventbus.LifecycleEventBus
import eventbus.LogUtils
import eventbus.ModuleInterface

interface ShelfEvents : ModuleInterface {
    fun getRefreshEvent(): LifecycleEventBus<Objects>
    fun getEditModeEvent(): LifecycleEventBus<EditBookMode>
    /**
     * Each event carries the affected BookEntity.
     */
    fun getReadRecordEvent(): LifecycleEventBus<BookEntity>

    companion object {
        fun getInstance(): ShelfEvents {
            // Looks the implementation up on every call; the cast throws if another type comes
            // back.
            return LogUtils.of(ShelfEvents::class.java) as ShelfEvents
        }

    }
}
