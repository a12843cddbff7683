/*
 * Shares one lazily built Gson and parses a JSON array into a Result wrapping a list.
 */
package reader.xo.ext

import com.google.gson.Gson

val GSON: Gson by lazy {
    Gson()
}

inline fun <reified T> Gson.fromJsonArray(json: String) =
    kotlin.runCatching { fromJson<Any>(json, ParameterizedTypeImpl(T::class.java)) as? List<T> }
