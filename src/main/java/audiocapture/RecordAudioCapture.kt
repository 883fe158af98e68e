/*
 * Wraps a KaraRecorder behind AudioCapture2 and re-slices its raw PCM callbacks into 20 ms chunks
 * for one AudioDataListener. startCapture builds and initialises the recorder through
 * initRecorder, then starts it only if initialisation set the recording flag. Incoming audio is
 * copied into chunkBuffer until a full chunk exists; that chunk is copied into outputBuffer and
 * handed to the listener. Leftover bytes stay in chunkBuffer, with chunkOffset marking their end
 * across callbacks. stopCapture detaches the callback and clears the chunk state, so the next
 * start sizes fresh buffers. Every tag argument is ignored, and one instance holds one recorder.
 */
package audiocapture

import app.audio.AudioDataListener
import app.audio.AudioErrorListener
import audiotest.AudioTest
import com.tencent.karaoke.recordsdk.media.audio.KaraRecorder
import com.tencent.karaoke.recordsdk.media.audio.OriAudioCallback
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import app.log2.RtcLogger
import sdk.RecordSdk
import anim.source.AnimResource
import stream.ErrorListener
import stream.RecorderListener

class RecordAudioCapture : AudioCapture2 {
    /**
     * Only one error callback is held; adding another replaces it.
     */
    private var errorCallback: AnimResource.ErrorListener? = null
    private var stateListener: AudioErrorListener? = null
    private var dataListener: AudioDataListener? = null
    private var recorder: KaraRecorder? = null
    /**
     * Set true only when a recorder's init returns 0, and cleared by stopCapture or by the
     * recorder's asynchronous init error.
     */
    private var recording = false
    private var chunkBuffer: ByteArray? = null
    /**
     * Count of bytes already buffered in chunkBuffer toward the current chunk.
     */
    private var chunkOffset = 0
    private var outputBuffer: ByteArray? = null
    private val recorderListener: RecorderListener = NoOpRecorderListener()

    override fun removeErrorCallback(audioCaptureTag: String?) {
        RtcLogger.i(TAG, "removeAudioErrorCallback")
        errorCallback = null
    }

    override fun stopCapture(tag: String?) {
        RtcLogger.i(TAG, "stopCapture")
        dataListener = null
        // Detaching the callback before stop keeps late audio away from the chunk buffers that are
        // cleared next.
        recorder?.setOriAudioCallback(null)
        recorder?.stop()
        recorder = null
        chunkOffset = 0
        chunkBuffer = null
        outputBuffer = null
        recording = false
    }

    override fun addErrorCallback(audioCaptureTag: String?, callback: AnimResource.ErrorListener?) {
        RtcLogger.i(TAG, "addAudioErrorCallback")
        errorCallback = callback
    }

    override fun startCapture(tag: String?) {
        RtcLogger.i(TAG, "startCapture")
        initRecorder()
        // If the first initialisation failed, initRecorder runs once more. A second failure leaves
        // capture unstarted, reported only through the error callbacks it fired.
        if (recording) {
            try {
                recorder?.start(recorderListener)
                recorder?.onPlayStart(true, 0)
            } catch (e: Exception) {
                RtcLogger.e(TAG, "startCapture fail!", e)
            }
        } else {
            initRecorder()
            if (recording) {
                try {
                    recorder?.start(recorderListener)
                    recorder?.onPlayStart(true, 0)
                } catch (e: Exception) {
                    RtcLogger.e(TAG, "startCapture fail!", e)
                }
            }
        }
    }

    override fun setDataListener(tag: String?, listener: AudioDataListener?) {
        dataListener = listener
    }

    private fun createRecorder(): KaraRecorder {
        return RecorderFactory.createKaraRecorder(null, AudioTest.recordType)
    }

