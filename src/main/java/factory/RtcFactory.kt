/*
 * A null result means the factory has no wrapper for that type.
 */
package factory

import wrapper.RoomWrapper

/** Creates the SDK wrapper for an RTC type (1 TRTC). */
interface RtcFactory {
    fun createWrapper(sdkType: Int): RoomWrapper?
}
