/*
 * A no-argument task that, when invoked, uploads one event name and its JSON log through
 * LogUploader.
 */
package com.dz.platform.uplog

import org.json.JSONObject

internal class UploadLogTask(private val eventName: String, private val cloneJsonLog: JSONObject) :
    () -> Unit {
    override fun invoke() {
        LogUploader.getInstance().upload(eventName, cloneJsonLog)
    }
}
