/*
 * Creates rtc_log_<type> under RtcEngine.context's files folder when it is absent; for example,
 * type 1 gives files/rtc_log_1.
 */
package factory

import java.io.File
import rtc.engine.RtcEngine

/** SDK logs go under the app's files folder, one folder a log kind. */
class DefaultRtcSubFactory : RtcSubFactory {
    override fun getDir(type: Int): String? =
        File(RtcEngine.context.filesDir, "rtc_log_$type").apply { mkdirs() }.absolutePath
}
