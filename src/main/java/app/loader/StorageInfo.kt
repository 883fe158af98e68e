/*
 * Describes the size of the file system holding a path. create fills totalSize and availableSize
 * in bytes using StatFs.
 */
package app.loader

import android.os.StatFs
import java.io.File

class StorageInfo(
    var rootPath: File? = null,
    var totalSize: Long = 0,
    var availableSize: Long = 0
) {

    companion object {

        fun create(filePath: File): StorageInfo {
            val info = StorageInfo()
            info.rootPath = filePath
            try {
                val statFs = StatFs(filePath.absolutePath)
                val size = statFs.blockSize.toLong()
                val count = statFs.blockCount.toLong()
                val availableCount = statFs.availableBlocks.toLong()
                // Block count times block size gives bytes; for example, 1000 blocks of 4096 bytes
                // is 4,096,000.
                info.totalSize = count * size
                info.availableSize = availableCount * size
            } catch (ignore: Exception) {
                // On any exception, such as an unreadable path, both sizes become zero while
                // rootPath is kept.
                info.availableSize = 0
                info.totalSize = 0
            }

            return info
        }
    }
}
