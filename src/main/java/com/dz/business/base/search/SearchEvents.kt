/*
 * Declares the search bus events; getInstance gets a LiveDataBus proxy of this interface, whose
 * getters give tag-aware live data for void, text and keyword events.
 */
package com.dz.business.base.search

import java.util.Objects
import app.livedata.TagAwareLiveData
import app.livedata.LiveDataBus
import app.livedata.BusEvents

interface SearchEvents : BusEvents {
  fun getVoidEvent(): TagAwareLiveData<Objects>

  fun getTextEvent(): TagAwareLiveData<String>

  fun getKeywordEvent(): TagAwareLiveData<String>

  companion object {
    fun getInstance(): SearchEvents {
      return LiveDataBus.newProxy(SearchEvents::class.java) as SearchEvents
    }

  }
}
