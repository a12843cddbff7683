// Stand-in for the fenvezo (AdRoi) SDK's app download listener of a download ad (served by no registry).
package com.fenvezo.polyunion.listener

interface FenveZoAppDownloadListener {
    fun onProgressUpdate(progress: Int)
    fun onDownloadFinished()
    fun onDownloadFailed()
    fun onInstalled()
    fun onDownloadPaused()
    fun onIdle()
}