    private fun initRecorder() {
        RtcLogger.i(TAG, "initRecorder")
        // While already recording, the existing recorder is kept, so repeated startCapture calls
        // do not rebuild it.
        if (recording && recorder != null) return
        if (recorder != null) {
            recorder?.stop()
            recorder = null
        }
        recorder = createRecorder()
        RecordSdk.init(RTCConfig.appContext)
        // A null result, which happens only when no recorder exists, becomes -10001 so it is
        // reported as a failure.
        var initResult = recorder?.init(object : ErrorListener {
            override fun onError(errorCode: Int) {
                RtcLogger.e(TAG, "record init error : $errorCode")
                errorCallback?.onError(errorCode, "record init error : $errorCode")
                recording = false
                stateListener?.onError(errorCode)
            }
        }) ?: -10001
        if (initResult != 0) {
            recording = false
            errorCallback?.onError(initResult, "record init error : $initResult")
            stateListener?.onError(initResult)
        } else {
            recording = true
        }
        recorder?.setOriAudioCallback(object : OriAudioCallback {
            override fun onAudioData(pcmData: ByteArray?, size: Int): Int {
                val params = recorder?.getmRecordParam()
                val sampleRate = params?.sampleRate ?: 48000
                val channels = params?.channelNum ?: 1
                // bits is multiplied by 8, so it counts bytes per sample. With the defaults of
                // 48000 Hz and 2 bytes, bitsPerSample is 16 and the chunk is 48000 * 16 / 8 / 50 =
                // 1920 bytes.
                val bitsPerSample = (params?.bits ?: 2) * 8
                // 20 ms of audio, sized for a single channel
                val pcmChunkSize = sampleRate * 1 * bitsPerSample / 8 / 50
                // Both buffers are sized from the first callback's parameters and kept until
                // stopCapture clears them.
                if (chunkBuffer == null) {
                    RtcLogger.i(TAG, "buffer size of 20ms = $pcmChunkSize")
                    chunkBuffer = ByteArray(pcmChunkSize)
                }
                if (outputBuffer == null) {
                    outputBuffer = ByteArray(pcmChunkSize)
                }

                var consumed = 0
                var remaining = size
                // Each pass fills what the current chunk still lacks and emits it. With a
                // 1920-byte chunk, chunkOffset 1000 and size 3000, the first pass takes 920 bytes
                // and the second takes 1920. The remaining 160 bytes are kept with chunkOffset
                // 160.
                while (remaining >= pcmChunkSize - chunkOffset && chunkBuffer != null) {
                    System.arraycopy(pcmData, consumed, chunkBuffer, chunkOffset, pcmChunkSize - chunkOffset)
                    System.arraycopy(chunkBuffer, 0, outputBuffer, 0, pcmChunkSize)
                    // The listener always receives the same outputBuffer array, and the next chunk
                    // overwrites its contents.
                    dataListener?.onAudioData(outputBuffer!!, pcmChunkSize, sampleRate, channels, bitsPerSample)
                    consumed += pcmChunkSize - chunkOffset
                    remaining = size - consumed
                    chunkOffset = 0
                }
                // Bytes too few to finish a chunk are appended here and wait for the next
                // callback.
                if (remaining > 0 && chunkBuffer != null) {
                    System.arraycopy(pcmData, consumed, chunkBuffer, chunkOffset, remaining)
                    chunkOffset += remaining
                }
                return 0
            }
        })
    }

    companion object {
        internal const val TAG: String = "RecordAudioCapture"
    }

    private class NoOpRecorderListener : RecorderListener {
        override fun onState(state: Int, stateA: Boolean, stateB: Long) {
        }

        override fun onData(sampleRate: Int, channelNum: Int, bits: Int, samples: IntArray?, data: ByteArray?) {
        }

        override fun onLevels(levels: Array<FloatArray>?, param: Float) {
        }

        override fun onFlags(flagA: Boolean, flagB: Boolean, flagC: Boolean) {
        }

        override fun onError(errorCode: Int) {
        }
    }
}
