/*
 * Declares one room callback type that joins nine listener interfaces with remote audio and video
 * availability, volume and ErrorInfo callbacks. NoopRoomListener, an abstract implementation,
 * gives empty bodies for the remote video size and screen capture callbacks.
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

interface RoomEventListener :
    StreamErrorListener,
    RecordErrorListener,
    QualityListener,
    RoomListener,
    CustomMsgListener,
    SdkErrorListener,
    ScreenCaptureListener,
    RemoteVideoListener,
    ErrorListener {
	/**
	 * 用户音频可用状态变化。
	 */
	fun onRemoteAudioChanged(roomUID: String?, available: Boolean)

	/**
	 * 用户视频可用状态变化。
	 */
	fun onRemoteVideoChanged(roomUID: String?, available: Boolean)

	/**
	 * 有人说话的音量大小提示。
	 *
	 * @param volumes 用户说话的音量大小提示。
	 */
	fun onVolumesChanged(volumes: Map<String?, Int?>?)

	/**
	 * 错误回调。
	 */
	fun onError(error: ErrorInfo?)
}
