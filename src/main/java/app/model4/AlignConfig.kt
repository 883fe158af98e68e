/*
 * Global mutable settings: the dump switch, plus buffer-alignment limits for each SDK that are
 * read when a config is applied.
 */
package app.model4

object AlignConfig {
    var enabled: Boolean = false

    // sdk align
    var avMaxMissTimes: Int = 20
    var avNormalBufferSize: Int = 15
    var avAllowedOffset: Int = 5

    var trtcMaxMissTimes: Int = 20
    var trtcNormalBufferSize: Int = 12
    var trtcAllowedOffset: Int = 5

    var resetIntervalMs: Int = 300
}
