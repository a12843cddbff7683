package com.dz.foundation.base.utils

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doubleKey

/**
 * Replaces any value already stored under this key name.
 */
internal fun MutablePreferences.saveDoubleData(key: String, value: Double) {
    val dataStoreKey = doubleKey(key)
    this[dataStoreKey] = value
}
