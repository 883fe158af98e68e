/*
 * Wraps a HashMap with an optional no-argument callback, which this class stores but never calls
 * itself.
 */
package live.stream

internal class CallbackMap<K, V> {
    val data = HashMap<K, V>()

    var callback: (() -> Unit)? = null

    /**
     * Inline, so action may use a non-local return to leave the caller's function.
     */
    inline fun forEachEntry(action: (K, V) -> Unit) {
        data.forEach { entry ->
            action(entry.key, entry.value)
        }
    }

    override fun toString(): String = data.toString()
}
