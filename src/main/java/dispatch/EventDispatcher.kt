/*
 * Keeps an ordered, duplicate-free list of RoomEventListener delegates. Only add, remove and reset
 * change anything; each RTC call mirror has an empty body, so calling one changes no state.
 */
package dispatch

import anim.source.AnimLoader
import anim.source.AnimResource
import app.audio.callback.AudioFrameCallback
import app.audio.callback.RoomFrameCallback
import app.audio.callback.VideoProcessor
import app.rtc.stats.RtcBaseParams
import app.rtc.stats.RtcCounters
import format.AudioFormat
import java.util.concurrent.CopyOnWriteArrayList
import rtc.callback2.FrameProvider
import rtc.callback2.RoomEventListener

/**
 * The RTC manager's delegates: the manager's events reach every listener added here, in order.
 * The manager also reports each API call here; only the delegates are kept.
 */
class EventDispatcher {
    /**
     * CopyOnWriteArrayList copies on every change, so code that iterates to deliver an event sees
     * a fixed snapshot while delegates are added or removed, without
     * ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<RoomEventListener?>()

    fun addDelegate(listener: RoomEventListener) {
        // Duplicates are skipped, so a listener added twice is still called once per event and a
        // single removeDelegate takes it out.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeDelegate(listener: RoomEventListener) {
        listeners.remove(listener)
    }

    fun reset() {
        listeners.clear()
    }

    fun initWithRTCType(rtcType: Int) {}
    fun enterRoom(param: RtcBaseParams) {}
    fun startCapturePushAudio() {}
    fun stopCapturePushAudio() {}
    fun setAudioSource(source: AnimResource?) {}
    fun setVideoSource(source: AnimLoader?) {}
    fun muteSpeaker(mute: Boolean) {}
    fun setAudioProcessor(processor: AudioFrameCallback?) {}
    fun setLocalVideoProcessor(processor: VideoProcessor?) {}
    fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?) {}
    fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?) {}
    fun setProcessBeforeSendAudioFormat(format: AudioFormat) {}
    fun setTLVDataSource(provider: FrameProvider?) {}
    fun switchRole(role: Int, controlRole: String?) {}
    fun updateRoleConfig(roleConfig: Map<String, String>?) {}
    fun setAudioCacheConfig(config: RtcCounters) {}
}
