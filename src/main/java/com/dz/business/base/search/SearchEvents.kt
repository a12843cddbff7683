package com.dz.business.base.search

import java.util.Objects
import eventbus.LifecycleEventBus
import eventbus.LogUtils
import eventbus.ModuleInterface

interface SearchEvents : ModuleInterface {
  fun getVoidEvent(): LifecycleEventBus<Objects>

  fun getTextEvent(): LifecycleEventBus<String>

  fun getKeywordEvent(): LifecycleEventBus<String>

  companion object {
    fun getInstance(): SearchEvents {
      // Looks the implementation up on every call; the cast throws if another type comes back.
      return LogUtils.of(SearchEvents::class.java) as SearchEvents
    }

  }
}
