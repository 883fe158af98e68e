package roomplayer

/**
 * A play state change as the room player sends it: the song, its lyric, the player state and the
 * state reported to the page (1 started, 2 resumed, 0 otherwise).
 */
data class PlayStateEvent(
    val mediaAlbum: String,
    val lyricUrl: String,
    val state: Int,
    val playState: Int
)
