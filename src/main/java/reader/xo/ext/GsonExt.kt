/*
 * Shared lazy Gson plus list parsing whose exceptions return as a failed Result.
 */
package reader.xo.ext

import com.google.gson.Gson

val GSON: Gson by lazy {
    Gson()
}

inline fun <reified T> Gson.fromJsonArray(json: String?): Result<List<T>?> {
    return runCatching {
        this.fromJson<Any>(json, ParameterizedTypeImpl(T::class.java)) as? List<T>
    }
}
