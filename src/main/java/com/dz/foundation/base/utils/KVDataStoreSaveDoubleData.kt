/*
 * Stores a double in mutable DataStore preferences under a double key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

internal fun MutablePreferences.saveDoubleData(key: String, value: Double) {
    val dataStoreKey = doublePreferencesKey(key)
    this[dataStoreKey] = value
}
