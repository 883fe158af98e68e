package app.loader

import android.content.Context
import android.util.Log
import com.tencent.component.utils.LogUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 通用文件读取辅助库
 */
object FileUtils2 {

    val tag = "FileUtil"

    /**
     * Create a parent folder for the file and make sure the file could be written out normally.
     *
     * @param dstFile destination file.
     * @return whether the parent folder is available
     * @hide
     */
    fun prepareFile(dstFile: File): Boolean {
        // Any existing file is deleted first, so the copy never appends to stale content.
        if (dstFile.exists()) {
            dstFile.delete()
        }
        val dstFileParent = dstFile.parentFile
        // A plain file sitting where the parent folder should be is deleted so that mkdirs can
        // create the folder.
        if (dstFileParent != null && dstFileParent.isFile) {
            deleteFile(dstFileParent.absolutePath)
        }
        // A null parent means a bare file name, so no folder is needed.
        return dstFileParent == null || dstFileParent.exists() || dstFileParent.mkdirs()
    }

    /**
     * Copy an asset file into sd card for later read from file system.
     *
     * @param pAssetFilePath asset file path
     * @param pCacheFilePath cache file path
     * @hide
     */
    fun copyAssetToCache(pContext: Context, pAssetFilePath: String, pCacheFilePath: String) {
        LogUtil.i(tag, "copyAssets pAssetFilePath, $pAssetFilePath, pCacheFilePath, $pCacheFilePath")
        // The result of prepareFile is ignored. If the folder is missing, opening the output
        // stream throws, and that error is logged below.
        prepareFile(File(pCacheFilePath))
        val assetManager = pContext.assets
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null

        try {
            `is` = assetManager.open(pAssetFilePath)
            fos = FileOutputStream(File(pCacheFilePath))
            copyStream(`is`, fos)
            // The input is closed before the output is flushed. Each stream is set to null once
            // closed, so finally does not close it again.
            `is`.close()
            // already closed, skip it in finally
            `is` = null
            fos.flush()
            fos.close()
            fos = null
        } catch (e: IOException) {
            // A failed copy is only logged and may leave a partial file behind.
            LogUtil.e(tag, "Failed to copy asset file: $pAssetFilePath", e)
        } finally {
            try {
                `is`?.close()
            } catch (e2: IOException) {
                LogUtil.w(tag, e2)
            }

            try {
                fos?.close()
            } catch (e2: IOException) {
                LogUtil.w(tag, e2)
            }

        }
    }

    /**
     * Copy an stream to another stream.
     *
     * @param inputStream  source stream.
     * @param outputStream target stream.
     * @hide
     */
    @Throws(IOException::class)
    fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        // The buffer is 16 KiB (1024 * 16 = 16384 bytes).
        val buffer = ByteArray(1024 * 16)
        var len: Int = 0
        do {
            len = inputStream.read(buffer)
            // A read that returns 0 bytes writes nothing and the loop goes on. Only -1 ends it.
            if (len != -1) {
                outputStream.write(buffer, 0, len)
            }
        } while (len != -1)
    }

    /**
     * Delete a directory, including files and sub-directories under it.
     *
     * @param path file path
     * @return delete status
     * @hide
     */
    fun deleteDirectory(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) {
            // A path that does not exist counts as already deleted.
            return true
        }

        if (!file.isDirectory) {
            return false
        }

        var bRet = true
        // listFiles returns null on an I/O error, and that is reported as failure.
        val files = file.listFiles() ?: return false

        for (i in files.indices) {
            val f = files[i]
            if (f.isFile) {
                bRet = f.delete()
                if (!bRet) {
                    break
                }
            } else if (f.isDirectory) {
                bRet = deleteDirectory(f.absolutePath)
                // The subfolder itself is removed after its contents. This happens even when
                // clearing them failed, in which case the delete just fails too.
                f.delete()
                if (!bRet) {
                    break
                }
            }
        }

        // The top folder is deleted even after a break. With entries still inside, that delete
        // fails, and the returned flag reflects only the entries.
        file.delete()
        LogUtil.d(tag, "deleteDirectory:$path")
        LogUtil.d(tag, "result:$bRet")
        return bRet
    }

    /**
     * delete a file
     *
     * @param url file path.
     * @return delete status.
     * @hide
     */
    fun deleteFile(url: String): Boolean {
        // An empty path returns false instead of resolving to the working directory.
        if (url.isEmpty()) {
            return false
        }
        var bRet = false
        val file = File(url)
        // A missing file returns false, unlike deleteDirectory, which treats a missing path as
        // success.
        if (file.exists()) {
            bRet = file.delete()
        }
        return bRet
    }

    /**
     * read file into a string buffer.
     *
     * @param f file
     * @return String buffer
     */
    fun readFile(f: File): String? {
        if (!f.exists()) {
            return null
        }
        var stream : InputStream
        try {
            stream = BufferedInputStream(FileInputStream(f))
        } catch (e: FileNotFoundException) {
            return null
        }
        // If readStream throws, the stream is not closed here.
        val result: String? = readStream(stream)
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e(tag, "read error", e)
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                Log.e(tag, "close error", e)
            }
        }
        return result
    }

    /**
     * read file into a string buffer.
     *
     * @param inputStream inputStream
     * @return String buffer
     */
    fun readStream(inputStream: InputStream?): String? {
        var result: String? = null
        if (inputStream == null) {
            return null
        }
        var bytes: ByteArray? = null
        try {
            // The buffer size comes from available(), and a single read may fill only part of it.
            // An empty or partly available stream can give an empty or truncated result.
            bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
        } catch (e: Exception) {
            Log.e(tag, "read error", e)
        }

        // An empty buffer, or one whose first byte is 0xFF, gives null. A read that failed after
        // the buffer was allocated still leaves the buffer, which is decoded as zeros.
        if (bytes == null || bytes.isEmpty()
                || bytes[0] == 0xFF.toByte()) {
            Log.d(tag, "read fail")
        } else {
            try {
                result = String(bytes, Charsets.UTF_8)
            } catch (e: OutOfMemoryError) {
                Log.e(tag, "readString:OutOfMemoryError", e)
            }

        }
        return result
    }

    /**
     * read assets file as string.
     *
     * @param context      context.
     * @param pAssetFilePath a path to asset file.
     * @return string.
     */
    fun readAssetAsString(context: Context, pAssetFilePath: String): String? {
        val am = context.assets
        var `is`: InputStream? = null
        try {
            `is` = am.open(pAssetFilePath)
            val sb = readStream(`is`)
            // readStream catches its own errors, so only open or close can reach the IOException
            // handler.
            `is`!!.close()
            return sb
        } catch (e: IOException) {
            LogUtil.e(tag, "1st try:", e)
        } finally {
            try {
                `is`?.close()
            } catch (e2: IOException) {
                LogUtil.e(tag, "2nd:", e2)
            }

        }

        return null
    }

}
