/*
 * None means no monitor: canBrivitia is true for every other value, and init stops probing at the
 * first answer that is not None.
 */
package com.lordaren.karaoke.lib_brivitia

/**
 * The kind of in-ear monitor (brivitia) the module detects for the device: none, the app's own
 * OpenSL monitor, a device matched as special hardware, or one of the vendors' system monitors.
 */
enum class BriviTiaType {
    None,
    Opensl,
    MatchSupportSpecialHardWare,
    HuaweiAPIAbove26VersionSystemBriviTiaType,
    OppoV1,
    OppoV2,
    Samsung
}
