package com.dz.business.personal.data

import com.dz.business.track.trace.SourceNode

/** 1521: the activities of the activity centre. */
data class ActivityBean(val activitys: List<Activity>?)

/** One activity: its id, title, the action it opens, and where it stands in the list. */
data class Activity(
    val activityId: String?,
    val title: String?,
    val action: String?,
    var columnPosition: String? = null,
    var sourceNode: SourceNode? = null,
)
