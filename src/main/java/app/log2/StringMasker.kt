/*
 * Masks text but keeps its ends: "abcd" gives "a***d", "abcdefghijkl" gives "ab***kl", two or
 * fewer characters give "***".
 */
package app.log2

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun String?.mask(): String? {
	if (this == null) return null
	if (isEmpty()) return this
	if (length <= 2) return "***"
	return when {
		length > 10 -> substring(0, 2) + "***" + substring(length - 2, length)
		else -> first() + "***" + last()
	}
}
