/*
 * Sequence-frame effect config that copies fps, frameIndexes and tag from the builder when it is
 * constructed.
 */
package app.effect

/**
 * 序列帧特效配置
 */
class SequenceEffectConfig(builder: EffectConfig.EffectConfigBuilder) : EffectConfig() {

    var fps: Int
    var frameIndexes: ArrayList<Int>?
    var tag2: String

    init {
        fps = builder.fps
        frameIndexes = builder.frameIndexes
        tag2 = builder.tag
    }
}
