/*
 * Wraps a host name with a use counter; equality and hash use only the name, while ordering uses
 * the counter.
 */
package dns

import java.util.concurrent.atomic.AtomicInteger

/**
 * 对域名进行封装
 */
data class Domain
@JvmOverloads
constructor(val domain: String, val count: AtomicInteger = AtomicInteger(1)) : Comparable<Domain> {
    override fun equals(other: Any?): Boolean {
        return if (other is Domain) {
            domain == other.domain
        } else {
            false
        }
    }

    // Example: counts 3 and 5 give -2.
    override fun compareTo(other: Domain): Int = count.get() - other.count.get()
    override fun hashCode(): Int = domain.hashCode()
}
