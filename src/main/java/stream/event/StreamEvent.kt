/*
 * Closed set of stream events. Objects are signal-only events, while classes carry payloads such
 * as a texture and size, a layout, SEI bytes or loading flags. Every toString returns just the
 * event name, so logging an event never prints its payload.
 */
package stream.event

import com.lordaren.karaoke.lib_stream_api.TXLayoutData

/**
 * Sealed, so a when over a StreamEvent can be exhaustive without an else branch.
 */
sealed class StreamEvent{

    object Disconnect: StreamEvent(){
        override fun toString(): String {
            return "Disconnect"
        }
    }
    object FirstAudio: StreamEvent(){
        override fun toString(): String {
            return "FirstAudio"
        }
    }

    class VideoFrame(val texture: Int, val width: Int, val height: Int): StreamEvent(){
        override fun toString(): String {
            return "VideoFrame"
        }
    }

    class Resolution(val width: Int, val height: Int): StreamEvent(){
        override fun toString(): String {
            return "Resolution"
        }
    }

    class Layout(val layout: TXLayoutData): StreamEvent(){
        override fun toString(): String {
            return "Layout"
        }
    }

    /**
     * This prints as BusinessSEI, with different casing from the class name.
     */
    class BusinessSei(val data: ByteArray):StreamEvent(){
        override fun toString(): String {
            return "BusinessSEI"
        }
    }

    class Loading(val loading: Boolean, val background: Boolean): StreamEvent(){
        override fun toString(): String {
            return "Loading"
        }
    }

    object Fail: StreamEvent(){
        override fun toString(): String {
            return "Fail"
        }
    }
}
