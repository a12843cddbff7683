/*
 * Holds a nullable status code and an optional operation bean, each with a default.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseOperationBean

data class PushMoreBean(var status: Int? = 0, var operating: BaseOperationBean? = null) :
    BaseBean()
