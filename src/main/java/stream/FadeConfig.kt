/*
 * Both values are constants: fading is on and lasts 300 milliseconds.
 */
package stream

/**
 * Fade-in of the accompaniment after a seek past the prelude.
 */
object FadeConfig {
    @JvmStatic
    val isFadeInEnabled: Boolean = true

    @JvmStatic
    val fadeInMs: Int = 300
}
