/*
 * Creates a new TRTC wrapper on every call for type 1; any other type gives null, which callers
 * must handle.
 */
package factory

import com.lordaren.rtc.trtc.RtcServiceTRTCWrapperImp
import wrapper.RoomWrapper

/** The wrappers this app has: TRTC (type 1) only. */
class DefaultRtcFactory : RtcFactory {
    override fun createWrapper(sdkType: Int): RoomWrapper? =
        if (sdkType == 1) RtcServiceTRTCWrapperImp() else null
}
