/*
 * Runs suspend blocks directly on the calling thread, with no dispatch. startCoroutineUndispatched
 * sets the completion's thread context around the call and resumes completion itself.
 * runUndispatched uses a ScopedCoroutine as the block's continuation and either returns a value,
 * throws, or returns COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import coroutinecore.ScopedCoroutine
import jobsupport.CompletedExceptionally
import jobsupport.CoroutineResults
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val probeCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, probeCompletion)
        } finally {
            // Runs in finally, so the previous thread context is restored even when the block
            // throws.
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // 协程体执行抛出异常，通过 resumeWith 直接结束
        probeCompletion.resumeWith(Result.failure(e))
        // 直接结束
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        // 则说明协程执行完毕，结果即同步返回值
        probeCompletion.resumeWith(Result.success(result as T))
    }
}

fun <T, R> ScopedCoroutine<T>.runUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    beginScope()
    // 在当前线程直接执行 block，挂起时返回 COROUTINE_SUSPENDED
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A throw is wrapped as CompletedExceptionally so it goes through afterBlock like a normal
        // result before being rethrown below.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = this.afterBlock(result)
    when {
        // Even though the block itself returned, an UNDECIDED state from afterBlock is reported to
        // the caller as a suspension.
        state === CoroutineResults.UNDECIDED ->
            return COROUTINE_SUSPENDED
        state is CompletedExceptionally -> throw state.cause
        else ->
            return CoroutineResults.unwrap(state)
    }
}
