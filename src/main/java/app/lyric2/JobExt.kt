/*
 * Cancels the Job in this scope's context, if there is one, and prints rather than rethrows any
 * exception from cancel.
 */
package app.lyric2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.cancelCoroutine() {
    coroutineContext[Job]?.run {
        try {
            cancel()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
