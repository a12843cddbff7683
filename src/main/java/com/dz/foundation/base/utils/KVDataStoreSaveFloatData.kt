/*
 * Stores a float in mutable DataStore preferences under a float key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal fun MutablePreferences.saveFloatData(key: String, value: Float) {
    val dataStoreKey = floatPreferencesKey(key)
    this[dataStoreKey] = value
}
