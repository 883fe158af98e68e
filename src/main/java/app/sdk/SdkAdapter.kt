/*
 * Static conversions between app and SDK types: looks up an SDK provider by type to build request
 * parameters, repackages an AudioFrame as a PacketAudioFrame, and maps SDKType to integer codes
 * and back.
 */
package app.sdk

import app.media.frame.AudioFrame
import app.rtc.stats.RtcBaseParams
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import packet.PacketAudioFrame
import provider.SdkRegistry

class SdkAdapter {
    companion object {
        fun createSdk(sdkType: SDKType, param: SessionInfo): RtcBaseParams? {
            val serviceProvider = SdkRegistry.provider(sdkType)
            // Null when no provider is registered for sdkType or when the provider returns null.
            return serviceProvider?.buildServiceRequest(param)
        }

        fun toPacket(auidioFrame: AudioFrame): PacketAudioFrame {
            return PacketAudioFrame().apply {
                data = auidioFrame.data
                // A positive length wins; otherwise the data size is used, or 0 when data is null.
                // Example: length 0 with 960 bytes of data gives dataLen 960.
                dataLen = if (auidioFrame.length > 0) auidioFrame.length else auidioFrame.data?.size ?: 0
                sampleRate = auidioFrame.sampleRate
                channel = auidioFrame.channels
                timestamp = auidioFrame.timestamp
                payload = auidioFrame.extraData
            }
        }

        /**
         * toSdkType inverts this, so -1 for any other type maps back to null.
         */
        fun toCode(sdkType: SDKType): Int {
            return when(sdkType) {
                SDKType.TRTC -> 1
                SDKType.AGORA -> 2
                SDKType.AV -> 3
                else -> -1
            }
        }

        fun toSdkType(type: Int): SDKType? {
            return when(type) {
                1 -> SDKType.TRTC
                2 -> SDKType.AGORA
                3 -> SDKType.AV
                else -> null
            }
        }
    }
}
