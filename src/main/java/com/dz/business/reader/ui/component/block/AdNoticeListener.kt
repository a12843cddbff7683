/*
 * Mirrors ad visibility into reader settings: showing sets the ad-notice flag true, closing sets
 * it false, clicks do nothing.
 */
package com.dz.business.reader.ui.component.block

import settings.ReaderSettings
import callback.AdCallback

class AdNoticeListener: AdCallback {
    override fun onShow() {
        ReaderSettings.store().setAdNoticeEnabled(true)
    }

    override fun onClose() {
        ReaderSettings.store().setAdNoticeEnabled(false)
    }

    override fun onClick() {

    }
}
