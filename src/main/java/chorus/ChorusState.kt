package chorus

import app.account2.AccountManager
import com.lordaren.town.bean.recording.ChorusConfig
import sing.data.SingerInfo2

class ChorusState {
    private val singers = ArrayList<SingerInfo2>()
    private var chorusConfig: ChorusConfig? = null

    private var songMid: String? = ""
    private var lineScores: IntArray? = null

    /**
     * Read on every access, so it follows account changes.
     */
    val currentUid get() = AccountManager.getLoginUserUid()

    private var curTurn = ChorusConfig.ChorusTurn.UNKNOWN

    /**
     * Returns the live list, not a copy; callers' edits change this state.
     */
    fun getSingerInfoList(): ArrayList<SingerInfo2> {
        return singers
    }


    fun setChorusConfig(config: ChorusConfig?) {
        chorusConfig = config
    }

    fun getTurnAt(playTime: Int): ChorusConfig.ChorusTurn {
        // UNKNOWN when no config has been set.
        return chorusConfig?.turnAt(playTime) ?: ChorusConfig.ChorusTurn.UNKNOWN
    }

    //是否是独唱
    fun isSoloSinger(uid: Long): Boolean {
        // Solo only when the user is the single singer in the list.
        return containsUid(uid) && singers.size == 1
    }

    fun isDuet(uid: Long): Boolean {
        return containsUid(uid) && singers.size == 2
    }

    /**
     * Only meaningful for two singers; sectionType 1 marks the user's part, and an absent user
     * gives false.
     */
    fun isSoloTurnForUser(uid: Long): Boolean {
        if (singers.size == 2) {
            val userInfo = singers.find { it.uid == uid }
            return userInfo?.sectionType == 1
        }
        return false
    }

    fun containsUid(uid: Long): Boolean {
        return singers.any { it.uid == uid }
    }


    fun setCurTurn(curTurn: ChorusConfig.ChorusTurn) {
        this.curTurn = curTurn
    }

    fun getCurTurn(): ChorusConfig.ChorusTurn {
        return curTurn
    }

    fun getSongMid(): String? {
        return songMid
    }

    fun setSongMid(songMid: String?) {
        this.songMid = songMid
    }

    fun getLineScores(): IntArray? {
        return lineScores
    }

    fun setLineScores(lineScores: IntArray?) {
        this.lineScores = lineScores
    }

    fun isTimeInChorusRange(playTime: Long, offset: Long): Boolean {
        // The offset shifts the lookup, so play time 9000 with offset 500 checks 9500; no config
        // means false.
        return chorusConfig?.isMyTurn((playTime + offset).toInt()) ?: false
    }

    /**
     * A solo singer always switches; in a duet, inside the user's chorus range the switch follows
     * a sectionType of 1, and outside it the opposite.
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
        // A user who is neither the solo singer nor one of two duet singers never switches.
        return false
    }

}
