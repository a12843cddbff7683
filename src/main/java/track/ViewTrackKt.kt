/*
 * Attaches click-tracking data to a view. trackProperties keeps one TrackProperties per view in a
 * view tag. trackClick writes the given values into it, and the click tracker sends them later.
 * Nothing is sent here.
 */
package track

import android.view.View
import com.dz.business.track.TrackProperties
import com.dz.foundation.ui.R

/** The view's tracking properties, created on first use; a click on the view sends them. */
fun View.trackProperties(): TrackProperties {
    // Stored as a view tag under a fixed id, so the object lives as long as the view and is shared
    // by every trackClick on it.
    val properties = getTag(R.id.dzui_track_properties) as? TrackProperties
    // The first call creates and stores an empty one; later calls return that same object.
    return properties ?: TrackProperties().also { setTag(R.id.dzui_track_properties, it) }
}

/**
 * Describes the view's click for the tracker: each value given (null ones are skipped) is kept in
 * the view's tracking properties, and the next click on the view sends them (ElementClickUtils).
 * ignoreAutoTrack also sends them through the analytics SDK's own view-click path.
 */
fun View.trackClick(
    elementContent: String? = null,
    elementId: String? = null,
    elementParam: Any? = null,
    title: String? = null,
    pType: String? = null,
    channelId: String? = null,
    channelName: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    columnPos: String? = null,
    contentId: String? = null,
    contentName: String? = null,
    bookId: String? = null,
    bookName: String? = null,
    rankType: String? = null,
    buttonFunction: String? = null,
    ignoreAutoTrack: Boolean? = null,
) {
    // Values merge into what is already there: a null argument leaves the earlier value, so a
    // value cannot be cleared this way. For example, trackClick(title = "A") followed by
    // trackClick(bookId = "7") keeps both.
    trackProperties().let { p ->
        elementContent?.let { p.elementContent = it }
        elementId?.let { p.elementId = it }
        elementParam?.let { p.elementParam = it }
        title?.let { p.title = it }
        pType?.let { p.pType = it }
        channelId?.let { p.channelId = it }
        channelName?.let { p.channelName = it }
        columnId?.let { p.columnId = it }
        columnName?.let { p.columnName = it }
        columnPos?.let { p.columnPos = it }
        contentId?.let { p.contentId = it }
        contentName?.let { p.contentName = it }
        bookId?.let { p.bookId = it }
        bookName?.let { p.bookName = it }
        rankType?.let { p.rankType = it }
        buttonFunction?.let { p.buttonFunction = it }
        // ignoreAutoTrack is a nullable Boolean, so false is stored as well; only null skips it.
        ignoreAutoTrack?.let { p.ignoreAutoTrack = it }
    }
}
