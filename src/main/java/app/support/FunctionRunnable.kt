package app.support

// Kotlin lambda → Runnable 的桥梁
class FunctionRunnable(private val func: () -> Unit) : Runnable {

    /**
     * Lets a Kotlin lambda be passed wherever a Runnable is expected.
     */
    override fun run() {
        func()
    }
}
