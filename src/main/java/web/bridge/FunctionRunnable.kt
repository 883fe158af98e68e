/*
 * Wraps a Kotlin lambda as a Runnable that calls it on run.
 */
package web.bridge

class FunctionRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
