/*
 * Stores a boolean in mutable DataStore preferences under a boolean key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal fun MutablePreferences.saveBooleanData(key: String, value: Boolean) {
    val dataStoreKey = booleanPreferencesKey(key)
    this[dataStoreKey] = value
}
