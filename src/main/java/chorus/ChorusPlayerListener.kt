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
     * The live list of the song's singers, just replaced.
     */
    fun onSingerInfoUpdated(singerInfo: ArrayList<SingerInfo2>)

}
