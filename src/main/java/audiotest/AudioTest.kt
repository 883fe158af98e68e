/*
 * One mutable, process-wide setting exposed to Java as a static property; nothing here resets it.
 */
package audiotest

import com.tencent.karaoke.recordsdk.media.audio.RecorderType

/**
 * The audio test setting: the recorder type the room's capture asks the factory for; null lets the
 * factory choose by the device.
 */
object AudioTest {
    @JvmStatic
    var recordType: RecorderType? = null
}
