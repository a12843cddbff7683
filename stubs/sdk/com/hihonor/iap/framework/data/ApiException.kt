// Stand-in for the Honor IAP SDK's error (see com.hihonor.iap.sdk.Iap): a code and a message.
package com.hihonor.iap.framework.data

class ApiException(val errorCode: Int, message: String) : Exception(message)
