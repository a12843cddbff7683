/*
 * An ad load listener that turns the reader's ad manager on or off by the render outcome.
 */
package com.dz.business.reader.ui.component.block

import adlistener.AdLoadListener
import com.dz.business.reader.utils.ReaderAdManager

internal class RenderCallback : AdLoadListener {

    /**
     * A failed render disables reader ads until a later successful render enables them again.
     */
    override fun onRenderFail() {
        ReaderAdManager.instance.enabled = false
    }

    override fun onRenderSuccess() {
        ReaderAdManager.instance.enabled = true
    }

    /**
     * Click, close, load and show events leave the ad state unchanged.
     */
    override fun onClick() {
    }

    override fun onClose() {
    }

    override fun onLoaded() {
    }

    override fun onShow() {
    }
}
