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
        // The query can return anything. Only a LocalMusicInfoCacheData result is passed on, and
        // anything else, including null, is logged and returned as null.
        val data = ApmService.getDatabase().queryLocalMusic(songId);
        if (data !is LocalMusicInfoCacheData) {
            LogUtil.e("TownDatabase", "getLocalMusicInfo error, songId=$songId")
            return null
        }
        return data
    }

    /**
     * Always returns null, so callers get no chorus info from here.
     */
    override fun getChorusInfo(ugcId: String?): ChorusInfo? {
        return null
    }

    /**
     * 将歌曲缓存到数据库
     */
    override fun saveLocalMusicInfo(data: LocalMusicInfoCacheData?): Int {
        // Returns whatever the database save returns, with no checking here.
        return ApmService.getDatabase().saveLocalMusic(data)
    }

    /**
     * 将歌曲更新到数据库
     */
    override fun updateLocalMusicInfo(data: LocalMusicInfoCacheData?) {
        ApmService.getDatabase().updateLocalMusic(data)
    }

    /**
     * 歌曲库删除，其中：songMid是歌曲Mid
     */
    override fun deleteLocalMusicInfo(songMid: String?) {
    }
}
