/*
 * Sends tracking events to the current host one request at a time. upload builds the body, posts
 * it and waits for the answer, all on the caller's thread, for up to the two 5-second timeouts.
 * The single shared instance holds no state.
 */
package com.dz.platform.uplog

import config.HostConfig
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The in-house log upload: each tracked event (its name and properties) is posted as JSON to the
 * log service of the app's host (`<host>/log`). With no host, or when the service can't be
 * reached, the event is dropped (tracking never stops the app).
 */
class LogUploader private constructor() {

    fun upload(eventName: String, jsonLog: JSONObject) {
        val host = HostConfig.getCurrentHost().trimEnd('/')
        // A blank host ends here, before any network work.
        if (host.isEmpty()) return
        try {
            val body = JSONObject().put("event", eventName).put("properties", jsonLog).toString().toByteArray()
            val connection = URL("$host/log").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body) }
            // Reading the code makes the request complete and waits for the reply; the code itself
            // is ignored, so a failed status is not retried.
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val instance = LogUploader()

        fun getInstance(): LogUploader = instance
    }
}
