/*
 * Two factory calls with no shared state here; each implementation decides whether wrappers are
 * reused.
 */
package app.rtcservice

import app.rtc.stats.RtcBaseParams
import app.rtcwrapper.RoomWrapper
import app.session.SessionInfo

/** One RTC SDK's service for the room chain: its wrapper, and its enter request built from a session. */
interface TrtcServiceProvider {
    fun createTrtcService(): RoomWrapper

    fun buildServiceRequest(param: SessionInfo): RtcBaseParams
}
