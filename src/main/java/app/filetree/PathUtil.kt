/*
 * Computes a path relative to a base after normalizing both, and refuses a base that climbs out
 * with leading .. names where the target does not.
 */
package app.filetree

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathUtil {
    private val EMPTY_PATH = Paths.get("")
    private val PARENT_PATH = Paths.get("..")

    /**
     * 计算路径形式文件的相对引用
     * @param path 目标文件
     * @param base 基准路径
     */
    fun relativePath(path: Path, base: Path): Path {
        val normalizeBase = base.normalize()
        var normalizePath = path.normalize()

        val relativePath = normalizeBase.relativize(normalizePath)

        //base以..开头而path对应位置不是..，则抛出异常
        for (i in 0 until min(normalizeBase.nameCount, normalizePath.nameCount)) {
            // Only the leading run of .. names in base is checked; the first other name ends the
            // scan. Example: base ../a with path b throws, while base ../a with path ../c passes.
            if ( normalizeBase.getName(i) != PARENT_PATH) {
                break
            } else if (normalizePath.getName(i) != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // With an empty base and a differing path, the normalized path is returned unchanged; for
        // example, base empty and path a/b gives a/b.
        if (normalizePath == normalizeBase || normalizeBase != EMPTY_PATH) {
            // A trailing separator in the relativized string is dropped before the path is
            // returned.
            if (relativePath.toString().endsWith(relativePath.fileSystem.separator)) {
                normalizePath = relativePath.fileSystem.getPath(
                    relativePath.toString().dropLast(relativePath.fileSystem.separator.length)
                )
            } else {
                normalizePath = relativePath
            }
        }

        return normalizePath
    }
}
