/*
 * Process-wide holder for a nullable recorder type and two fixed 3000-element long arrays.
 */
package melralia

import com.tencent.karaoke.recordsdk.media.audio.RecorderType

object AudioRecorderHolder {
    var recorderType: RecorderType? = null
    val samplesA = LongArray(3000)
    val samplesB = LongArray(3000)
}
