/*
 * Declares the same nine listener supertypes and four extra callbacks as RoomEventListener,
 * without their docs. Because it is a separate interface, a class implementing only one of the two
 * is not accepted where the other is expected.
 */
package rtc.callback2

import app.rtc.stats.ErrorInfo
import rtc.callback.ErrorListener
import rtc.callback.CustomMsgListener
import rtc.callback.QualityListener
import rtc.callback.RecordErrorListener
import rtc.callback.RemoteVideoListener
import rtc.callback.RoomListener
import rtc.callback.ScreenCaptureListener
import rtc.callback.SdkErrorListener
import rtc.callback.StreamErrorListener

interface RoomEventObserver :
    StreamErrorListener,
    RecordErrorListener,
    QualityListener,
    RoomListener,
    CustomMsgListener,
    SdkErrorListener,
    ScreenCaptureListener,
    RemoteVideoListener,
    ErrorListener {
	fun onRemoteAudioChanged(roomUID: String?, available: Boolean)

	fun onRemoteVideoChanged(roomUID: String?, available: Boolean)

	fun onVolumesChanged(volumes: Map<String?, Int?>?)

	fun onError(error: ErrorInfo?)
}
