/*
 * Contract for reporting named events with string attributes, and for reporting errors together
 * with a message.
 */
package analytics

interface EventReporter {
    fun reportEvent(event: String, map: HashMap<String, String>)

    fun reportError(throwable: Throwable, errorMessage: String)
}
