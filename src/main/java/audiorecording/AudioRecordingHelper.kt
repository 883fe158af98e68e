/*
 * Holds the application context set from outside and counts the current recording configurations
 * through the platform AudioManager.
 */
package audiorecording

import android.content.Context
import android.media.AudioManager

/**
 * 录音状态查询：当前系统里正在进行的录音数
 */
object AudioRecordingHelper {

    private var context: Context? = null

    fun setContext(context: Context?) {
        this.context = context?.applicationContext
    }

    /**
     * 0 until a context is set.
     */
    fun activeRecordingCount(): Int {
        // A missing audio service also gives 0.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return 0
        return audioManager.activeRecordingConfigurations.size
    }
}
