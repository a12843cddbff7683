/*
 * Hive event that sends the push id under push_id.
 */
package com.dz.business.track.events.hive

import track.withParam

class HivePushTE : HiveTE() {

    fun withPushId(pushId: String): HivePushTE = withParam("push_id", pushId)
}
