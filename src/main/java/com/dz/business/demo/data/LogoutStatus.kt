/*
 * Holds one nullable status code, which defaults to null when omitted.
 */
package com.dz.business.demo.data

import com.dz.business.base.data.bean.BaseBean

data class LogoutStatus(var status: Int? = null) : BaseBean() {

}
