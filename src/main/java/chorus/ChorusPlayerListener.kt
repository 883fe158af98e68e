package chorus

import com.lordaren.town.bean.recording.ChorusConfig
import sing.data.SingerInfo2

interface ChorusPlayerListener {
    /**
     * Called with the current play time as playback advances.
     */
    fun onPlayTimeUpdate(playTime: Int)
    fun onTurnChanged(curTurn: ChorusConfig.ChorusTurn)
    /**
     * Null may be delivered when singer info is not available.
     */
    fun onSingerInfoUpdated(singerInfo: ArrayList<SingerInfo2>?)

}
