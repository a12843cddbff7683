/*
 * Every builder returns this same instance, so source and position calls can be chained.
 */
package com.dz.business.track.events.hive

/**
 * The recharge page view: the source the page was opened from, and its page type.
 */
class HiveRechargePVTE : HivePVTE() {

    /**
     * Passes a null source on unchanged.
     */
    fun source(routeSource: String?): HiveRechargePVTE = apply { bindSource(routeSource) }

    fun position(pType: String): HiveRechargePVTE = apply { setPType(pType) }
}
