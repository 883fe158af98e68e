/*
 * Holds a single run step whose body is empty, so calling it changes nothing.
 */
package postinit

/**
 * A stand-in: the "generic" startup task (SdkInitializer) runs this step last, after every SDK is set up;
 * nothing in the first commit holds it or says what it does, so it does nothing.
 */
object PostInitHelper {
    fun run() {
    }
}
