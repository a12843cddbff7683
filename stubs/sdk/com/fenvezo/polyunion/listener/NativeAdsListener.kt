// Stand-in for the fenvezo (AdRoi) SDK's feed ad request listener (served by no registry).
package com.fenvezo.polyunion.listener

import com.fenvezo.polyunion.view.NativeAdsResponse

interface NativeAdsListener {
    fun onAdFailed(s: String)
    fun onAdReady(response: MutableList<NativeAdsResponse>?)
}
