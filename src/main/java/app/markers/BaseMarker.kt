package app.markers

import app.ads.FeedAdLoader

/**
 * Adds no members of its own; implementing it means implementing FeedAdLoader.
 */
interface BaseMarker : FeedAdLoader
