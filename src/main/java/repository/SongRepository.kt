/*
 * A thread-safe in-memory map in which a later save for the same mid overwrites the earlier one.
 * getResource returns null for a mid never saved, and the type passed to save is stored as
 * channelCount.
 */
package repository

import app.model3.ItemInfo
import resource.SongResource
import java.util.concurrent.ConcurrentHashMap

/**
 * The songs downloaded in this run, by song mid.
 */
object SongRepository {
    private val songs = ConcurrentHashMap<String, SongResource>()

    fun save(songMid: String, songData: ItemInfo, type: Int) {
        songs[songMid] = SongResource(songMid, songData, type)
    }

    fun getResource(songMid: String): SongResource? = songs[songMid]
}
