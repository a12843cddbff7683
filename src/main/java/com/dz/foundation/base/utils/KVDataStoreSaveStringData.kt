/*
 * Stores a string in mutable DataStore preferences under a string key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun MutablePreferences.saveStringData(key: String, value: String) {
    val dataStoreKey = stringPreferencesKey(key)
    this[dataStoreKey] = value
}
