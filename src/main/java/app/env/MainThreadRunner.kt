/*
 * Queues work on the main thread through MainThread2's shared handler.
 */
package app.env

/**
 * Always posts, even from the main thread, so the action runs on a later loop turn and never
 * before this returns.
 */
fun runOnMainThread(action: () -> Unit) {

    MainThread2.handler.post {

        action.invoke()

    }
}
