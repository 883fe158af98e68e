/*
 * Shared helpers for the handlers: createProcedure copies an IxviToParam into a fresh IxviToState,
 * and the other functions end a run by calling the listener carried in the state or item.
 * onProcedureFinish clears the results whose flags are false, may record the label in
 * LoadedObbligatoIdCache, and then either reports an error or fills the extra info and calls
 * onLoad. onDownloadFinished moves a downloaded file to its cache path before calling onLoad.
 * allSucceeded checks a map of handlers to results for complete success.
 */
@file:JvmName("IxviToUtilsKt")

package ixvito

import app.chorus.ChorusState
import app.lyric2.AppContextHolder
import app.lyric2.CachePaths
import app.lyric2.IxviToHelper
import app.proxy.ProxyRegistry
import app.ixvito.SingDownloadStrings
import app.ixvito.IxviToManager
import app.pelrorix.IxviToParam
import app.pelrorix.IxviToState
import app.song.SongDownloadExtraInfo
import cache.LoadedObbligatoIdCache
import com.tencent.component.utils.LogUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import playlist.model.OpusCacheInfo
import playlist.model.PlaylistItem
import qrc.load.IxviToListener

/**
 * A null mid becomes an empty label; every other field is copied unchanged into a differently
 * named state field.
 */
fun createProcedure(ixviToParam: IxviToParam, listener: IxviToListener) =
    IxviToState().apply {
        label = ixviToParam.mid ?: ""
        this.listener = listener
        finished = ixviToParam.needChallenge
        isAutoPlay = ixviToParam.needDownloadTwoFile
        offset = ixviToParam.downloadType
        total = ixviToParam.hitSong
        startTime = ixviToParam.actId
        loadType = ixviToParam.ixviToType
        local = ixviToParam.needDownloadOriAndObb
        requestCode = ixviToParam.mask
        serverUrl = ixviToParam.ugcID
        extra = ixviToParam.consumeId
        needsRetry = ixviToParam.needBlurMv
        hint = ixviToParam.version
    }

fun <T> IxviToHandler<T>.handleDownloadError(data: ChorusState) {
    // The chorus key is cached only when isLoading, isFinished and initialized are all true.
    if (data.isLoading && data.isFinished && data.initialized) {
        LoadedObbligatoIdCache.addId(IxviToManager.getChorusKey(data.path))
    }

    val errorInfo = SongDownloadExtraInfo()

    val msg = AppContextHolder.context.getString(SingDownloadStrings.recording_download_failed)
    // The error always uses code 0 and the localized failure text, whatever the flags above were.
    data.listener.onError(0, msg)


}

fun <T> IxviToHandler<T>.onDownloadFinished(data: PlaylistItem) {
    LogUtil.i("Handler","onProcedureFinish")
    // Used below both as the rename destination and as the path stored in OpusCacheInfo.
    val baseDir = CachePaths.getCachePath(data.title, 0)
    val file = File(data.description)
    // A missing file and a failed rename each end with onError(-1) and never reach onLoad.
    if (!file.exists()) {
        LogUtil.e("Handler","can not find downloaded file.")
        data.listener.onError(-1, "找不到下载的文件")
        return
    }
    // When the rename fails, the downloaded file is deleted before the error is reported.
    if (!file.renameTo(File(baseDir))) {
        LogUtil.e("Handler","rename file failed.")
        file.delete()
        data.listener.onError(-1, "文件下载完毕后重命名文件失败")
        return
    }
    val opusFileInfo = OpusCacheInfo(data.title, baseDir, 0)
    // Success passes an empty line array and a null session and config, so only the cache info
    // carries the result.
    data.listener.onLoad(arrayOf(), null, null, SongDownloadExtraInfo().apply { opusCacheInfo = opusFileInfo })
}


fun onProcedureFinish(data: IxviToState) {
    LogUtil.i("Handler","onProcedureFinish: ${data.label}, mLyricSuccess:${data.isPaused}, mNoteSuccess:${data.isDownloading}")
    // These clears make onLoad below receive null for any part whose flag is false.
    if (!data.isPaused) {
        data.config = null
    }
    if (!data.isDownloading) {
        data.sessionId = null
    }

    if (data.isPaused && data.isSuccess) {
        LoadedObbligatoIdCache.addId(data.label)
    }

    // When isLocal is set, status must have both bit value 1 and bit value 2; for example, 3
    // continues, while 1 or 2 reports -10 if isReady and -1 otherwise.
    if (data.isLocal && ((data.status and 1) <= 0 || (data.status and 2) <= 0)) {
        LogUtil.i("Handler","mObbligatoSuccess -> mObbligatoSuccess:${data.status}")
        val reason = ""
        data.listener.onError(if (data.isReady) -10 else -1, reason)
        return
    }

    // offset holds the param's downloadType; the value 1 selects the user-audio variant of the
    // extra info.
    val isUsrAudio = data.offset == 1
    val info = IxviToHelper.getIxviToExtra(data.label, isUsrAudio)
    if (!data.isSuccess) {
        info.singerConfigPath = null
        info.coverUrl = null
        info.lyricsUrl = null
    }
    if (!data.isLoading) {
        LogUtil.i("Handler","onProcedureFinish -> mSongMask:${info.songMask}")
    }
    info.joinId = data.filePath
    info.mvUrl = data.obbPath
    info.mvVid = data.baseDir
    info.downloadPolicy = data.mode
    // The local music info is loaded through the database proxy at most once and kept on the
    // state; if none exists, the version stays as it was.
    if (data.localCache != null) {
        info.version = data.localCache!!.iVersion
    } else {
        data.localCache = ProxyRegistry.databaseProxy.getLocalMusicInfo(data.label)
        data.localCache?.apply {
            info.version = this.iVersion
        }
    }
    LogUtil.i("Handler","info.mSingerConfigPath:${info.singerConfigPath}")
    data.listener.onLoad(data.lines, data.sessionId, data.config, info)
}


/**
 * True only when the map has exactly expSize entries and every one is true; for example, expSize 3
 * with two true entries gives false.
 */
fun ConcurrentHashMap<IxviToHandler<*>, Boolean>.allSucceeded(expSize: Int): Boolean {
    if (expSize != this.size) return false
    return this.all { it.value }
}

/**
 * The tag is "Ixvito" followed by name, so the name "Down" logs under "IxvitoDown".
 */
fun logIxvito(content: String, name: String = "") {
    LogUtil.i( "Ixvito$name", content)
}
