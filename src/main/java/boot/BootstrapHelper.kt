/*
 * run has an empty body, so calling it has no effect.
 */
package boot

/**
 * A stand-in: the "generic" startup task (SdkInitializer) runs this bootstrap step first, and nothing in
 * the first commit holds it or says what it does, so it does nothing.
 */
object BootstrapHelper {
    fun run() {
    }
}
