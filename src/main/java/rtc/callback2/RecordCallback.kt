/*
 * Declares the recording outcomes: a finished file path, or a TMERTCException.
 */
package rtc.callback2

import com.lordaren.rtc.exception.TMERTCException

/**
 * 录制回调
 */
interface RecordCallback {
    fun onRecordFinished(filePath: String?)
    fun onRecordError(error: TMERTCException)
}
