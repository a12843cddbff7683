/*
 * Stores a long in mutable DataStore preferences under a long key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal fun MutablePreferences.saveLongData(key: String, value: Long) {
    val dataStoreKey = longPreferencesKey(key)
    this[dataStoreKey] = value
}
