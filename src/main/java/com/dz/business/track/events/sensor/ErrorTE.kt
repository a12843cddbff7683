/*
 * A TrackEvent subtype that adds no setters of its own.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent

/**
 * 错误上报
 */
class ErrorTE : TrackEvent() {
    companion object
}
