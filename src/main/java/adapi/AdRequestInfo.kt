package adapi

/** The content of one ad as its network gives it. */
interface AdRequestInfo {
    /** The ad's pictures, preloaded when the ad is cached. */
    val imageUrls: List<String>?
}
