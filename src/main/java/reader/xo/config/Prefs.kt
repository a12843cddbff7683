/*
 * Turns SharedPreferences entries into Kotlin property delegates, so a property declared with `by
 * prefs.int_()` reads and writes a stored value. Reads go straight to the preferences on each
 * access, with no cache. Writes open an editor, put the value and call apply(). The stored key is
 * the explicit key, or else the property's own name.
 */
package reader.xo.config

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * With key left null, `var night by prefs.boolean_()` stores under "night", so renaming the
 * property orphans the old saved value.
 */
fun SharedPreferences.boolean_(key: String? = null, defValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
        object : ReadWriteProperty<Any, Boolean> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = getBoolean(key ?: property.name, defValue)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a getValue right after this already sees the new value.
                edit().putBoolean(key ?: property.name, value).apply()
            }
        }

fun SharedPreferences.float_(key: String? = null, defValue: Float = 0f): ReadWriteProperty<Any, Float> =
        object : ReadWriteProperty<Any, Float> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = getFloat(key ?: property.name, defValue)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
                edit().putFloat(key ?: property.name, value).apply()
            }
        }

fun SharedPreferences.int_(key: String? = null, defValue: Int = 0): ReadWriteProperty<Any, Int> =
        object : ReadWriteProperty<Any, Int> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = getInt(key ?: property.name, defValue)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
                edit().putInt(key ?: property.name, value).apply()
            }
        }

fun SharedPreferences.long_(key: String? = null, defValue: Long = 0): ReadWriteProperty<Any, Long> =
        object : ReadWriteProperty<Any, Long> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = getLong(key ?: property.name, defValue)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
                edit().putLong(key ?: property.name, value).apply()
            }
        }

fun SharedPreferences.string(key: String? = null, defValue: String = ""): ReadWriteProperty<Any, String> =
        object : ReadWriteProperty<Any, String> {
            // getString can return null even with a default given, so the elvis falls back to
            // defValue and the property stays non-null.
            override fun getValue(thisRef: Any, property: KProperty<*>) = getString(key ?: property.name, defValue)
                    ?: defValue

            override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
                edit().putString(key ?: property.name, value).apply()
            }
        }

/**
 * Generic form of the typed delegates above: the getter receives the resolved key and default, and
 * the setter must return the Editor so apply() can be chained.
 */
private fun <T> SharedPreferences.delegate(key: String? = null, defValue: T, getter: SharedPreferences.(String, T) -> T,
                                           setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor): ReadWriteProperty<Any, T> =
        object : ReadWriteProperty<Any, T> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = getter(key ?: property.name, defValue)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                setter(edit(), key ?: property.name, value).apply()
            }
        }
