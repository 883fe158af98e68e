/*
 * Holds the chorus state for one song: the singer list, the chorus config, the song mid, line
 * scores and the current turn. It answers turn questions for the signed-in user. needsTurnSwitch
 * combines the helpers. A solo singer always switches, a duet depends on whether the play time
 * falls in the user's chorus range and on the user's section type, and anyone else never switches.
 */
package chorus

import account.AccountManager
import com.lordaren.town.bean.recording.ChorusConfig
import sing.data.SingerInfo2

class ChorusState {
    /**
     * The same mutable list is handed out by getSingerInfoList, so callers change this state
     * directly.
     */
    val mSongSingerInfoList = ArrayList<SingerInfo2>()
    var chorusConfig: ChorusConfig? = null

    var mSongMid: String? = ""
    var mLineScores: IntArray? = null

    /**
     * Looked up from AccountManager on every access and never cached.
     */
    val currentUid: Long get() = AccountManager.getInstance().getCurrentUid()

    var curTurn = ChorusConfig.ChorusTurn.UNKNOWN

    fun getSingerInfoList(): ArrayList<SingerInfo2> {
        return mSongSingerInfoList
    }

    fun getTurnAt(playTime: Int): ChorusConfig.ChorusTurn {
        // Returns UNKNOWN when no config is set or when turnAt gives null.
        return chorusConfig?.turnAt(playTime) ?: ChorusConfig.ChorusTurn.UNKNOWN
    }

    //是否是独唱
    fun isSoloSinger(uid: Long): Boolean {
        return containsUid(uid) && mSongSingerInfoList.size == 1
    }

    fun isDuet(uid: Long): Boolean {
        return containsUid(uid) && mSongSingerInfoList.size == 2
    }

    fun isSoloTurnForUser(uid: Long): Boolean {
        if (mSongSingerInfoList.size == 2) {
            val userInfo = mSongSingerInfoList.find { it.uid == uid }
            // It is the user's solo turn only when the user's sOprSectionType is 1. A uid that is
            // not in the list gives false.
            return userInfo?.sOprSectionType == 1
        }
        return false
    }

    fun containsUid(uid: Long): Boolean {
        return mSongSingerInfoList.any { it.uid == uid }
    }


    fun isTimeInChorusRange(playTime: Long, offset: Long): Boolean {
        // The sum is truncated to Int. Example: playTime 1000 with offset 200 asks isMyTurn(1200).
        // With no config the answer is false.
        return chorusConfig?.isMyTurn((playTime + offset).toInt()) ?: false
    }

    /**
     * Duet example: inside the chorus range a user with section type 1 gets true. Outside the
     * range the same user gets false.
     */
    fun needsTurnSwitch(playTime: Long, offset: Long): Boolean {
        if (isSoloSinger(currentUid)) {
            return true
        }
        if (isDuet(currentUid)) {
            if (isTimeInChorusRange(playTime, offset)) {
                return isSoloTurnForUser(currentUid)
            } else {
                return !isSoloTurnForUser(currentUid)
            }
        }
        return false
    }

}
