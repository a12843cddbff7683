/*
 * Turns a flow of Preferences snapshots into a flow of Int. Each snapshot emits the value stored
 * under an int key named by key, or defaultValue when that key is absent.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntFlowMap(
    private val flow: Flow<Preferences>,
    private val key: String,
    private val defaultValue: Int
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream emission gives exactly one Int; for example, a snapshot without the key
        // and a default of 5 emits 5.
        flow.collect { pref ->
            collector.emit(pref[intPreferencesKey(key)] ?: defaultValue)
        }
    }
}
