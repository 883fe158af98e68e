/*
 * Holds an effect's display settings and builds them. Callers fill the mutable fields of
 * EffectConfigBuilder and call build, which picks a subclass from type and copies the shared
 * fields into it. Type 1 gives SequenceEffectConfig, 2 gives TextEffectConfig, and 3 or 4 give
 * VideoEffectConfig; any other type yields null. Each subclass reads its own extra fields from the
 * builder in its init block.
 */
package app.effect

/**
 * 特效配置基类
 */
open class EffectConfig {

    var fullScreen = false        // 是否全屏
    var posY = 0.0            // 相对容器高度的比例
    var levels: ArrayList<Int>? = null
    var path: String? = null
    /**
     * Nullable here, but build always assigns the builder's non-null Int.
     */
    var resourceId: Int? = 0        // 资源 id
    var type = 1
    var ratio = 1.0           // 相对大小
    var cropMode = 1             // 序列帧裁剪模式
    var scale = 1             // 序列帧放大模式
    var posYType = 1             // 偏移类型
    var tag: String = ""

    /**
     * Leaves out path, tag, cropMode and scale.
     */
    override fun toString(): String {
        return "resource id " + resourceId + ", type " + type + ", ratio " + ratio + ", full " +
                fullScreen + ", posY " + posY + ", posYType " + posYType + ", level " + levels
    }


    /**
     * 构建特效配置
     */
    class EffectConfigBuilder {

        var resourceId = 0        // 资源 id
        var type = 1              // 特效类型，默认序列帧
        /**
         * build turns this into the Boolean fullScreen: 0 gives false, and any other value, such
         * as 1 or -1, gives true.
         */
        var fullScreen = 0        // 是否全屏，非 0 为全屏
        var ratio = 1.0           // 缩放比例
        var posY = 0.0            // 相对容器高度的比例
        var fps = 15              // 帧率
        var cropMode = 1             // 序列帧裁剪模式
        var mode = 0              // 只针对视频
        var scale = 1             // 序列帧的放大模式
        var posYType = 0             // 显示位置
        var levels: ArrayList<Int>? = null // 特效多等级
        /**
         * Only SequenceEffectConfig reads this, in its init block.
         */
        var frameIndexes: ArrayList<Int>? = null
        var tag = ""              // 特效标签
        var path: String? = null  // 特效路径
        var videoTags: String? = null

        /**
         * Subclass init blocks run before the shared fields are copied, so base fields still hold
         * their own defaults during init. For example, posYType is 1 inside init and becomes 0
         * after build when the builder keeps its defaults.
         */
        fun build(): EffectConfig? {
            var config: EffectConfig? = null
            if (type == 2) {
                config = TextEffectConfig(this)
            } else if (type == 1) {
                config = SequenceEffectConfig(this)
            } else if (type == 3 || type == 4) {
                val videoEffectConfig = VideoEffectConfig(this)
                config = videoEffectConfig
                // Repeats what VideoEffectConfig's init already copied from this builder, so fps,
                // mode and videoTags end up with the same values.
                videoEffectConfig.fps = fps
                videoEffectConfig.mode = mode
                videoEffectConfig.videoTags = videoTags
            }
            if (config != null) {
                config.resourceId = resourceId
            }
            if (config != null) {
                config.type = type
            }
            if (config != null) {
                config.ratio = ratio
            }
            if (config != null) {
                config.fullScreen = fullScreen != 0
            }
            if (config != null) {
                config.posY = posY
            }
            if (config != null) {
                config.cropMode = cropMode
            }
            if (config != null) {
                config.scale = scale
            }
            if (config != null) {
                config.posYType = posYType
            }
            if (config != null) {
                config.levels = levels
            }
            if (config != null) {
                config.tag = tag
            }
            if (config != null) {
                config.path = path
            }
            return config
        }
    }
}
