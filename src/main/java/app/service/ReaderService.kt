/*
 * Lookups go through ModuleServiceRegistry on every call, so callers must handle null until the
 * reader module registers.
 */
package app.service

import registry.ModuleServiceRegistry
import service.BaseService

/**
 * What the reader module offers the others; ReaderModule registers its implementation.
 */
interface ReaderService : BaseService {
    /** Empties the reader's cached layout settings. */
    fun clearReaderCache()

    /** The book open in the reader when the reader is the page under the top one, else null. */
    fun getCurrentChapterTitle(): String?

    fun isPaused(): Boolean

    /** Stops the reading aloud. */
    fun playAudio()

    fun isNightMode(): Boolean

    /** Brings the reader up to date when the main page is opened again on top of it. */
    fun refresh()

    companion object {
        /** Null until the reader module has registered its service. */
        @JvmStatic
        fun getInstance(): ReaderService? = ModuleServiceRegistry.get(ReaderService::class.java)
    }
}
