/*
 * The decoderSource field points back at the object itself, and @JvmField exposes it to Java as a
 * plain static field.
 */
package defaults

import decoder.DecoderSource

/**
 * 默认配置：解码来源即自身
 */
object Defaults : DecoderSource {
    @JvmField
    val decoderSource: DecoderSource = this
}
