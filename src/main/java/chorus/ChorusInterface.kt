/*
 * The contract the chorus core calls into; the implementor owns the uids, turn state, volumes and
 * the data channel. The core sends its encoded events through sendData and takes audio through
 * listeners added with addListener. onPlayTimeReceived hands over each peer play time together
 * with its local receive time.
 */
package chorus

import app.model4.AudioDataListener

/**
 * What the chorus core asks of the sing manager: the play time and volumes, the turn, the room's
 * audio channel for its messages and the voice timestamps, and where its statistics and notes go.
 */
interface ChorusInterface {
    fun getSelfUid(): Long

    fun getPeerUid(): Long

    fun addListener(listener: AudioDataListener)

    fun removeListener(listener: AudioDataListener)

    fun isActive(): Boolean

    fun isMyTurn(): Boolean

    fun getVoiceReceiveTime(identifier: String?): Long

    fun getVoiceSendTime(): Long

    fun getBgmVolume(): Int

    fun setPublishVolume(volume: Int)

    fun getPublishVolume(): Int

    fun getPlayTime(): Long

    fun sendData(data: ByteArray)

    fun getTargetVolume(): Int

    fun setBgmVolume(volume: Int)

    fun setMyTurn(myTurn: Boolean)

    fun addMidiNote(grove: Int, isHit: Boolean, start: Long, end: Long)

    /**
     * All the series for one report go in a single call, together with the sdk type and peer uid
     * they belong to.
     */
    fun reportStats(
        sdkType: Int, peerUid: Long,
        switchInAccDiffList: List<Long>,
        switchOutAccDiffList: List<Long>,
        customMsgAdvanceList: List<Long>,
        rttList: List<Long>,
        sdkRttList: List<Int>,
        upLossList: List<Int>,
        downLossList: List<Int>,
        audioBigBreakList: List<Double>,
        weightedAudQualityList: List<Long>,
        audioBlockRateList: List<Int>
    )

    fun onPlayTimeReceived(playTime: Long, receiveTime: Long, identifier: String?)

    /**
     * The link quality to the peer; null when the room gives none.
     */
    fun getQualityStats(): QualityStats? = null

    class QualityStats(val upLoss: Int, val downLoss: Int, val rtt: Int, val rtcType: Int)
}
