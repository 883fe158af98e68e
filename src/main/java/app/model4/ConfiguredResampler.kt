/*
 * Remembers the input sample rate and channel count passed to init, so matchesFormat can tell
 * whether it was set up for a given input; before init both are -1.
 */
package app.model4

import com.tencent.karaoke.audiobasesdk.KaraResampler

class ConfiguredResampler : KaraResampler() {
    private var inSampleRate = -1
    private var inChannels = -1

    override fun init(sampleRate: Int, channels: Int, sampleRateTo: Int, channelsTo: Int, flags: Int): Int {
        inSampleRate = sampleRate
        inChannels = channels
        return super.init(sampleRate, channels, sampleRateTo, channelsTo, flags)
    }

    fun matchesFormat(sampleRate: Int, channels: Int): Boolean {
        return inSampleRate == sampleRate && inChannels == channels
    }
}
