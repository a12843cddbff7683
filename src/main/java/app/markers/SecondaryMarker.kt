/*
 * A second marker type that likewise adds nothing beyond FeedAdLoader.
 */
package app.markers

import adapi.FeedAdLoader

interface SecondaryMarker: FeedAdLoader
