/*
 * Serializable bean base that turns itself into JSON with Gson.
 */
package com.dz.business.base.data.bean

import com.google.gson.Gson
import java.io.Serializable

open class BaseBean : Serializable {
    fun toJson(): String = Gson().toJson(this)
}
