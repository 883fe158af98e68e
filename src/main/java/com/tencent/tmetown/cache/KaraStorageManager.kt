/*
 * Process-wide singleton that groups app cache directories into StorageStat buckets, measures them
 * for display and deletes them. refreshStorageInfo fills the buckets once through initStorages,
 * then updates and logs each bucket's size. getTotalSize and clearAll walk the storages list, and
 * formatSize turns byte counts into short text. Path setup and list walks hold the instance lock,
 * while the size updates in refreshStorageInfo run outside it.
 */
package com.tencent.tmetown.cache

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.utils.CacheUtil
import com.lordaren.modular.common.base.util.FilePathUtil
import core.Global
import app.startup2.EvvivoGlobal
import app.cache.CacheClearItem
import app.storage.StorageStat
import tempfiles.TempFileNames
import java.io.File

class KaraStorageManager {
    /**
     * appFilesStorage is measured and logged but never added to storages, so it counts in neither
     * getTotalSize nor clearAll.
     */
    val appFilesStorage = StorageStat(true, "AppFilesStorage")
    val imageStorage = CacheClearItem()
    val webViewStorage = StorageStat()
    val dataStorage = StorageStat()
    val otherStorage = StorageStat()
    /**
     * After initStorages this holds the webView, image, data and other buckets, in that order.
     * Before then it is empty, so the total is 0 and clearAll does nothing.
     */
    val storages = ArrayList<StorageStat>()

    @Volatile
    var storageInitialized = false

    fun clearAll() {
        synchronized(this) {
            storages.forEach {
                it.deleteFiles()
            }
        }
    }

    /**
     * Sums each bucket's totalSize as last updated. Nothing here calls updateSize, so run
     * refreshStorageInfo first to get current figures.
     */
    fun getTotalSize(): Long {
        var total = 0L
        synchronized(this) {
            storages.forEach {
                total += it.totalSize
            }
        }
        return total
    }

    /**
     * Units step up at powers of 1024, shown with one decimal: 1023 gives 1023B, 1536 gives 1.5Kb
     * and 5242880 gives 5.0M. String.format uses the default locale for the decimal mark.
     */
    fun formatSize(size: Long): String {
        val text: String
        if (size < 1024) {
            text = String.format("%dB", size)
        } else if (size < 1024 * 1024) {
            text = String.format("%.1fKb", size / 1024.0)
        } else if (size < 1024 * 1024 * 1024) {
            text = String.format("%.1fM", size / 1024.0 / 1024)
        } else {
            text = String.format("%.1fG", size / 1024.0 / 1024 / 1024)
        }
        return text
    }

    /**
     * storages is never cleared here, so a second call would add each bucket again.
     * refreshStorageInfo calls this only once, guarded by storageInitialized.
     */
    @Synchronized
    fun initStorages() {
        appFilesStorage.reset()
        val mainPath = FilePathUtil.getBasePath()
        appFilesStorage.addPath(mainPath)

        webViewStorage.reset()
        webViewStorage.addPath("/data/data/com.tencent.tmetown/app_webview/Cache")
        webViewStorage.addPath("/data/data/com.tencent.tmetown/cache/org.chromium.android_webview")
        webViewStorage.addPath(getOfflineCacheDir())
        webViewStorage.addPath(getWebViewDir())
        storages.add(webViewStorage)

        imageStorage.reset()
        imageStorage.addPath(CacheUtil.getCachePath(Global.getApplicationContext()))
        imageStorage.addPath(TempFileNames.getCutTempFileName())
        imageStorage.addPath(TempFileNames.getRecordTempFileName())
        storages.add(imageStorage)

        dataStorage.reset()
        dataStorage.addPath(EvvivoGlobal.getEvvivoCachePath())
        storages.add(dataStorage)

        otherStorage.reset()
        otherStorage.addPath(EvvivoGlobal.getLegacyEvvivoPath())

        storages.add(otherStorage)
    }

    fun refreshStorageInfo() {
        val startTime = SystemClock.elapsedRealtime()
        synchronized(this) {
            // The flag is checked under the lock and set only after initStorages returns, so
            // concurrent callers set up the buckets once.
            if (!storageInitialized) {
                initStorages()
                storageInitialized = true
            }
        }
        appFilesStorage.updateSize()
        LogUtil.i(
            "KaraStorageManager",
            "refreshStorageInfo -> app file storage:" + formatSize(appFilesStorage.totalSize)
        )
        webViewStorage.updateSize()
        LogUtil.i(
            "KaraStorageManager",
            "refreshStorageInfo -> webview storage:" + formatSize(webViewStorage.totalSize)
        )
        // dataStorage is updated but gets no log line of its own.
        dataStorage.updateSize()
        otherStorage.updateSize()
        LogUtil.i(
            "KaraStorageManager",
            "refreshStorageInfo -> other storage:" + formatSize(otherStorage.totalSize)
        )
        imageStorage.updateSize()
        LogUtil.i(
            "KaraStorageManager",
            "refreshStorageInfo -> image storage:" + formatSize(imageStorage.totalSize)
        )

        LogUtil.i(
            "KaraStorageManager",
            "refreshStorageInfo -> cost:" + (SystemClock.elapsedRealtime() - startTime)
        )
    }

    fun getTotalSizeText(): String {
        return formatSize(getTotalSize())
    }

    companion object {
        private val instance: Lazy<KaraStorageManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            KaraStorageManager()
        }
        fun getInstance(): KaraStorageManager {
            return instance.value
        }
        
        /**
         * Only builds the path. Unlike getOfflineCacheDir, it creates no directory.
         */
        fun getWebViewDir(): String {
            return Global.getApplicationContext().cacheDir.absolutePath + File.separator + "WebView"
        }
        
        /**
         * Creates cacheDir, then webso, then offline, one level at a time, and ignores mkdir
         * failures. For a cacheDir of /x/cache it returns /x/cache/webso/offline/ with a trailing
         * separator.
         */
        fun getOfflineCacheDir(): String {
            val cachePath: String = Global.getApplicationContext()
                .cacheDir.absolutePath + File.separator
            var file = File(cachePath)
            if (!file.exists()) {
                file.mkdir()
            }
            val offlinePath = cachePath + "webso" + File.separator
            file = File(offlinePath)
            if (!file.exists()) {
                file.mkdir()
            }
            val offlineDirPath = offlinePath + "offline" + File.separator
            file = File(offlineDirPath)
            if (!file.exists()) {
                file.mkdir()
            }
            return offlineDirPath
        }
    }
}
