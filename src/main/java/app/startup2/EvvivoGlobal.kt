/*
 * Process-wide holder for the Evvivo engine. init stores the config and context, deletes
 * pre-downloaded bundles, and starts the engine pool when the priority is nonzero. The config
 * getters unwrap listener fields of telriRenConfig, so they throw if called before init or if that
 * listener is null. getEvvivoCachePath computes its path once and memoizes it. Project versions
 * live in a concurrent map keyed by project name.
 */
package app.startup2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.utils.FileUtils
import com.lordaren.modular.common.telriren.business.EvvivoEnginePoolManager
import com.lordaren.modular.common.telriren.business.PreDownloadEvvivoBundleManager
import config.ExtraConfig
import config.PrimaryConfig
import config.SecondaryConfig
import config.TertiaryConfig
import telriren.TelriRenConfig
import evvivo.patch.DownloadResultCallback
import app.loader.StorageUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 核心全局
 */
@SuppressLint("StaticFieldLeak")
object EvvivoGlobal {
    /**
     * Relative folder under the internal filesDir, used whenever getFilePath does not pick
     * external storage. It ends with a separator.
     */
    private var baseDirName = "Tencent" + File.separator + "klite" + File.separator


    /**
     * ConcurrentHashMap rejects null values, so a present key always has a non-null version and
     * hasProjectVersion is a pure key check.
     */
    private var projectVersions = ConcurrentHashMap<String, String>()

    const val LOADER_DIR = "evvivo_loader"

    const val H5_LOADER_DIR = "h5_loader"

    /**
     * An empty string means "not computed yet". getEvvivoCachePath fills it once; if the createDir
     * branch gives no directory, it stays empty and is computed again on the next call.
     */
    private var cachePath = ""

    private const val TAG = "EvvivoGlobal"

    private var legacyPath = ""

    /**
     * 200 * 1024 * 1024 is 209,715,200, which fits in an Int. Dividing by 4L gives 52,428,800
     * bytes, which is 50 MiB, as a Long.
     */
    const val MIN_FREE_BYTES = 200 * 1024 * 1024 / 4L

    /**
     * Set by init from config.context. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @Volatile
    var isInitialized = false
        private set

    lateinit var telriRenConfig: TelriRenConfig

    /**
     * The !! throws NullPointerException when the config has no such listener. The same holds for
     * secondaryConfig and tertiaryConfig below.
     */
    val primaryConfig: PrimaryConfig
        get() = telriRenConfig.downloadListener!!

    val secondaryConfig: SecondaryConfig
        get() = telriRenConfig.resultListener!!

    val tertiaryConfig: TertiaryConfig
        get() = telriRenConfig.dataListener!!

    /**
     * The only config getter that may return null, because errorListener is not unwrapped.
     */
    val extraConfig: ExtraConfig?
        get() = telriRenConfig.errorListener

    val tag: String
        get() = TAG

    /**
     * Written by getFilePath: the removable flag of external storage when that storage is chosen,
     * otherwise false.
     */
    @Volatile
    private var storageRemovable = false

    @Deprecated("删除老业务包时使用")
    fun getLegacyEvvivoPath(): String {
        val dir = File(getFilePath(), "evvivo")
        return dir.absolutePath
    }

    @Deprecated("当前默认存内置sdk，这个路径不再使用")
    fun getFilePath(): File {
        var bUseExternalStorage = false
        val storageInfo = StorageUtils.externalStorage
        if (storageInfo != null) {
            if (storageInfo.availableSize > MIN_FREE_BYTES) {
                bUseExternalStorage = true
            }
        }
        if (bUseExternalStorage) {
            val pcmDir = File(context.getExternalFilesDir(null), "pcm")
            // mkdir creates only the last folder level. A failure here falls back to internal
            // storage.
            if (!pcmDir.exists() && !pcmDir.mkdir()) {
                bUseExternalStorage = false
            }
        }
        if (bUseExternalStorage) {
            val externalPath = context.getExternalFilesDir(null)
            // getExternalFilesDir is called again here and can return null, which also falls back
            // to internal storage.
            if (externalPath == null) {
                LogUtil.d(TAG, "getFilePath -> use internal storage")
                storageRemovable = false
                return File(context.filesDir, baseDirName)
            }
            LogUtil.d(TAG, "getFilePath -> use external storage")
            storageRemovable = Environment.isExternalStorageRemovable()
            return File(externalPath.absolutePath + File.separator)
        }
        LogUtil.d(TAG, "getFilePath -> use internal storage")
        storageRemovable = false
        return File(context.filesDir, baseDirName)
    }

    fun getEvvivoCachePath(): String {
        if (cachePath.isEmpty()) {
            // A non-empty module name selects the internal evvivo_loader folder; otherwise the
            // older file path is used.
            if (telriRenConfig.moduleName.isNotEmpty()) {
                // createDir may return null. In that case cachePath becomes empty and is not
                // memoized.
                val evvivoFilePath = FileUtils.createDir(context.filesDir, LOADER_DIR)
                val bool = evvivoFilePath?.exists()
                LogUtil.i(TAG, "getEvvivoCachePath mkdirs result = $bool")
                cachePath = evvivoFilePath?.absolutePath ?: ""
            } else {
                val evvivoFilePath = File(getFilePath(), "evvivo")
                // A failed mkdirs is only logged. The path is still cached and returned.
                if (!evvivoFilePath.exists()) {
                    val bool = evvivoFilePath.mkdirs()
                    LogUtil.i(TAG, "getEvvivoCachePath mkdirs result = $bool")
                }
                cachePath = evvivoFilePath.absolutePath
            }
        }

        return cachePath
    }

    /**
     * Order matters: the config is stored first so the getters work, then context is unwrapped
     * with !!, which throws if the config has no context. Old cached bundles are deleted before
     * the pool may start. A priority of 0 skips the engine pool.
     */
    fun init(config: TelriRenConfig) {
        telriRenConfig = config
        context = config.context!!
        PreDownloadEvvivoBundleManager.deleteCacheBundleAndVersion()
        if (config.priority != 0) {
            EvvivoEnginePoolManager.init(InitListener(), config.priority)
        }
    }

    fun hasProjectVersion(projectName: String): Boolean {
        return projectVersions[projectName] != null
    }

    fun putProjectVersion(projectName: String, version: String) {
        projectVersions[projectName] = version
    }

    fun removeProjectVersion(projectName: String) {
        projectVersions.remove(projectName)
    }

    /**
     * Logs the same message whether isSuccess is true or false.
     */
    class InitListener : DownloadResultCallback {
        override fun onResult(isSuccess: Boolean) {
            LogUtil.i(EvvivoGlobal.tag, "onInitOver")
        }
    }
}
