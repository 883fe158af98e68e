/*
 * Callback receiving StreamEvent values one at a time through onEvent.
 */
package stream.event

interface StreamCallback {

    fun onEvent(event: StreamEvent)
}
