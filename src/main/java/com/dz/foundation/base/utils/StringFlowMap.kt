/*
 * Maps a flow of Preferences into a flow of String, reading the string key named key from each
 * snapshot. When that key is absent, defaultValue is emitted.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowMap(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // One String goes out for each snapshot; for example, a snapshot without the key and a
        // default of "" emits "".
        flow.collect { pref ->
            collector.emit(pref[stringPreferencesKey(key)] ?: defaultValue)
        }
    }
}
