/*
 * Builds a request for a verification code for a phone number; besides the phone and type, it
 * attaches the app name from ConfigManager.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.ConfigManager
import com.dz.business.personal.data.VerCodeBean
import params.putInt
import params.putString

class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean?>>() {

  fun setPhoneAndType(number: String, type: Int) = apply {
    putString(key = "phone", value = number)
    putString(key = "showAppName", value = ConfigManager.getAppName())
    putInt(key = "type", value = type)
  }
}
