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
            val localStorage = StorageInfo()
            localStorage.rootPath = filePath
            try {
                val localStatFs = StatFs(filePath.absolutePath)
                // The older int getters are widened to Long before multiplying. For example,
                // 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 bytes, which would
                // overflow Int.
                val size = localStatFs.blockSize.toLong()
                val count = localStatFs.blockCount.toLong()
                val availableCount = localStatFs.availableBlocks.toLong()
                localStorage.totalSize = count * size
                localStorage.availableSize = availableCount * size
            } catch (ignore: Exception) {
                // Any StatFs failure reports both sizes as 0.
                localStorage.availableSize = 0
                localStorage.totalSize = 0
            }

            return localStorage
        }
    }
}
