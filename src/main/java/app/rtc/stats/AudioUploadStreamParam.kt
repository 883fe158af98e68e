/*
 * Carries settings for the outgoing audio stream during a call. Every field except
 * systemVolumeType is nullable and defaults to null, while systemVolumeType defaults to 2. Only
 * sampleRate, channels and audioQuality can be changed after construction.
 */
package app.rtc.stats

/* 通话中上行音频流参数设置 */
class AudioUploadStreamParam (
    var sampleRate: Int? = null,  // 采样率
    var channels: Int? = null,  // 声道数
    var audioQuality: Int? = null, // 音频编码参数
    val enableAEC: Int? = null,   // AEC
    val enableAGC: Int? = null,   // AGC
    val enableANS: Int? = null,   // ANS
    val minCacheDuration: Int? = null, // ms 最小缓存时长
    val maxCacheDuration: Int?= null, // ms 最大缓存时长
    val systemVolumeType: Int= 2 // 默认是2
)
{
    /**
     * Prints each field by name, rendering an unset field as the text null.
     */
    override fun toString(): String {
        return "TMERTCAudioUploadStreamParam(sampleRate=" +
            sampleRate + ", " +
            "channels=" + channels + ", " +
            "audioQuality=" + audioQuality + ", " +
            "enableAEC=" + enableAEC + ", " +
            "enableAGC=" + enableAGC + ", " +
            "enableANS=" + enableANS + ", " +
            "minCacheDuration=" + minCacheDuration + ", " +
            "maxCacheDuration=" + maxCacheDuration + "systemVolumeType=" +
            systemVolumeType
    }
}
