/*
 * Stores an int in mutable DataStore preferences under an int key made from the name.
 */
package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal fun MutablePreferences.saveIntData(key: String, value: Int) {
    val dataStoreKey = intPreferencesKey(key)
    this[dataStoreKey] = value
}
