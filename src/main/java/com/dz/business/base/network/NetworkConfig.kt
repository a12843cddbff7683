/*
 * State shared by all requests. Each failure raises a count, and reaching checkTimes moves to the
 * next domain and resets the count. Any reply resets the count as well. A new domain list starts
 * over on the main host.
 */
package com.dz.business.base.network

/**
 * The backup domains that the init reply (1001) names: after checkTimes failed connections in a
 * row, requests go to the next backup domain (HostConfig.getCurrentHost).
 */
object NetworkConfig {

    private var backupDomains: List<String> = emptyList()
    private var checkTimes = 3
    private var failures = 0
    private var current = -1

    @Synchronized
    fun updateBackupDomains(domains: List<String>) {
        backupDomains = domains.toList()
        current = -1
        failures = 0
    }

    fun updateCheckTimes(times: Int) {
        checkTimes = times
    }

    /** The backup domain in use, or null while the main host is. */
    @Synchronized
    fun backupHost(): String? = backupDomains.getOrNull(current)

    @Synchronized
    fun onConnectFailed() {
        failures++
        if (failures >= checkTimes && current + 1 < backupDomains.size) {
            current++
            failures = 0
        }
    }

    @Synchronized
    fun onConnected() {
        failures = 0
    }
}
