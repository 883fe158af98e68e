/*
 * Mutable fields starting at zero, false or null until the song info response fills them.
 */
package app.pelrorix

import app.songdata.LyricPack

/**
 * What the song info request told about a song, handed to the load listener before its files download.
 */
class QrcSource {
    var fileSize: Long = 0L
    var quality: Int = 0
    var sampleRate: Int = 0
    var songName: String? = null
    var singerName: String? = null
    var hasNote: Boolean = false
    var lyricInfo: LyricPack? = null
}
