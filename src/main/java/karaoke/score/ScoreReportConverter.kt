/*
 * Turns OCR question details and pitch-scoring results into values for reports. One pair of
 * helpers finds lyric times around a question's begin row. Another reshapes nested lists and
 * builds a SingReportScoreData. The object holds no state.
 */
package karaoke.score

import com.lordaren.lib_webbridge.api.tme.media.SingReportScoreData
import ocr.detail.OcrQuestionDetail
import ocr.detail.PitchScoreResult

import java.util.ArrayList

object ScoreReportConverter {

    /**
     * Looks up the sentence at index beginRow - 1, so beginRow 3 reads sentence 2. It returns 0
     * when beginRow ≤ 0 or the sentence is missing.
     */
    fun getStartTime(info: OcrQuestionDetail): Long {
        var startTime = 0L
        if (info.beginRow > 0) {
            val sentence = info.oriLyric?.transLyric?.getSentence(info.beginRow - 1)
            if (sentence != null) {
                startTime = sentence.mStartTime
            }
        }
        return startTime
    }

    /**
     * Uses the sentence two rows back and returns its start plus its duration. For beginRow 3,
     * sentence 1 with start 5000 and duration 2000 gives 7000. It returns 0 when beginRow ≤ 1 or
     * the sentence is missing.
     */
    fun getEndTime(info: OcrQuestionDetail): Long {
        var startTime = 0L
        var endTime = 0L
        if (info.beginRow > 1) {
            val sentence =
                info.oriLyric?.transLyric?.getSentence(info.beginRow - 2)
            if (sentence != null) {
                startTime = sentence.mStartTime
            }
            if (sentence != null) {
                endTime = startTime + sentence.mDuration
            }
        }
        return endTime
    }

    /**
     * Keeps only Double values and truncates them, dropping all others. A row [1.9, "x", 2.0]
     * therefore becomes [1, 2] and can be shorter than its source.
     */
    fun toIntLists(src: ArrayList<ArrayList<Any>>): ArrayList<ArrayList<Int>> {
        return src.mapTo(ArrayList()) { row ->
            row.mapNotNullTo(ArrayList()) { value ->
                (value as? Double)?.toInt()
            }
        }
    }

    /**
     * Fills six lists side by side, one entry per score desc, so equal indices refer to the same
     * sentence. A null desc list leaves all six empty.
     */
    fun toScoreReport(src: PitchScoreResult): SingReportScoreData {
        val scoreReport = SingReportScoreData()
        scoreReport.fRelayMidiScore = ArrayList()
        scoreReport.fRelay4MidiScore = ArrayList()
        scoreReport.fRelay5MidiScore = ArrayList()
        scoreReport.fRelay6MidiScore = ArrayList()
        scoreReport.fRelay7MidiScore = ArrayList()
        scoreReport.fRelayMidiWeight = ArrayList()
        src.pitchScoreDescs?.forEach { item ->
            scoreReport.fRelayMidiScore.add(item.sentenceScore.toString())
            scoreReport.fRelayMidiWeight.add(item.sentenceWeight.toString())
            scoreReport.fRelay4MidiScore.add(item.sentenceScore4.toString())
            scoreReport.fRelay5MidiScore.add(item.sentenceScore5.toString())
            scoreReport.fRelay6MidiScore.add(item.sentenceScore6.toString())
            scoreReport.fRelay7MidiScore.add(item.sentenceScore7.toString())
        }
        scoreReport.iMidiRecognitionResult = src.endRow.toLong()
        scoreReport.strVoiceRecognitionResult = src.fileId
        scoreReport.iVoiceRecognitionResult = src.beginRow.toLong()
        scoreReport.strSongMid = src.songMid
        scoreReport.strQrc = src.songName
        // 1 when pitchScored is true, else 0.
        scoreReport.uUseEarphone = if (src.pitchScored) 1L else 0L
        return scoreReport
    }
}
