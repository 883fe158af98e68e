/*
 * Keeps one registry per process of key-value config stores, one for each entry in a fixed table
 * of names. A store is backed by MMKV when the device passes checks and is marked to use a local
 * database otherwise. startInitThread runs at most once and only after a nonzero uid is known. It
 * starts a worker HandlerThread and posts message 1, and the handler then calls initInstances on
 * that thread. initInstances decides canUseMMKV from native library loading, MMKV root setup, free
 * disk space, total memory and storage writability, then builds every table entry through
 * createInstance into the shared concurrent map. Callers look stores up by table key with
 * getInstanceByTag, which returns null until that store reports ready.
 */
package app.mmkv.task

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import com.lordaren.modular.common.base.util.MemoryUtil
import com.lordaren.modular.common.base.util.SdCardUtils
import appcontext.AppContext
import account.AccountManager
import lifecycle.AppLifecycleListener
import app.loader.StorageInfo
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class ConfigManager2 {
    companion object {
        /**
         * Table of store names to their parameters; initInstances walks every entry and mutates
         * its params in place (subModuleName, useLocalDb), so these objects carry state after the
         * first init.
         */
        private val MMKV_PARAMS_NEW: HashMap<String, MmkvTaskParams> = hashMapOf(
            "DetailNewMMKV" to MmkvTaskParams(
                TaskName("DetailNewMMKV"),
                4194304,
                autoRemove = false
            ),
            "LocalOpusMMKV" to MmkvTaskParams(
                TaskName("LocalOpusMMKV"),
                5242880,
                autoRemove = false
            ),
            "ReportConfigMMKV" to MmkvTaskParams(
                TaskName("ReportConfigMMKV"),
                8192,
                autoRemove = false
            ),
            "PushWidgetConfig" to MmkvTaskParams(
                TaskName("PushWidgetConfig"),
                8192,
                autoRemove = false
            ),
            "SmartVoiceControl" to MmkvTaskParams(
                TaskName("SmartVoiceControl"),
                8192,
                autoRemove = false
            ),
            "LocalSongListControl" to MmkvTaskParams(
                TaskName("LocalSongListControl"),
                2097152,
                autoRemove = false
            ),
            "RelayGameFastReply" to MmkvTaskParams(
                TaskName("RelayGameFastReply"),
                32768,
                autoRemove = false
            ),
            "RelayGameBanner" to MmkvTaskParams(
                TaskName("RelayGameBanner"),
                32768,
                autoRemove = false
            ),
            "RecordShortAudio" to MmkvTaskParams(
                TaskName("RecordShortAudio"),
                32768,
                autoRemove = false
            ),
            "saveMicFile" to MmkvTaskParams(
                TaskName("saveMicFile"),
                32768,
                autoRemove = false
            ),
            "detail_singer_show" to MmkvTaskParams(
                TaskName("detail_singer_show"),
                16384,
                autoRemove = false
            ),
            "mv_effect_sub_cache" to MmkvTaskParams(
                TaskName("mv_effect_sub_cache"),
                32768,
                autoRemove = false
            ),
            "live_tx_config" to MmkvTaskParams(
                TaskName("live_tx_config"),
                8192,
                autoRemove = false
            ),
            "video_template_data" to MmkvTaskParams(
                TaskName("video_template_data"),
                1048576,
                autoRemove = false
            ),
            "select_lyric_hot_time" to MmkvTaskParams(
                TaskName("select_lyric_hot_time"),
                1024,
                autoRemove = false
            ),
            "record_preview_selected_pic_ino" to MmkvTaskParams(
                TaskName("record_preview_selected_pic_ino"),
                16384,
                autoRemove = true
            ),
            "multi_score_info" to MmkvTaskParams(
                TaskName("multi_score_info"),
                32768,
                autoRemove = true
            ),
            "kill_app_card_player_info" to MmkvTaskParams(
                TaskName("kill_app_card_player_info"),
                1048576,
                autoRemove = true
            ),
            "multi_score_temp_info" to MmkvTaskParams(
                TaskName("multi_score_temp_info"),
                32768,
                autoRemove = true
            ),
            "lyric_score_info" to MmkvTaskParams(
                TaskName("lyric_score_info"),
                32768,
                autoRemove = true
            ),
            "record_song_effect_pitch" to MmkvTaskParams(
                TaskName("record_song_effect_pitch"),
                1048576,
                autoRemove = true
            ),
            "range_record_song_range" to MmkvTaskParams(
                TaskName("range_record_song_range"),
                1048576,
                autoRemove = true
            ),
            "fade_in_record_data" to MmkvTaskParams(
                TaskName("fade_in_record_data"),
                1048576,
                autoRemove = true
            ),
            "short_music_info" to MmkvTaskParams(
                TaskName("short_music_info"),
                1048576,
                autoRemove = false
            ),
            "lenkits_beauty_info" to MmkvTaskParams(
                TaskName("lenkits_beauty_info"),
                1048576,
                autoRemove = true
            ),
            "lenkits_magic_info" to MmkvTaskParams(
                TaskName("lenkits_magic_info"),
                1024,
                autoRemove = true
            ),
            "ManufactureInitDirType" to MmkvTaskParams(
                TaskName("ManufactureInitDirType"),
                8192,
                autoRemove = false
            ),
            "ManufactureInitDirSpecId" to MmkvTaskParams(
                TaskName("ManufactureInitDirSpecId"),
                8192,
                autoRemove = false
            ),
            "ManufactureInitDirName" to MmkvTaskParams(
                TaskName("ManufactureInitDirName"),
                8192,
                autoRemove = false
            ),
            "GalleryBottomTips" to MmkvTaskParams(
                TaskName("GalleryBottomTips"),
                8192,
                autoRemove = false
            ),
            "update_chorus_switch_status" to MmkvTaskParams(
                TaskName("update_chorus_switch_status"),
                1048576,
                autoRemove = true
            ),
            "first_chorus_status_recorde" to MmkvTaskParams(
                TaskName("first_chorus_status_recorde"),
                1024,
                autoRemove = true
            ),
            "ksking_record_screen_info" to MmkvTaskParams(
                TaskName("ksking_record_screen_info"),
                1048576,
                autoRemove = true
            ),
            "detail_lucky_bag" to MmkvTaskParams(
                TaskName("detail_lucky_bag"),
                2097152,
                autoRemove = false
            ),
            "record_song_opened_camera" to MmkvTaskParams(
                TaskName("record_song_opened_camera"),
                2097152,
                autoRemove = false
            ),
            "mix_cloud_opus_id" to MmkvTaskParams(
                TaskName("mix_cloud_opus_id"),
                1048576,
                autoRemove = true
            ),
            "mix_cloud_vid" to MmkvTaskParams(
                TaskName("mix_cloud_vid"),
                1048576,
                autoRemove = true
            ),
            "speaker_repair_guide_tip" to MmkvTaskParams(
                TaskName("speaker_repair_guide_tip"),
                1048576,
                autoRemove = false
            ),
            "record_singer_follow_guide_info" to MmkvTaskParams(
                TaskName("record_singer_follow_guide_info"),
                1048576,
                autoRemove = true
            ),
            "record_segment_label_type" to MmkvTaskParams(
                TaskName("record_segment_label_type"),
                1048576,
                autoRemove = true
            ),
            "tme_avatar_jce_json" to MmkvTaskParams(
                TaskName("tme_avatar_jce_json"),
                1048576,
                autoRemove = true
            ),
        )

        private val SEARCH_PARAMS_NEW: HashMap<String, MmkvTaskParams> = hashMapOf(
            "search_rolling_words" to MmkvTaskParams(
                TaskName("search_rolling_words"),
                32768,
                autoRemove = false
            )
        )
        /**
         * Singleton created lazily and read in getInstance while holding the companion object's
         * monitor.
         */
        private var instance: ConfigManager2? = null

        // 检查磁盘使用情况
        fun hasEnoughSpace(dirPath: String?, needByteCount: Long): Boolean {
            // Returns true only when the directory exists or can be created, and its available
            // bytes strictly exceed needByteCount; a null path, failed mkdirs or equal sizes give
            // false. Example: needing 31457280 bytes with exactly 31457280 available gives false.
            var isEnoughSpaceInApp = false
            if (dirPath != null) {
                val fileFolder = File(dirPath)
                // mmkv使用时必须创建目录
                if (fileFolder.exists()) {
                    val info = StorageInfo.create(fileFolder)
                    LogUtil.i("MMKVManger", "isAvailSizeInAppDir -> info:$info")
                    val availableSize = info.availableSize
                    if (availableSize <= needByteCount) {
                        LogUtil.w(
                            "MMKVManger",
                            "isAvailSizeInAppDir -> availableSize not enough:" + availableSize
                        )
                    }
                    isEnoughSpaceInApp = availableSize > needByteCount
                } else {
                    LogUtil.w(
                        "MMKVManger",
                        "isAvailSizeInAppDir -> file not exist:$dirPath"
                    )
                    // mkdirs may throw SecurityException; it is caught and treated like a false
                    // return, so the method still answers false instead of throwing.
                    var result = false
                    try {
                        result = fileFolder.mkdirs()
                    } catch (_: SecurityException) {
                        LogUtil.w("MMKVManger", "exception happen when mkdirs")
                    }
                    if (result == false) {
                        LogUtil.w("MMKVManger", "so bad, mkdirs failed again")
                    } else if (fileFolder.exists()) {
                        LogUtil.i("MMKVManger", "lucky, mkdirs success")
                        val info = StorageInfo.create(fileFolder)
                        LogUtil.i(
                            "MMKVManger",
                            "isAvailSizeInAppDir -> info:$info"
                        )
                        val availableSize: Long = info.availableSize
                        if (availableSize <= needByteCount) {
                            LogUtil.w(
                                "MMKVManger",
                                "isAvailSizeInAppDir -> availableSize not enough:" + availableSize
                            )
                        }
                        isEnoughSpaceInApp = availableSize > needByteCount
                    }
                }
            }
            return isEnoughSpaceInApp
        }

        /**
         * Creates the manager on first call; the block locks the companion object so concurrent
         * first calls share one manager.
         */
        fun getInstance(): ConfigManager2 {
            synchronized(this) {
                if (instance == null) {
                    setInstance(ConfigManager2())
                }
                return instance!!
            }
        }

        /**
         * Overwrites any existing singleton; getInstance returns whatever was set last.
         */
        fun setInstance(ins: ConfigManager2) {
            this.instance = ins
        }
    }

    /**
     * On app create, syncs the LocalOpusMMKV store only if it is already ready, because
     * getInstanceByTag returns null otherwise; on terminate, passes the application context to
     * startInitThread.
     */
    val lifecycleCallback = object : AppLifecycleListener {
        override fun onAppCreate(application: Application?) {
            val localOpusInstance = getInstanceByTag("LocalOpusMMKV")
            localOpusInstance?.sync()
        }

        override fun onAppTerminate(application: Application?) {
            startInitThread(context = application?.applicationContext)
        }
    }

    /**
     * Stores keyed by TaskName.fullName; a concurrent map because initInstances fills it on the
     * worker thread while other threads read it.
     */
    private val instances = ConcurrentHashMap<String, ConfigItem>()

    // application context
    private var context: Context? = null

    /**
     * Set once init is scheduled and checked under lock in startInitThread so a second call
     * returns early; this class only ever sets it to true.
     */
    @Volatile
    private var initStarted = false

    // default true
    var canUseMMKV = true

    /**
     * MMKV root directory returned by MMKV.initialize; it stays empty when initialization fails,
     * and an empty value makes initInstances mark every store for the local database.
     */
    var mRootDir = ""

    private var workerThread: HandlerThread? = null

    /**
     * Null when the worker thread has no looper; startInitThread then sends nothing and
     * initInstances is not run.
     */
    private var handler: ManagerHandler? = null

    private val lock = Any()


    /**
     * True only if a store under this fullName has been created and reports ready; the null
     * fallback covers removal between containsKey and get.
     */
    fun isInstanceReady(mmkvId: String): Boolean {
        if (!instances.containsKey(mmkvId)) {
            return false
        }
        val instance2 = instances[mmkvId] ?: return false
        return instance2.isReady()
    }

    @Synchronized
    fun startInitThread(context: Context?) {
        // Returns with no effect while no user is logged in (uid null or 0) or once init has been
        // scheduled, so repeated calls build the stores at most once per manager.
        synchronized(lock) {
            val uid = AccountManager.getInstance().uid
            if (uid == null || uid == 0L || initStarted) {
                return
            }

            initStarted = true

            // A dedicated thread keeps MMKV setup and the disk checks off the caller's thread.
            workerThread = HandlerThread("MMKVManger")
            workerThread?.let { lazyIt ->
                lazyIt.start()
                if (null != lazyIt.looper) {
                    handler = ManagerHandler(lazyIt.looper, WeakReference(this))
                }
            }
            // The context is stored before the message is sent so initInstances can read it on the
            // worker thread.
            this.context = context

            val message = handler?.obtainMessage()
            message?.what = 1
            // Code 1 is the only message ManagerHandler acts on; it triggers initInstances.
            handler?.sendEmptyMessage(1)
        }
    }

    /**
     * Runs messages on the worker looper and holds the manager weakly, so message 1 does nothing
     * if the manager has been collected.
     */
    class ManagerHandler(looper: Looper) : Handler(looper) {

        var managerRef: WeakReference<ConfigManager2>? = null

        constructor(
            looper: Looper,
            reporterTask: WeakReference<ConfigManager2>
        ) : this(looper) {
            managerRef = reporterTask
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 1: 初始化所有实例
                1 -> managerRef?.get()?.initInstances()
            }
        }
    }

    /**
     * Runs on the worker thread. uidStr is the uid as text, or empty when uid is null, and becomes
     * the subModuleName of every store whose subModuleName is still empty.
     */
    private fun initInstances() {
        val uid = AccountManager.getInstance().uid
        val uidStr = if (uid == null) "" else "$uid"

        // canUseMMKV is only re-evaluated while it is true, so one failure sticks. The &&
        // short-circuits: if initMmkv fails, the space, memory and writability checks are skipped.
        // meetsHardwareRequirement reads mRootDir, which initMmkv must set first.
        if (canUseMMKV) {
            canUseMMKV = initMmkv(context?.applicationContext)
                    && reachApiLevel() && meetsHardwareRequirement()
        }

        // Building this message runs reachApiLevel and meetsHardwareRequirement a second time.
        LogUtil.i(
            "MMKVManger",
            "init mmkv manger and instances, canUseMMKV: $canUseMMKV, reachApiLevel: ${reachApiLevel()}, meetHardwareRequirement: ${meetsHardwareRequirement()}"
        )
        // 初始化多个实例
        MMKV_PARAMS_NEW.forEach { (_: String, params: MmkvTaskParams) ->
            val tName = params.taskName
            // Filled only when empty, so the first uid seen stays in a store's name on later runs.
            if (tName.subModuleName.isEmpty()) {
                tName.subModuleName = uidStr
            }
            // A store falls back to the local database when MMKV is unusable or has no root
            // directory; the flag is set on the shared params object and is not cleared here.
            if (!canUseMMKV || mRootDir.isEmpty()) {
                LogUtil.i(
                    "MMKVManger",
                    "mmkv instance ${tName.mainModuleName} downgrade to sqlite"
                )
                params.useLocalDb = true
            }
            // createInstance releases any existing store with the same fullName before registering
            // the new one; init is then called on the new store.
            val createInstance = createInstance(params)
            createInstance.init()
        }
    }

    /**
     * Returns true only after the native library loads, the context is non-null and
     * MMKV.initialize returns a root. Each failure returns false and leaves mRootDir unchanged.
     */
    private fun initMmkv(context: Context?): Boolean {
        try {
            System.loadLibrary("mmkv")
        } catch (error: Error) {
            LogUtil.e("MMKVManger", "System.loadLibrary failed", error)
            return false
        }

        context?.let {
            val rootDir = try {
                MMKV.initialize(it)
            } catch (exception: Exception) {
                return false
            }
            mRootDir = rootDir // 虽然初始化了，但是实际上也不能保证真能用，错误配置的情况就会失败
            // change log level
            MMKV.setLogLevel(if (AppContext.isDebug()) MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelInfo)
            // Routes MMKV's native logs and its file-error decisions through MmkvLogRedirector.
            MMKV.registerHandler(MmkvLogRedirector())
            return true
        } ?: return false
    }

    /**
     * All three checks must pass: more than 30 MiB (31457280 bytes) free under the MMKV root, at
     * least 1500 MB of total memory as reported by MemoryUtil, and writable storage.
     */
    private fun meetsHardwareRequirement(): Boolean {
        // 检查磁盘使用情况
        val mRequireSpaceSize = 30 * 1024 * 1024L
        if (!hasEnoughSpace(getInstance().mRootDir, mRequireSpaceSize)) {
            return false
        }

        val minPhoneMemSize = 1500
        val totalMemSize = MemoryUtil.getTotalMemoryMb()
        // Example: a device reporting 1499 fails this check; 1500 passes.
        if (totalMemSize < minPhoneMemSize) {
            return false
        }

        if (!isStorageWritable()) {
            return false
        }

        return true
    }

    private fun reachApiLevel(): Boolean {
        return true
    }

    // 检查应用所在存储空间的可写性，如果外置存储空间不可写，MMKV也没法写
    private fun isStorageWritable(): Boolean {
        // Any exception during the check counts as not writable. The SD-card writability test runs
        // only when the tested bit is set in the application flags; otherwise storage counts as
        // writable.
        try {
            val isInstallOnSDCard = ((AppContext.getApplicationInfo().flags
                    and 0x40000) > 0)
            LogUtil.i("MMKVManger", "checkPhoneStorageSystem -> isInstalledOnSDCard=$isInstallOnSDCard")
            if (isInstallOnSDCard) {
                val isWritable: Boolean = SdCardUtils.isWriteable()
                LogUtil.i("MMKVManger", "checkPhoneStorageSystem -> isWriteable=$isWritable")
                if (!isWritable) {
                    return false
                }
            }
        } catch (_: Exception) {
            return false
        }
        return true
    }

    /**
     * Passed to MMKV.registerHandler; it answers MMKV's error-recovery questions and forwards
     * MMKV's logs to LogUtil under the MMKVManger tag.
     */
    class MmkvLogRedirector : MMKVHandler {
        /**
         * CRC failures and file-length errors both return the discard strategy rather than asking
         * MMKV to recover.
         */
        override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorDiscard
        }

        override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
            return MMKVRecoverStrategic.OnErrorDiscard
        }

        /**
         * Log forwarding must stay on; returning false would stop MMKV from calling mmkvLog.
         */
        override fun wantLogRedirecting(): Boolean {
            // 必须开启mmkv日志转发
            return true
        }

        override fun mmkvLog(
            level: MMKVLogLevel,
            file: String,
            line: Int,
            func: String,
            message: String
        ) {
            val formatedMessage = "<$file:$line::$func> $message"

            when (level) {
                MMKVLogLevel.LevelDebug -> LogUtil.d("MMKVManger", formatedMessage)
                // LevelNone has no LogUtil level of its own and is logged as info.
                MMKVLogLevel.LevelNone, MMKVLogLevel.LevelInfo -> LogUtil.i(
                    "MMKVManger",
                    formatedMessage
                )

                MMKVLogLevel.LevelWarning -> LogUtil.w("MMKVManger", formatedMessage)
                MMKVLogLevel.LevelError -> LogUtil.e("MMKVManger", formatedMessage)
            }
        }
    }

    // 创建不同名称或类型的MMKV实例
    fun createInstance(params: MmkvTaskParams): ConfigItem {
        // Any existing store under the same fullName gets release() and is removed first, so the
        // map keeps only the newest store for each fullName.
        if (instances.containsKey(params.taskName.fullName)) {
            instances.get(params.taskName.fullName)?.release()
            instances.remove(params.taskName.fullName)
        }

        // Each store is given mRootDir as its parent path, and that value is empty if MMKV setup
        // failed.
        val newInstance = MmkvTaskImpl(parentPath = mRootDir, taskParams = params)
        instances[params.taskName.fullName] = newInstance
        return newInstance
    }

    @Deprecated(
        message = "不要再直接使用该方法,新增的params放入MMKV_PARAMS_NEW中,需采用异步回调避免anr",
        replaceWith = ReplaceWith(
            "使用getMMKVInstanceFromNew 替换 "
        )
    )
    /**
     * Maps the tag to a fullName through MMKV_PARAMS_NEW, then returns the store only if it exists
     * and is ready. An unknown tag, or a store not yet built or not ready, gives null, so callers
     * must handle null.
     */
    fun getInstanceByTag(tag: String): ConfigItem? {
        val id = getInstanceId(tag) ?: return null
        if (!isInstanceReady(id)) {
            return null
        }
        return instances.get(id)
    }

    private fun getInstanceId(tag: String) = MMKV_PARAMS_NEW.get(tag)?.taskName?.fullName
}
