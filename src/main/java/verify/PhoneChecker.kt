/*
 * Matches the whole string against the pattern, using one shared instance of the checker.
 */
package verify

/**
 * A mainland mobile number: 11 digits starting with 1.
 */
class PhoneChecker private constructor() {

    private val format = Regex("1\\d{10}")

    fun isValid(phone: String): Boolean = format.matches(phone)

    companion object {
        val checker = PhoneChecker()
    }
}
