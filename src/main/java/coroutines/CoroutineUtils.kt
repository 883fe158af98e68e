/*
 * Starts or resumes coroutines through CancellableResume after interception, so the continuation's
 * interceptor decides where they run. Any exception while creating, intercepting or dispatching
 * becomes a failure result: it goes to fatalCompletion in resumeUnitCancellable, and to completion
 * in startCoroutineCancellable, which also forwards its optional onCancellation handler.
 */
package coroutines

import coroutinecore.CancellableResume
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun Continuation<Unit>.resumeUnitCancellable(
    fatalCompletion: Continuation<*>
) {
    try {
        val unintercepted = intercepted()

        CancellableResume.resumeCancellableWith(unintercepted, Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWith(Result.failure(e))
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        val created =
            this.createCoroutineUnintercepted(receiver, completion).intercepted()

        CancellableResume.resumeCancellableWith(created,
            Result.success(Unit),
            onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}
