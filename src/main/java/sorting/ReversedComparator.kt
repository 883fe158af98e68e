package sorting

/**
 * Flips the order by passing the arguments swapped, so compare(a, b) returns what the wrapped
 * comparator gives for (b, a).
 */
class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(b, a)
    }

    // Reversing a reversed comparator gives back the original one.
    override fun reversed(): Comparator<T> {
        return comparator
    }
}
