package format

/**
 * Format of the audio frames an SDK hands to a frame callback.
 */
class AudioFormat(var sampleRate: Int = 48000, var channels: Int = 1)
