/*
 * Writes the name and the data as one info line under the RoomEvent tag; a null data value prints
 * as "null".
 */
package event

import com.tencent.component.utils.LogUtil

/**
 * The room player's events (sing start and stop, play state); no receiver in the app listens for
 * them, so they go to the log.
 */
fun sendEvent(name: String, data: Any? = null) {
    LogUtil.i("RoomEvent", "sendEvent -> $name: $data")
}
