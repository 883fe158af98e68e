/*
 * Contract for any object that exposes a string identifying key.
 */
package upload

interface Keyed {
    val key: String
}
