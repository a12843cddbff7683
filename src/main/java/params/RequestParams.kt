/*
 * Every writer here, static or extension, ends in RequestParams.put, which stores the value in the
 * holder's getParams() map. The typed names differ only in the parameter type they accept.
 */
package params

import com.dz.foundation.network.DataRequest
import java.io.Serializable
import y4.ParamHolder

/**
 * Writes a request's params; BaseRequest sends them as the JSON body (or the query of a GET). A
 * null value is kept and sent as null.
 */
object RequestParams {

    @JvmStatic
    fun put(holder: ParamHolder, key: String, value: Any?) {
        // A repeated key replaces its earlier value.
        holder.getParams()[key] = value
    }

    @JvmStatic
    fun putString(holder: ParamHolder, key: String, value: String?) = put(holder, key, value)

    @JvmStatic
    fun putInt(holder: ParamHolder, key: String, value: Int) = put(holder, key, value)

    @JvmStatic
    fun putLong(holder: ParamHolder, key: String, value: Long) = put(holder, key, value)

    @JvmStatic
    fun putDouble(holder: ParamHolder, key: String, value: Double) = put(holder, key, value)

    @JvmStatic
    fun putList(holder: ParamHolder, key: String, value: List<*>?) = put(holder, key, value)

    @JvmStatic
    fun putMap(holder: ParamHolder, key: String, value: Map<*, *>?) = put(holder, key, value)

    @JvmStatic
    fun putSerializable(holder: ParamHolder, key: String, value: Serializable?) = put(holder, key, value)

    /**
     * The add* names write exactly like the put* ones.
     */
    @JvmStatic
    fun addParam(holder: ParamHolder, key: String, value: Any?) = put(holder, key, value)

    @JvmStatic
    fun addIntParam(holder: ParamHolder, key: String, value: Int) = put(holder, key, value)

    @JvmStatic
    fun addStringParam(holder: ParamHolder, key: String, value: String?) = put(holder, key, value)

    @JvmStatic
    fun addSerializableParam(holder: ParamHolder, key: String, value: Serializable?) = put(holder, key, value)
}

/**
 * These extensions compile to static methods that take the holder first, in this file's class.
 */
fun ParamHolder.put(key: String, value: Any?) = RequestParams.put(this, key, value)

fun ParamHolder.putParam(key: String, value: Any?) = RequestParams.put(this, key, value)

fun ParamHolder.addParam(key: String, value: Any?) = RequestParams.put(this, key, value)

fun ParamHolder.putString(key: String, value: String?) = RequestParams.put(this, key, value)

fun ParamHolder.addStringParam(key: String, value: String?) = RequestParams.put(this, key, value)

fun ParamHolder.putInt(key: String, value: Int) = RequestParams.put(this, key, value)

fun ParamHolder.addIntParam(key: String, value: Int) = RequestParams.put(this, key, value)

fun ParamHolder.putList(key: String, value: List<*>?) = RequestParams.put(this, key, value)

fun ParamHolder.putListParam(key: String, value: List<*>?) = RequestParams.put(this, key, value)

fun ParamHolder.addListParam(key: String, value: List<*>?) = RequestParams.put(this, key, value)

fun ParamHolder.putSerializable(key: String, value: Serializable?) = RequestParams.put(this, key, value)

/** Puts the param and hands the request back, for chains. */
fun <T : DataRequest<*>> T.addQueryParameter(key: String, value: Any?): T = apply { RequestParams.put(this, key, value) }

/**
 * Without the JvmName this would compile to the same static signature as the extension
 * ParamHolder.putString above; Java sees it as putStringTo.
 */
@JvmName("putStringTo")
fun putString(holder: ParamHolder, key: String, value: String?) = RequestParams.put(holder, key, value)

/**
 * Renamed to putIntTo for the same clash with the extension ParamHolder.putInt.
 */
@JvmName("putIntTo")
fun putInt(holder: ParamHolder, key: String, value: Int) = RequestParams.put(holder, key, value)

/**
 * Renamed to putLongTo like its neighbours.
 */
@JvmName("putLongTo")
fun putLong(holder: ParamHolder, key: String, value: Long) = RequestParams.put(holder, key, value)
