/*
 * Sends one named room event, with no payload, each time onMicStart runs.
 */
package mic

import event.sendEvent

/**
 * Tells the room that the local microphone has started for a game (the OCR mic game's start), as a
 * room event.
 */
object MicStartNotifier {
    fun onMicStart() {
        sendEvent("event_mic_start")
    }
}
