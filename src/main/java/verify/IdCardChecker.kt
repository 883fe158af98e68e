/*
 * Validates an id number by its shape, then recomputes the check character from the first
 * seventeen digits.
 */
package verify

/**
 * The 18-character resident id number: 17 digits and a check character, the weighted sum of the
 * digits modulo 11 (ISO 7064 MOD 11-2; X stands for 10).
 */
object IdCardChecker {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CHARS = "10X98765432"
    private val FORMAT = Regex("\\d{17}[0-9Xx]")

    fun isValid(idCard: String): Boolean {
        if (!FORMAT.matches(idCard)) {
            return false
        }
        var sum = 0
        for (i in WEIGHTS.indices) {
            // The format match ensures that positions 0 to 16 are digits, so subtracting '0' gives
            // 0 to 9.
            sum += (idCard[i] - '0') * WEIGHTS[i]
        }
        // The remainder, 0 to 10, indexes the table, and upper-casing lets a lowercase x match.
        return CHECK_CHARS[sum % 11] == idCard[17].uppercaseChar()
    }
}
