/*
 * Declares a marker type that adds nothing to FeedAdLoader's own members.
 */
package app.markers

import adapi.FeedAdLoader

interface BaseMarker : FeedAdLoader
