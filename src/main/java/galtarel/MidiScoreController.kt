/*
 * Wraps a pitch-scoring engine that rates sung sentences against the qrc and note buffers. Callers
 * fill the fields of params and call init(), then stream accompaniment and microphone PCM through
 * the feed methods and read per-sentence pitch scores; release() frees the engine. resultCode
 * holds the return code of whichever engine step ran last. Feeding before a successful init is
 * silently ignored.
 */
package galtarel

import app.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.kyu.KaraAudioKyuScore
import com.tencent.karaoke.audiobasesdk.kyu.KaraAudioKyuSentencePitchScoreDesc

class MidiScoreController {
    /**
     * 算分相关
     */
    private val scoreEngine: KaraAudioKyuScore
    /**
     * Mic rate and channels are fixed at construction, 48000 Hz stereo (the room's voice frames)
     * by default; accompaniment defaults to 44100 Hz stereo. The other fields are set on params
     * before init().
     */
    inner class MidiScoreParams(
        val micSample: Int = 48000,
        val micChanael: Int = 2,
        var accSample: Int = 44100,
        var accChanael: Int = 2,
        var qrcBuffer: ByteArray? = null,
        var qrcLen: Int = 0,
        var noteBuffer: ByteArray? = null,
        var noteLen: Int = 0,
        var headNum: Int = -1,
        var tailNum: Int = -1,
        var presverMs: Int = 0,
        var isPlugged: Boolean = false
    ) {



        /**
         * Checks only that both buffers exist; qrcLen and noteLen are not compared with them.
         */
        fun hasBuffers():Boolean{
            return qrcBuffer !=null && noteBuffer!=null
        }

        override fun toString(): String {
            return "MidiScoreParams(micSample=$micSample, micChanael=$micChanael, accSample=$accSample, accChanael=$accChanael, qrcLen=$qrcLen, noteLen=$noteLen, headNum=$headNum, tailNum=$tailNum, presverMs=$presverMs, isPlugged=$isPlugged)"
        }
    }
    /**
     * -4 means init found a missing buffer; any other value comes from the engine's last init,
     * append or score call.
     */
    var resultCode = 0
        private set
    private var initialized = false
    /**
     * The object can be replaced only inside the class, but callers can still change its var
     * fields, which init() reads.
     */
    var params: MidiScoreParams = MidiScoreParams()
        private set
    init {
        scoreEngine = KaraAudioKyuScore()
    }

    fun release(){
        scoreEngine.release()
    }
    fun init(){
        LogUtil.i(TAG, "mParams info is $params")
        // Without both buffers the engine is never called, and feeding stays disabled until a
        // later init succeeds.
        if(!params.hasBuffers()){
            LogUtil.i(TAG, "when initParam,but note buffer or qrc buffer is null")
            resultCode = -4
            initialized = false
            return
        }
        if (AppContext.isDebugMode()) {
            scoreEngine.setDebugMode(true)
        }
        val ret:Int = scoreEngine.init(params.micSample,
            params.micChanael,
            params.accSample,
            params.accChanael,
            params.qrcBuffer,
            params.qrcLen,
            params.noteBuffer,
            params.noteLen,
            params.headNum,
            params.tailNum,
            params.presverMs,
            params.isPlugged)
        LogUtil.i(TAG, "init ret=$ret")
        resultCode = ret
        // Only a zero return enables feeding; a nonzero code stays in resultCode.
        initialized = (ret == 0)
    }

    fun feedAccompaniment(accData:ByteArray?,len:Int){
        if(!initialized){
            return
        }
        // Each append overwrites resultCode, so an earlier error code is lost after a later
        // successful append.
        resultCode = scoreEngine.appendAccPcmData(accData,len)
    }
    fun feedMic(micData:ByteArray?,len:Int){
        if(!initialized){
            return
        }
        resultCode = scoreEngine.appendMicPcmData(micData,len)
    }

    /**
     * Reads scores without checking initialized, and refreshes resultCode from the engine's error
     * code.
     */
    fun getPitchScores():Array<KaraAudioKyuSentencePitchScoreDesc>?{
        val result = scoreEngine.getSentencePitchScores()
        resultCode = scoreEngine.getResultErrorCode()
        return result
    }

    companion object{
        private const val TAG = "TmeTownOcrMicMidiScoreController"
    }
}
