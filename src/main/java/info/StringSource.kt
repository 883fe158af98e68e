package info

/**
 * Four ordered string values supplied by an implementation.
 */
interface StringSource {
    val primary: String

    val secondary: String

    val tertiary: String

    val quaternary: String
}
