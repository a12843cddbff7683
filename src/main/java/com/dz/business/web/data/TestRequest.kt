/*
 * Holds a bridge call with the module and action preset to Network and request, plus a callback
 * name and serializable parameters.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import java.io.Serializable

class TestRequest : BaseBean() {

    var module: String = "Network"
    var action: String = "request"
    var callback: String? = null
    var params: Serializable? = null


}
