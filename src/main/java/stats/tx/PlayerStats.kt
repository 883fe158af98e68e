/*
 * Maps a player hash to a uid through a URL binding and routes that player's frame counts, trace
 * ids, stats and events by uid to CallCounter, DecodeStats or BeaconAgent. bindUrl must come
 * first. Calls for an unbound hash do nothing, and getPlayerTraceId then returns -1.
 */
package stats.tx

import android.os.Bundle
import app.beacon.BeaconAgent
import app.support.CallCounter

object PlayerStats {
    private val urlMapping = HashMap<String, UserInfo2>()
    private var lastUid = 0L

    fun getPlayerTraceId(playerHash: Int): Int {
        return findUid(playerHash)?.let(CallCounter::getCount) ?: -1
    }

    /** Counts a frame the player drew, for the URL bound to it. */
    fun onFrame(playerHash: Int) {
        findUid(playerHash)?.let(CallCounter::increment)
    }

    fun releasePlayerTrace(playerHash: Int) {
        findUid(playerHash)?.let(CallCounter::remove)
    }

    fun reportStats(playerHash: Int, statsBundle: Bundle?) {
        findUid(playerHash)?.let {
            DecodeStats.updateStatus(it, statsBundle)
        }
    }

    fun pushEvent(playerHash: Int, event: Int) {
        findUid(playerHash)?.let {
            DecodeStats.addEvent(it, event)
        }
    }

    @Synchronized
    fun bindUrl(url: String, playerHash: Int) {
        // Rebinding a known URL keeps its uid and only changes the player. A new URL gets the next
        // uid, starting at 1.
        val info = urlMapping[url] ?: UserInfo2(++lastUid)
        info.playerId = playerHash
        urlMapping[url] = info
    }

    @Synchronized
    fun unbindUrl(url: String) {
        urlMapping.remove(url)
    }


    fun reportCdnEvent(wordingId: Int, reason: String, playerHash: Int) {
        // Sent only for a bound player. The beacon carries wordingId as text and the constant 10.
        findUid(playerHash)?.let {
            BeaconAgent.instance.simpleBeacon(
                "live_cdn_event",
                wordingId.toString(),
                10
            )
        }
    }

    @Synchronized
    fun findUid(playerHash: Int): Long? {
        // If several URLs hold the same player hash, the first match in HashMap iteration order
        // wins.
        return urlMapping.values.find { it.playerId == playerHash }?.uid
    }

    /**
     * Equality and hashCode cover both uid and playerId.
     */
    class UserInfo2(
        var uid: Long = 0,
        var playerId: Int = 0
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserInfo2) return false
            return uid == other.uid && playerId == other.playerId
        }

        override fun hashCode(): Int {
            var result = uid.hashCode()
            result = 31 * result + playerId
            return result
        }

        override fun toString(): String {
            return "UserInfo(uid=$uid, playerId=$playerId)"
        }
    }
}
