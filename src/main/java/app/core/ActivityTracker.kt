/*
 * Callers fetch the implementation through instance() on each use and must handle null.
 * reportOnlineDuration takes the same three values as DurationRequest.recordDuration.
 */
package app.core

import registry.ModuleServiceRegistry

/**
 * What the main module tells the others about the main page, and where operation positions
 * (pendants, operation dialogs, activity-centre items, recommended books) report their exposures
 * and clicks. The main module registers its implementation; [instance] is null before that.
 */
interface ActivityTracker {

    fun mainActivityName(): String

    fun hasMainActivity(): Boolean

    fun currentTabName(): String

    fun reportOnlineDuration(bookId: String?, chapterId: String?, onlineDuration: Int)

    /** Reports an operation position to the server: [type] 1 for an exposure, 0 for a click. */
    fun reportActivity(operateId: String?, activityId: String?, type: Int)

    /**
     * Queries the registry on every call; nothing is cached here.
     */
    companion object {
        fun instance(): ActivityTracker? = ModuleServiceRegistry.get(ActivityTracker::class.java)
    }
}
