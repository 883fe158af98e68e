/*
 * Holds a scored segment's row range, song and file identifiers, and pitch score descriptions.
 * pitchScored starts false and the descriptions start null.
 */
package ocr.detail

import com.tencent.karaoke.audiobasesdk.kyu.KaraAudioKyuSentencePitchScoreDesc

class PitchScoreResult {
    var beginRow = 0
    var endRow = 0
    var fileId: String? = null
    var songMid: String? = null
    var songName: String? = null
    var pitchScoreDescs: Array<KaraAudioKyuSentencePitchScoreDesc>? = null
    var pitchScored = false

    var segmentId: String? = null
}
