/*
 * Holds only the SingDownloadType enum; each constant's int value is exposed to Java as a plain
 * field.
 */
package com.lordaren.modular.component.ixvito.strategy

/**
 * How a song is fetched for singing.
 */
class IxviToStrategy {
    enum class SingDownloadType(@JvmField val value: Int) {
        Normal(0),
        HalfStreamAndFiftyPreDownloaded(1),
        HalfStream(2),
        Stream(3)
    }
}
