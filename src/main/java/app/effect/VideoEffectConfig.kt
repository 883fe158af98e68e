/*
 * Video effect config that takes fps, mode, tag and videoTags from the builder. It also carries
 * playback state: a ResourceProcessor handle and a paused flag.
 */
package app.effect

import app.resource2.ResourceProcessor

/**
 * 视频特效配置
 */
class VideoEffectConfig(builder: EffectConfig.EffectConfigBuilder) : EffectConfig() {

    var fps: Int          // 视频帧率
    var mode: Int         // 视频，播放模式
    internal var videoInfo: ResourceProcessor? = null // 视频对应的解析类
    var paused = false    // 是否暂停播放
    /**
     * Holds the builder's tag, not its path.
     */
    var recordPath          // 视频特效路径标识
        : String
    var videoTags: String? // 视频特效 tag

    init {
        fps = builder.fps
        mode = builder.mode
        recordPath = builder.tag
        videoTags = builder.videoTags
    }

    override fun toString(): String {
        return super.toString() + ", fps " + fps + ", mode " + mode + ", path " + recordPath  + ", videoTags "+videoTags
    }
}
