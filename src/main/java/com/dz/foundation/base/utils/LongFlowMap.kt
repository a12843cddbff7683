/*
 * Turns a flow of Preferences into a flow of Long by reading a long key named key from each
 * snapshot. Missing values become defaultValue.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongFlowMap(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Upstream and downstream emissions stay one-to-one; a snapshot lacking the key with a
        // default of 0L emits 0L.
        flow.collect { pref ->
            collector.emit(pref[longPreferencesKey(key)] ?: defaultValue)
        }
    }
}
