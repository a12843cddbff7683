package callback

/** What an ad slot tells its owner: the ad showed, was closed or was clicked. */
interface AdCallback {
    fun onShow()

    fun onClose()

    fun onClick()
}
