/*
 * Stores and loads local song records through LocalMusicDao, converting between the
 * LocalMusicInfoCacheData objects callers use and the LocalMusicEntity rows the DAO handles. Reads
 * go from getBySongMid to the DAO lookup and then through toCacheData. Writes go from insert or
 * save through toEntity to the DAO's insert or update. Each public method catches null or empty
 * input before it reaches the DAO.
 */
package localmusic

import app.localmusic.LocalMusicDao
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import app.localmusic2.LocalMusicEntity

class LocalMusicInfoRepository(private val localMusicInfoDao: LocalMusicDao) {
    private val tag = "LocalMusicInfoRepository"

    /**
     * Fields are copied by position, so the argument order must follow the LocalMusicEntity
     * constructor's parameter order; swapping two fields of the same type would still compile and
     * would store the wrong data.
     */
    private fun toEntity(localMusicInfoCacheData: LocalMusicInfoCacheData): LocalMusicEntity {
        // songMid is force-unwrapped, so a cache object without a song id throws
        // NullPointerException here instead of producing an entity.
        return LocalMusicEntity(
            localMusicInfoCacheData.songMid!!,
            localMusicInfoCacheData.songName,
            localMusicInfoCacheData.singerName,
            localMusicInfoCacheData.musicFileSize,
            localMusicInfoCacheData.fileMid,
            localMusicInfoCacheData.fileDownloadState,
            localMusicInfoCacheData.timeStamp,
            localMusicInfoCacheData.timestampLrc,
            localMusicInfoCacheData.timestampQrc,
            localMusicInfoCacheData.timestampQrcPronounce,
            localMusicInfoCacheData.timestampText,
            localMusicInfoCacheData.fileRoot,
            localMusicInfoCacheData.copyRight,
            localMusicInfoCacheData.climaxStart,
            localMusicInfoCacheData.climaxEnd,
            localMusicInfoCacheData.singerConfigPath,
            localMusicInfoCacheData.timestampSingerConfig,
            localMusicInfoCacheData.heartChorusSingerConfigPath,
            localMusicInfoCacheData.heartChorusSingerConfigTimeStamp,
            localMusicInfoCacheData.socialKtvSingerConfigPath,
            localMusicInfoCacheData.socialKtvSingerConfigTimeStamp,
            localMusicInfoCacheData.songMask,
            localMusicInfoCacheData.obbligatoFileMd5,
            localMusicInfoCacheData.songFileMd5,
            localMusicInfoCacheData.hasQrc,
            localMusicInfoCacheData.downloadPolicy,
            localMusicInfoCacheData.iVersion,
            localMusicInfoCacheData.lrcVersion,
            localMusicInfoCacheData.qrcVersion,
            localMusicInfoCacheData.textVersion,
            localMusicInfoCacheData.timestampNote,
            localMusicInfoCacheData.segmentLabel,
        )
    }

    private fun toCacheData(localMusicInfoEntity: LocalMusicEntity?): LocalMusicInfoCacheData? {
        // A missing DAO row maps to null, which getBySongMid passes straight back to its caller.
        localMusicInfoEntity ?: return null
        return LocalMusicInfoCacheData(
            localMusicInfoEntity.songMid,
            localMusicInfoEntity.songName,
            localMusicInfoEntity.singerName,
            localMusicInfoEntity.musicFileSize,
            localMusicInfoEntity.fileMid,
            localMusicInfoEntity.fileDownloadState,
            localMusicInfoEntity.timestamp,
            localMusicInfoEntity.timestampLrc,
            localMusicInfoEntity.timestampQrc,
            localMusicInfoEntity.timestampQrcPronounce,
            localMusicInfoEntity.timestampText,
            localMusicInfoEntity.fileRoot,
            localMusicInfoEntity.copyright,
            localMusicInfoEntity.climaxStart,
            localMusicInfoEntity.climaxEnd,
            localMusicInfoEntity.singerConfigPath,
            localMusicInfoEntity.timestampSingerConfig,
            localMusicInfoEntity.heartChorusSingerConfigPath,
            localMusicInfoEntity.heartChorusSingerConfigTimeStamp,
            localMusicInfoEntity.socialKtvSingerConfigPath,
            localMusicInfoEntity.socialKtvSingerConfigTimeStamp,
            localMusicInfoEntity.songMask,
            localMusicInfoEntity.obbligatoFileMd5,
            localMusicInfoEntity.songFileMd5,
            localMusicInfoEntity.mHasQrc,
            localMusicInfoEntity.downloadPolicy,
            localMusicInfoEntity.iVersion,
            localMusicInfoEntity.mLrcVersion,
            localMusicInfoEntity.mQrcVersion,
            localMusicInfoEntity.mTextVersion,
            localMusicInfoEntity.mTimestampNote,
            localMusicInfoEntity.mSegmentLabel,
        )
    }

    fun getBySongMid(songMid: String?): LocalMusicInfoCacheData? {
        // Ids rejected by TextMeasureUtil.isEmpty never reach the DAO, and the caller gets null,
        // the same result as an unknown id.
        if (TextMeasureUtil.isEmpty(songMid)) {
            LogUtil.e(tag, "getLocalMusicInfo SongMid is null")
            return null
        }
        // The !! relies on the check above having already turned away a null songMid.
        return toCacheData(localMusicInfoDao.findBySongMid(songMid!!))
    }

    fun insert(localMusicInfo: LocalMusicInfoCacheData?) {
        localMusicInfo ?: return
        // The DAO's return value is only logged, and insert reports nothing back to its caller.
        val row = localMusicInfoDao.insert(toEntity(localMusicInfo))
        LogUtil.i(tag, "insertLocalMusicInfo:$row")
    }

    fun save(localMusicInfo: LocalMusicInfoCacheData?): Int {
        // -1 means nothing was passed in; otherwise the caller gets whatever Int the DAO update
        // returns.
        localMusicInfo ?: return -1
        return localMusicInfoDao.update(toEntity(localMusicInfo))
    }
}
