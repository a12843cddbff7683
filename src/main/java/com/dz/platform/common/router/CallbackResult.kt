/*
 * Holds a callback id, its reflected Method, and optional call arguments.
 */
package com.dz.platform.common.router

import java.lang.reflect.Method

data class CallbackResult(val callBackId: String, val method: Method, val callBackParams: Array<out Any>?)
