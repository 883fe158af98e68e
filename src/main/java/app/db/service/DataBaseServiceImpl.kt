package app.db.service

import android.content.Context
import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.ixvito.data.obbligato.LocalMusicInfoCacheData
import com.lordaren.town.service.db.IDataBaseService
import app.music.cache.LocalMusicCache

@Route(path = "/db/service")
class DataBaseServiceImpl : IDataBaseService {

    companion object {
        const val TAG = "DataBaseService"
    }

    /**
     * A valid entry is saved over its stored row (LocalMusicCache.delete calls the repository's
     * save, an update by song id) and the save result is returned.
     */
    override fun insert(data: Parcelable?): Int {
        if (data !is LocalMusicInfoCacheData) {
            LogUtil.e(TAG, "updateLocalMusicInfo data is not LocalMusicInfoCacheData")
            // -1 marks input that is null or not a LocalMusicInfoCacheData; nothing is touched in
            // that case.
            return -1
        }
        return LocalMusicCache.getInstance().delete(data)
    }

    override fun init(context: Context) {

    }

    override fun save(data: Parcelable?) {
        if (data !is LocalMusicInfoCacheData) {
            LogUtil.e(TAG, "addLocalMusicInfo data is not LocalMusicInfoCacheData")
            return
        }
        // Null or other Parcelable types are only logged and ignored.
        LocalMusicCache.getInstance().put(data)
    }

    /**
     * Looks up the cache by songId; a null id is passed through unchanged.
     */
    override fun findById(songId: String?): Parcelable? = LocalMusicCache.getInstance().get(songId)
}
