/*
 * An object implements getKvName and declares its fields as kvProperty delegates. Every read and
 * write goes straight to KVDataStore under the prefixed key, and nothing but the key is held in
 * memory.
 */
package app.kv

import com.dz.foundation.base.utils.KVDataStore
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A named key-value store kept in KVDataStore. Each property made by [kvProperty] is stored
 * under "<store name>.<key>", so stores with the same name share their values.
 */
interface KvDataSource {

    fun getKvName(): String

    /** A property read from and written to this store; [default] also fixes its type. */
    fun <T> kvProperty(key: String, default: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            // Computed on first access and reused afterwards; e.g. store name "S" and key "k" give
            // "S.k".
            private val fullKey by lazy { getKvName() + "." + key }

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                KVDataStore.getValue(fullKey, default)

            @OptIn(DelicateCoroutinesApi::class)
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                KVDataStore.setValue(fullKey, value)
            }
        }

    /**
     * Both helpers clear the whole KVDataStore, not only the stores named through this interface.
     */
    companion object {
        /** Empties every store. */
        fun clear() = KVDataStore.clear()

        /** Drops what belongs to the signed-in user: with one file for all stores, that is all. */
        fun clearUserData() = KVDataStore.clear()
    }
}
