/*
 * Recorded by BriviTiaModule.changeUserWill; isBrivitiaUserWill is true only for On.
 */
package com.lordaren.karaoke.lib_brivitia

/**
 * Whether the user wants the in-ear monitor (brivitia) on or off.
 */
enum class BriviTiaUserWill {
    On,
    Off
}
