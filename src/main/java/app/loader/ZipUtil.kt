/*
 * Streams a zip archive's entries in order and writes each one below the target directory,
 * creating parent directories on the way.
 */
package app.loader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipUtil {
    /**
     * 解压zipFile到targetPath目录，已有同名文件被覆盖；条目路径跳出目标目录时抛出IOException
     */
    @Throws(IOException::class)
    fun unzip(zipFile: File, targetPath: String) {
        val targetDir = File(targetPath)
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw IOException("cannot create $targetPath")
        }
        // Adding the separator keeps a sibling such as /out2 from passing the prefix test for
        // /out, and canonical paths resolve ".." before the comparison.
        val rootPath = targetDir.canonicalPath + File.separator
        ZipInputStream(zipFile.inputStream().buffered()).use { zipInput ->
            var entry = zipInput.nextEntry
            while (entry != null) {
                val outFile = File(targetDir, entry.name)
                if (!outFile.canonicalPath.startsWith(rootPath)) {
                    throw IOException("bad zip entry ${entry.name}")
                }
                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    // copyTo stops at the end of the current entry; use closes only this output
                    // file, leaving the archive open for the next entry.
                    FileOutputStream(outFile).use { zipInput.copyTo(it) }
                }
                zipInput.closeEntry()
                entry = zipInput.nextEntry
            }
        }
    }
}
