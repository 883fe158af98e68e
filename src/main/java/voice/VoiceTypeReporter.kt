/*
 * Writes the chosen voice type to the info log under this object's name; nothing is sent
 * elsewhere.
 */
package voice

import com.tencent.component.utils.LogUtil

/**
 * Reports the reverb (voice type) the singer picked; the report server can't be had, so it goes to
 * the log.
 */
object VoiceTypeReporter {
    @JvmStatic
    fun report(voiceType: Int) {
        LogUtil.i("VoiceTypeReporter", "report -> voiceType:$voiceType")
    }
}
