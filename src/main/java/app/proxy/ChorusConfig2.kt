/*
 * Every method but markLocalHit must be implemented, and markLocalHit's empty default lets
 * implementers ignore it. All arguments are nullable, so implementations must handle null ids and
 * data.
 */
package app.proxy

import app.chorus.ChorusInfo
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData

/**
 * The song library's database, handed in by the app at start (ProxyRegistry.init).
 */
interface ChorusConfig2 {
    fun getLocalMusicInfo(songId: String?): LocalMusicInfoCacheData?

    fun saveLocalMusicInfo(data: LocalMusicInfoCacheData?): Int

    fun updateLocalMusicInfo(data: LocalMusicInfoCacheData?)

    fun deleteLocalMusicInfo(songMid: String?)

    fun getChorusInfo(ugcId: String?): ChorusInfo?

    /**
     * A song the user chose is played from its local copy; no database of the app counts these.
     */
    fun markLocalHit(songMid: String?) {
    }
}
