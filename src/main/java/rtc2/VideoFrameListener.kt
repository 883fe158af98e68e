package rtc2

/** What a video capturer hands its frames to; the video source only attaches and detaches it. */
interface VideoFrameListener
