/*
 * Handles the no-network step for chorus data: each path through process reports an error to the
 * chorus listener and returns false. An empty path yields code -80 with the parameter-error text.
 * Otherwise the database proxy is asked for the chorus info, the id cached under getChorusCacheKey
 * is removed, and code -1 is reported with the database-error text.
 */
package chorus2

import android.text.TextUtils
import app.chorus.ChorusState
import app.lyric2.AppContextHolder
import app.proxy.ProxyRegistry
import app.ixvito.SingDownloadStrings
import app.songdata.LyricPack
import cache.LoadedObbligatoIdCache
import com.tencent.component.utils.LogUtil
import ixvito.IxviToHandler

class ChorusNoNetHandler(var mChorusData: ChorusState) :
    IxviToHandler<Any?>(mChorusData.listener) {

    companion object {
        private const val TAG = "ChorusNoNetHandler"
    }

    override val tag: String
        get() = TAG

    /**
     * Prefixes the path with "cho_"; path "a/b" gives key "cho_a/b", the entry removed from
     * LoadedObbligatoIdCache.
     */
    fun getChorusCacheKey(): String {
        val chorusCacheKey = "cho_"
        return chorusCacheKey + mChorusData.path
    }

    override suspend fun process(param: Any?): Boolean {
        LogUtil.i(TAG, "execute begin")
        // Replaces any earlier callback with a fresh LyricPack before the checks, so it is reset
        // on both error paths.
        mChorusData.callback = LyricPack()
        if (TextUtils.isEmpty(mChorusData.path)) {
            LogUtil.e(TAG, "execute -> mUgcId is null")
            mChorusData.listener.onError(
                -80,
                AppContextHolder.context
                    .getString(SingDownloadStrings.sing_download_fail_param_error_tip)
            )
            return false
        } else {
            ProxyRegistry.databaseProxy.getChorusInfo(
                mChorusData.path
            )
            LogUtil.e(TAG, "execute -> localChorus == null")
            LoadedObbligatoIdCache.removeId(getChorusCacheKey())

            mChorusData.listener.onError(
                -1,
                AppContextHolder.context
                    .getString(SingDownloadStrings.sing_download_fail_database_error_tip)
            )
            return false
        }
    }

}
