/*
 * Reports space on the app's external files directory, or null when it cannot be read.
 */
package app.loader

import android.os.Environment
import app.startup2.EvvivoGlobal

object StorageUtils {
    val externalStorage: StorageInfo?
        get() {
            var storage: StorageInfo? = null
            try {
                // When getExternalFilesDir returns null, the !! below throws, and the catch turns
                // that into a null result.
                if (isExternalStorageMounted || EvvivoGlobal.context.getExternalFilesDir(null) == null) {
                    storage = StorageInfo.create(EvvivoGlobal.context.getExternalFilesDir(null)!!)
                }
            } catch (e: Exception) {

            }

            return storage
        }

    /**
     * 判断SD卡是否可用
     */
    val isExternalStorageMounted: Boolean
        get() {
            // Read-only media counts as mounted, and any exception counts as unavailable.
            try {
                val state = Environment.getExternalStorageState()
                return state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY
            } catch (ignored: Exception) {

            }

            return false
        }
}
