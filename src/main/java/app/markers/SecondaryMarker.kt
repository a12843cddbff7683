package app.markers

import app.ads.FeedAdLoader

/**
 * Declares nothing beyond FeedAdLoader, so implementers need only that contract.
 */
interface SecondaryMarker: FeedAdLoader
