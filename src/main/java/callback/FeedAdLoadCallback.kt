package callback

/** What a feed ad slot (NormalFeedAdComp) tells its owner: an ad came, its view shows, or a config gave none. */
interface FeedAdLoadCallback {
    fun onLoaded()

    fun onRenderSuccess()

    fun onFailed()
}
