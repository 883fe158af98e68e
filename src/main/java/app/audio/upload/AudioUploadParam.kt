/*
 * Holds optional audio upload settings (sample rate, channels, quality, echo, gain and noise
 * switches, cache durations); every field defaults to null and is fixed at construction.
 */
package app.audio.upload

/**
 * 上传参数
 */
class AudioUploadParam(
    val sampleRate: Int? = null, //采样率
    val channels: Int? = null, //声道数目
    val audioQuality: Int? = null, //音频质量
    val enableAEC: Int? = null, //是否回声消除
    val enableAGC: Int? = null, //是否自动增益控制
    val enableANS: Int? = null, //是否噪声抑制
    val minCacheDuration: Int? = null, //最小缓存时长
    val maxCacheDuration: Int? = null //最大缓存时长
) {
    /**
     * Null fields print as null, and the label reads KaraAudioUploadParam.
     */
    override fun toString(): String {
        return "KaraAudioUploadParam(sampleRate=$sampleRate, channels=$channels, audioQuality=$audioQuality, " +
                "enableAEC=$enableAEC, enableAGC=$enableAGC, enableANS=$enableANS, minCacheDuration=$minCacheDuration, " +
                "maxCacheDuration=$maxCacheDuration)"
    }
}
