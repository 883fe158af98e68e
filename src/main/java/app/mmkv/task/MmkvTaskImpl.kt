/*
 * Wraps one MMKV key-value instance behind the ConfigItem calls. init() first checks the
 * instance's stored file under parentPath, deleting it and its .crc file once it reaches the size
 * threshold, and then opens the instance in single- or multi-process mode. put() writes byte
 * arrays only while both volatile flags are set. release() flushes, drops the memory cache and
 * clears the flags and the instance, so init() can run again.
 */
package app.mmkv.task

import com.tencent.component.utils.LogUtil
import com.tencent.mmkv.MMKV
import java.io.File

/*
 * <p>Title: MmkvTaskImpl</p>
 */
class MmkvTaskImpl(private val parentPath: String, private val taskParams: MmkvTaskParams): ConfigItem {
    /**
     * Set only when mmkvWithID returns without throwing, and cleared by release(). It is volatile
     * because put() and isReady() read it without holding the lock.
     */
    @Volatile
    private var initialized = false
    /**
     * Set before any work in init(), so a failed first attempt is never retried until release()
     * resets it, which release() does whether or not init succeeded.
     */
    @Volatile
    private var initStarted = false
    @Volatile
    private var pending = false
    /**
     * Null until a successful init and again after release(); callers use ?. so calls on it then
     * do nothing.
     */
    private var mmkv: MMKV? = null


    /* 检查文件大小约束 */
    private fun checkFileSize(): Boolean {
        // With cacheSizeThreshold 1024, a 1500-byte file is deleted along with its .crc file and
        // the result of that delete is returned, while a 500-byte file is kept and true returned.
        // At the default threshold 0, any existing file is deleted. A missing file returns true,
        // and any exception returns false, so init() skips creating the instance.
        val mainModuleName = taskParams.taskName.fullName
        // mmkv的实际物理存储文件
        val mmkvFilePath = "${parentPath}${File.separator}${mainModuleName}"
        // mmkv做了 crc 校验
        val crcFilePath = "$mmkvFilePath.crc"
        return try {
            val mmkvFile = File(mmkvFilePath)
            val crcFile = File(crcFilePath)
            // log for debug
            LogUtil.i("MMKVTask", "checkMMKVFileSizeConstraint: $mmkvFilePath, size: ${mmkvFile.length()}")
            if (!mmkvFile.exists()) {
                return true
            }

            val currentFileSize = mmkvFile.length()
            if (currentFileSize >= taskParams.cacheSizeThreshold) {
                if (crcFile.exists()) {
                    crcFile.delete()
                }
                LogUtil.i("MMKVTask", "checkMMKVFileSizeConstraint: re-create mmkv instance ${taskParams.taskName.fullName}")

                // delete mmkv file
                return mmkvFile.delete()
            }
            true
        } catch (e: Exception) {
            LogUtil.i("MMKVTask", "something wrong when checkSizeConstraint: $e")
            false
        }
    }

    /**
     * Only a non-throwing mmkvWithID sets initialized; on failure mmkv stays null and isReady()
     * stays false.
     */
    private fun initMmkv() {
        try {
            mmkv = MMKV.mmkvWithID(taskParams.taskName.fullName,
                if (taskParams.multiProcessSupport) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
            initialized = true
            LogUtil.i("MMKVTask", "mmkv instance init success")
        } catch (e: Exception) {
            LogUtil.i("MMKVTask", "mmkv instance init failed")
        }
    }
    @Synchronized
    override fun init() {
        if (initStarted) {
            return
        }
        initStarted = true
        LogUtil.i("MMKVTask", "mmkv attribute " +
                "mParentPath=${parentPath}, mTaskName=${taskParams.taskName}, " +
                "mCacheSizeThreshold=${taskParams.cacheSizeThreshold}, mMultiProcess=${taskParams.multiProcessSupport}")
        // The file is checked, and deleted if oversized, before mmkvWithID opens the instance.
        if (!checkFileSize()) {
            LogUtil.i("MMKVTask", "mmkv something wrong while delete mmkv cache")
        } else {
            initMmkv()
        }
    }

    override fun put(key: String, value: ByteArray) {
        if (key.isNullOrEmpty() || value == null) {
            LogUtil.i("MMKVTask", "mmkv write key or value is null")
            return
        }

        // Not synchronized, so it relies on the volatile flags; encode failures are only logged.
        if (!initialized || !initStarted) {
            LogUtil.i("MMKVTask", "mmkv write instance is not available or has not init")
            return
        }

        try {
            mmkv?.encode(key, value)
            LogUtil.i("MMKVTask", "mmkv write date size ${value.size} byte")
        } catch (e: Exception) {
            LogUtil.i("MMKVTask", "mmkv write date failed: $e")
        }
    }

    @Synchronized
    override fun release() {
        // Releases nothing unless init succeeded, but always clears initStarted so a later init()
        // can run again.
        if (!initialized || !initStarted) {
            initStarted = false
            LogUtil.i("MMKVTask","mmkv has not init or not available or during initialization or has been destroyed")
            return
        }
        // The flags clear before flushing, so put() calls that check them after this point return
        // without writing.
        initialized = false
        initStarted = false
        pending = false
        try {
            mmkv?.sync()
            mmkv?.clearMemoryCache()
            LogUtil.i("MMKVTask", "mmkv release memory success")
        } catch (e: Exception) {
            LogUtil.i("MMKVTask", "mmkv release memory failed: $e")
        }
        mmkv = null
    }

    override fun isReady(): Boolean {
        return initialized && initStarted
    }

    /**
     * Flushes to disk; does nothing before a successful init or after release.
     */
    override fun sync() {
        mmkv?.sync()
    }


    companion object
}
