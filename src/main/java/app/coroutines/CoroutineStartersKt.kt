/*
 * Starts suspend lambdas, with or without a receiver, by building the coroutine, routing it
 * through any interceptor, then resuming it.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// 创建协程并立即以 Unit 恢复，使其开始执行
@SinceKotlin("1.3")
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    // intercepted() wraps through the context's ContinuationInterceptor when one is present;
    // otherwise the coroutine itself is resumed.
    createCoroutineUnintercepted(completion).intercepted().resumeWith(Result.success(Unit))
}

@SinceKotlin("1.3")
public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
