/*
 * Keeps app settings as key-value pairs in a Preferences DataStore file in the app's files
 * directory, with an in-memory map in front of it. Writes go into the map at once and are then
 * saved to disk on a background coroutine. Reads check the map first; otherwise they block the
 * caller until the first value of a typed DataStore flow arrives. The nested object owns the
 * single DataStore and picks the typed key by the runtime type of the default value (for reads) or
 * of the stored value (for writes).
 */
package com.dz.foundation.base.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dz.foundation.base.module.AppModule
import java.io.File
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class KVDataStore {
    companion object {
        /**
         * Only setValue fills this map, so it holds only values set during this process. Values
         * read from disk are never added, so every read of a key that has not been set goes back
         * to the DataStore.
         */
        private val cache = mutableMapOf<String, Any>()

        /**
         * The cache is emptied at once, and the file is cleared before clear returns.
         */
        fun clear() {
            cache.clear()
            DzPreferenceDataStore.clearAll()
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(key: String, defValue: T): T {
            // The map never holds nulls, so a present key is returned straight away. The cast is
            // unchecked: a key must be read with the same type it was set with. For example,
            // setValue("n", 5) followed by getValue("n", 0L) returns an Int where the caller
            // expects a Long.
            if (cache.containsKey(key)) {
                val value = cache[key]
                if (value != null) {
                    return value as T
                }
            }

            // Not cached: read the first stored value from the DataStore, blocking the caller
            var result: T? = defValue
            // The type of defValue picks the typed key. A null defValue, or any type other than
            // Long, String, Int, Boolean, Float or Double, throws IllegalArgumentException here.
            val data = DzPreferenceDataStore.getData(key, defValue)
            // Blocks the calling thread until the DataStore has read the file. The first emission
            // is enough, because only the current value is needed.
            runBlocking {
                data.first()?.let { result = it }
            }

            if (result == null) {
                result = defValue
            }
            return result as T
        }

        /**
         * Warms up the DataStore off the caller's thread, so the file is likely already read when
         * a later getValue blocks on it.
         */
        fun preload() {
            DzPreferenceDataStore.preload()
        }

        @DelicateCoroutinesApi
        fun setValue(key: String, value: Any?) {
            // The cache is filled before the write is launched, so getValue returns the new value
            // right away, even before it reaches disk. A null removes the key from the cache and
            // from the file.
            if (value != null) {
                cache[key] = value
            } else {
                cache.remove(key)
            }
            // Runs the save in its own coroutine, so setValue itself never throws. A value of an
            // unsupported type still ends up in the map and fails only inside this coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                DzPreferenceDataStore.saveValue(key, value)
            }
        }
    }

    object DzPreferenceDataStore {
        /**
         * One DataStore instance for this file for the whole process; DataStore allows only one
         * active instance per file.
         */
        private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
            produceFile = { File(AppModule.application.filesDir, "dz.datastore.preferences_pb") })

        @DelicateCoroutinesApi
        fun clearAll() {
            // Blocks the caller until the edit that empties every key has been committed to the
            // file.
            runBlocking(Dispatchers.IO) {
                dataStore.edit {
                    it.clear()
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <U> getData(key: String, defaultValue: U): Flow<U> {
            // For example, getData("k", 0) reads intPreferencesKey("k"), while getData("k", 0L)
            // reads longPreferencesKey("k").
            val applyScope = when (defaultValue) {
                is Long -> readLongFlow(key, defaultValue)
                is String -> readStringFlow(key, defaultValue)
                is Int -> readIntFlow(key, defaultValue)
                is Boolean -> readBooleanFlow(key, defaultValue)
                is Float -> readFloatFlow(key, defaultValue)
                is Double -> readDoubleFlow(key, defaultValue)
                else -> throw IllegalArgumentException("This type can be saved into DataStore")
            }
            // Each branch produces a flow whose element type matches the runtime type of
            // defaultValue, which is what U stands for here.
            return applyScope as Flow<U>

        }

        @DelicateCoroutinesApi
        fun preload() {
            GlobalScope.launch(Dispatchers.IO) {
                dataStore.data.first()
            }
        }

        suspend fun <U> saveValue(strKey: String, value: U) {
            when (value) {
                is Long -> saveLongData(strKey, value)
                is String -> saveStringData(strKey, value)
                is Int -> saveIntData(strKey, value)
                is Boolean -> saveBooleanData(strKey, value)
                is Float -> saveFloatData(strKey, value)
                is Double -> saveDoubleData(strKey, value)
                // setValue deletes a key by passing null, which removes the entry under the
                // string-typed key of that name.
                null -> dataStore.edit { it.remove(stringPreferencesKey(strKey)) }
                else -> {
                    throw IllegalArgumentException("This type can be saved into DataStore")
                }
            }
        }

        fun readBooleanFlow(key: String, defaultValue: Boolean): Flow<Boolean> {
            // If reading the file fails with an IOException, the error is printed and empty
            // preferences are emitted, so the flow yields defaultValue. Any other error reaches
            // the collector, such as the runBlocking call in getValue. The other read functions
            // below follow the same pattern.
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = booleanPreferencesKey(key)
                // An absent key gives defaultValue, so this flow never emits null.
                it[booleanKey] ?: defaultValue
            }
        }

        fun readDoubleFlow(key: String, defaultValue: Double): Flow<Double> {
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = doublePreferencesKey(key)
                it[booleanKey] ?: defaultValue
            }
        }

        fun readFloatFlow(key: String, defaultValue: Float): Flow<Float> {
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = floatPreferencesKey(key)
                it[booleanKey] ?: defaultValue
            }
        }

        fun readIntFlow(key: String, defaultValue: Int): Flow<Int> {
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = intPreferencesKey(key)
                it[booleanKey] ?: defaultValue
            }
        }

        fun readLongFlow(key: String, defaultValue: Long): Flow<Long> {
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = longPreferencesKey(key)
                it[booleanKey] ?: defaultValue
            }
        }

        fun readStringFlow(key: String, defaultValue: String): Flow<String> {
            return dataStore.data.catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }.map {
                val booleanKey = stringPreferencesKey(key)
                it[booleanKey] ?: defaultValue
            }
        }

        /**
         * edit runs the block as one atomic read-modify-write and suspends until the new
         * preferences are written. The same holds for every save function below.
         */
        suspend fun saveBooleanData(strKey: String, value: Boolean) {
            val pKey = booleanPreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }

        suspend fun saveDoubleData(strKey: String, value: Double) {
            val pKey = doublePreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }

        suspend fun saveFloatData(strKey: String, value: Float) {
            val pKey = floatPreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }

        suspend fun saveIntData(strKey: String, value: Int) {
            val pKey = intPreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }

        suspend fun saveLongData(strKey: String, value: Long) {
            val pKey = longPreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }

        suspend fun saveStringData(strKey: String, value: String) {
            val pKey = stringPreferencesKey(strKey)
            dataStore.edit {
                it[pKey] = value
            }
        }
    }
}
