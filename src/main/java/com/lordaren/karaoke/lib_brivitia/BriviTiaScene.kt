/*
 * Passed to turnBrivitiaSwitch so that a vendor monitor can act differently for each scene.
 */
package com.lordaren.karaoke.lib_brivitia

/**
 * Where the in-ear monitor (brivitia) is switched from: a room's singing or a plain recording.
 */
enum class BriviTiaScene {
    Ktv,
    NormalRecord
}
