/*
 * Runs one step on a shared IxviToState: it checks the label and param, then stores the results of
 * IxviToHelper calls in config, paused, downloading and success. Every return path calls markEnd
 * after markStart. process reports true once the helpers have run, whatever success holds.
 */
package app.obb

import android.text.TextUtils
import app.lyric2.IxviToHelper
import app.pelrorix.IxviToState
import com.tencent.component.utils.LogUtil
import ixvito.IxviToHandler

/**
 * The same state object also supplies the listener handed to IxviToHandler.
 */
class ObbProcessHandler(val mObbData: IxviToState): IxviToHandler<Any>(mObbData.listener) {

    companion object {
        private const val TAG = "ObbProcessHandler"
    }

    override val tag: String
        get() = TAG

    override suspend fun process(param: Any?): Boolean {
        markStart()

        if (TextUtils.isEmpty(mObbData.label)) {
            LogUtil.e(TAG, "execute -> obbligato id is empty")
            listener.onError(0, "伴奏id为空，无法继续执行")
            markEnd()
            return false
        }

        // Unlike the empty-label case, this path returns false without calling listener.onError.
        if (mObbData.param == null) {
            markEnd()
            return false
        }

        mObbData.config = IxviToHelper.dealLyric(mObbData.param, mObbData.label)
        // A null isVerified falls back to false.
        mObbData.paused = mObbData.param?.isVerified ?: false
        mObbData.downloading = IxviToHelper.dealNote(mObbData.param)
        if (!mObbData.isDownloading) {
            mObbData.param
        }

        IxviToHelper.dealDrumBeatAcc(mObbData.param)
        IxviToHelper.dealDrumBeatOri(mObbData.param)
        // The result is only stored here, and the return value below does not depend on it.
        mObbData.success = IxviToHelper.dealSingerConfig(mObbData.label, mObbData.loadType, mObbData.param)
        markEnd()
        return true
    }
}
