package track

import android.view.View
import com.dz.business.track.TrackProperties
import com.dz.foundation.ui.R

/** The view's tracking properties, created on first use; a click on the view sends them. */
fun View.trackProperties(): TrackProperties {
    val properties = getTag(R.id.dzui_track_properties) as? TrackProperties
    return properties ?: TrackProperties().also { setTag(R.id.dzui_track_properties, it) }
}
