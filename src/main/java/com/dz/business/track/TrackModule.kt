package com.dz.business.track

import registry.ModuleServiceRegistry
import com.dz.business.base.api.BBaseTrack
import trackimpl.BaseTrackImpl
import com.dz.business.track.tracker.Tracker
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.module.LibModule
import app.device.info.DeviceInfo2

/**
 * DESC：Track module
 */
class TrackModule : LibModule() {
    /**
     * 0. Module create
     */
    override fun onCreate() {
        //1. Interface registration
        ModuleServiceRegistry.register(BBaseTrack::class.java, BaseTrackImpl::class.java)
        //2. Register the lifecycle listener
        DeviceInfo2.registerLifecycleListener()
        //3. Global click listeners are registered
        ElementClickUtils.register()
    }

    /**
     * 1. Start the tracker after the user agrees to the privacy agreement
     */
    override fun onAgreeProtocol(agreed: Boolean) {
        // Tracking starts only when consent is given; a false value leaves the tracker idle, and
        // nothing here stops a tracker that is already running.
        if (agreed) {
            Tracker.start()

        }
    }

    /**
     * 2. App exits
     */
    override fun onAppExit() {
    }
}
