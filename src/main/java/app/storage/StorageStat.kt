/*
 * Tracks a list of file or directory paths and their combined size on disk. Callers add paths,
 * then updateSize fills totalSize by walking the paths with getFileSize. When enabled, the size is
 * instead loaded from the shared StorageDescription preferences under key and recomputed only when
 * it is zero or StorageTrigger reports its interval elapsed.
 */
package app.storage

import android.content.SharedPreferences
import android.text.TextUtils
import app.context.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.FileUtils2
import java.io.File
import java.util.concurrent.TimeUnit

open class StorageStat(
    val enabled: Boolean = false,
    val key: String = ""
) {

    // Cached size is recalculated at most every two days
    private val timer = StorageTrigger(TimeUnit.DAYS.toMillis(2L), this.key)
    /**
     * Every method that touches this list locks the instance, except calculateSize, which runs
     * under the lock when updateSize calls it.
     */
    private val paths: ArrayList<String> = ArrayList()

    var totalSize: Long = 0
        private set

    fun addPath(filePath: String) {
        synchronized(this) {
            paths.add(filePath)
            return
        }
    }


    /**
     * Returns false as soon as one deletion throws, and later paths are then skipped. Neither the
     * path list nor totalSize changes here.
     */
    open fun deleteFiles(): Boolean {
        return synchronized(this) {
            var success = true
            for (path in paths) {
                try {
                    FileUtils2.deletePath(path, false)
                } catch (e: Throwable) {
                    success = false
                    break
                }
            }
            success
        }
    }

    /**
     * For example, a 100-byte file plus a directory holding 30 and 70 bytes gives 200, which is
     * saved with commit when enabled. With no paths, totalSize keeps its old value.
     */
    fun calculateSize() {
        if (paths.isNotEmpty()) {
            var l = 0L
            for (str in paths) {
                l += getFileSize(str)
            }
            totalSize = l
            if (enabled) {
                prefs.edit().putLong(key, totalSize).commit()
            }
        }
    }

    /**
     * When disabled, every call recomputes. When enabled, a stored value fills an empty totalSize,
     * and a zero result always forces a full walk.
     */
    fun updateSize() {
        synchronized(this) {
            if (!enabled) {
                calculateSize()
                return
            }
            if (totalSize <= 0) {
                totalSize = prefs.getLong(key, 0L)
            }
            if (totalSize == 0L || timer.isIntervalElapsed()) {
                calculateSize()
            }
        }
    }


    /**
     * The stored value in the preferences is left in place, so the next enabled updateSize reloads
     * it.
     */
    fun reset() {
        synchronized(this) {
            totalSize = 0
            paths.clear()
        }
    }

    companion object {

        /**
         * Mode 0 is a private file that all instances share, so instances with the same key
         * overwrite each other's value.
         */
        val prefs: SharedPreferences = AppContext.getSharedPreferences(
            "StorageDescription",
            0
        )

        /**
         * Returns 0 for empty or missing paths and for directories whose listing is null.
         * Directories are summed by recursing into their children.
         */
        fun getFileSize(path: String): Long {
            val totalFileSize = 0L
            if (TextUtils.isEmpty(path)) {
                return 0L
            }
            val file = File(path)
            var totalFileSize2 = totalFileSize
            return if (!file.exists()) {
                totalFileSize2
            } else if (file.isFile) {
                file.length()
            } else if (file.isDirectory) {
                val files = file.listFiles() ?: return totalFileSize2
                for (file1 in files) {
                    totalFileSize2 += getFileSize(file1.absolutePath)
                }
                return totalFileSize2
            } else {
                LogUtil.w("StorageDescription", "calFileOccupySize -> unknown file:$path")
                totalFileSize2
            }
        }

    }
}
