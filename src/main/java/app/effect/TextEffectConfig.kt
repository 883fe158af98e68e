/*
 * Text effect config; tag3 keeps the builder's tag from construction time.
 */
package app.effect

/**
 * 文字特效配置
 */
class TextEffectConfig(builder: EffectConfig.EffectConfigBuilder) : EffectConfig() {

    var tag3: String

    init {
        tag3 = builder.tag
    }
}
