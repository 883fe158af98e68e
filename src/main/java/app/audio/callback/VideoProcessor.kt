package app.audio.callback

/** Processes local video frames before they are sent; no SDK here calls it yet. */
interface VideoProcessor
