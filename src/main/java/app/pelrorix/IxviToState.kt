/*
 * Holds the mutable state of one load and download run: status flags, listeners, host and path
 * data, paired text and volume slots, retry counters and progress. The listed flags are @Volatile
 * so that other threads can read them, and the read-only is-getters expose a subset of the fields.
 */
package app.pelrorix

import app.song.DownloadError
import app.songdata.LyricPack
import app.songdata.IxviToPack
import com.lordaren.modular.component.ixvito.data.IxviToType
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import com.lordaren.modular.component.ixvito.handler.obb.ObbDownloadJceHandler
import qrc.load.QrcErrorListener
import qrc.load.IxviToListener

class IxviToState {
    @Volatile var success: Boolean = false
    @Volatile var cancelled: Boolean = false
    @Volatile var loading: Boolean = false

    var mode: Int = 0
    /**
     * Starts at IxviToListener.DEFAULT instead of null, so it can be called without a null check,
     * unlike errorListener.
     */
    var listener: IxviToListener = IxviToListener.DEFAULT

    var errorListener: QrcErrorListener? = null
    
    var serverUrl: String? = null

    var label: String = ""
    
    var extra: String? = ""

    var needsRetry: Boolean = false

    var retryCount: Int = 0

    var requestCode: Int = 0

    var isAutoPlay: Boolean = true

    var def: Int = 0

    /**
     * Two-slot pairs: texts and lines start as two empty strings, volumes as two zeros and
     * segments as two nulls, so only indexes 0 and 1 are valid.
     */
    var texts = arrayOf<String?>("", "")
    
    val volumes = floatArrayOf(0f, 0f)
    
    var findReady: Int = 0
    
    var param: IxviToPack? = null
    
    var total: Int = 0


    var sessionId: String? = null
    var startTime: Long = 0L
    var hosts: ArrayList<ObbHostInfo>? = null
    var local: Boolean = true
    var filePath: String? = null
    var baseDir: String? = null

    var errorMessage: String? = null
    var hint: String = ""
    var obbPath: String? = null
    var needsLoadBg: Boolean = false
    var config: LyricPack? = null
    var ready: Boolean = false
    var loadType: IxviToType = IxviToType.Record
    
    var cacheKey: String? = null
    var localCache: LocalMusicInfoCacheData? = null
    /**
     * The reference is val and cannot be replaced; only the list contents change.
     */
    val tasks: MutableList<ObbDownloadJceHandler.DownloadInfo> = ArrayList()
    var lines = arrayOf("", "")
    var title: String? = null
    var segments = arrayOfNulls<HostTryState>(2)

    var buffer: ByteArray? = null

    @Volatile var paused: Boolean = false

    @Volatile var downloading: Boolean = false

    @Volatile var status: Int = 0

    @Volatile var progress: Int = 0

    var sink: DownloadError? = null

    var offset: Int = 0

    var finished: Boolean = false

    val isFinished: Boolean
        get() = finished

    val isLoading: Boolean
        get() = loading

    val isSuccess: Boolean
        get() = success

    val isPaused: Boolean
        get() = paused

    val isDownloading: Boolean
        get() = downloading

    val isReady: Boolean
        get() = ready

    val isLocal: Boolean
        get() = local
}
