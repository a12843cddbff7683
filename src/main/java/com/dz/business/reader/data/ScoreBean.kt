/*
 * Holds a nullable status code and tips string, each with a default.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class ScoreBean(var status: Int? = 0, var tips: String? = "") : BaseBean()
