/*
 * Backs song caching with the APM database: lookups by song id, saves and updates pass straight
 * through, while chorus lookup and deletion do nothing.
 */
package app.town

import apm.ApmService
import app.chorus.ChorusInfo
import app.proxy.ChorusConfig2
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData

object TownMusicRepository : ChorusConfig2 {

    /**
     * 歌曲库获取，其中：songId是歌曲Id
     */
    override fun getLocalMusicInfo(songId: String?): LocalMusicInfoCacheData? {
        val data = ApmService.getDatabase().findById(songId)
        // A missing row or a record of another type both give null and an error log.
        if (data !is LocalMusicInfoCacheData) {
            LogUtil.e("TownDatabase", "getLocalMusicInfo error, songId=$songId")
            return null
        }
        return data
    }

    override fun getChorusInfo(ugcId: String?): ChorusInfo? {
        // Always null, so callers never get chorus info here.
        return null
    }

    /**
     * 将歌曲缓存到数据库
     */
    override fun saveLocalMusicInfo(data: LocalMusicInfoCacheData?): Int {
        // The database's save inserts or replaces the row; it returns nothing.
        ApmService.getDatabase().save(data)
        // Returns 0 whatever the save did.
        return 0
    }

    /**
     * 将歌曲更新到数据库
     */
    override fun updateLocalMusicInfo(data: LocalMusicInfoCacheData?) {
        // Updating goes through the database's insert rather than save.
        ApmService.getDatabase().insert(data)
    }

    /**
     * 歌曲库删除，其中：songMid是歌曲Mid
     */
    override fun deleteLocalMusicInfo(songMid: String?) {
    }
}
