/*
 * Interface that supplies four ranked strings, primary to quaternary, each through its own getter.
 */
package info

interface StringSource {
    fun getPrimary(): String

    fun getSecondary(): String

    fun getTertiary(): String

    fun getQuaternary(): String
}
