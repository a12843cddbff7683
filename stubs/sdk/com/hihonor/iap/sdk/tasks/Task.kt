// Stand-in for the Honor IAP SDK's asynchronous result (see com.hihonor.iap.sdk.Iap): the result
// is known when the task is made and handed to the listeners as they are added.
package com.hihonor.iap.sdk.tasks

import com.hihonor.iap.framework.data.ApiException

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: ApiException)
}

class Task<T> private constructor(private val result: T?, private val error: ApiException?) {
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (error == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        error?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <T> succeeded(result: T): Task<T> = Task(result, null)

        fun <T> failed(error: ApiException): Task<T> = Task(null, error)
    }
}
