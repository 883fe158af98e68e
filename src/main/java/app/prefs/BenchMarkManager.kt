/*
 * Returns a CPU composite score by checking, in order, the in-memory cachedScore, the
 * "bench_mark_score" preference and then the benchmark library's live CPU score, with -1 meaning
 * not yet known. Only a stored score is copied into cachedScore, so a live score is fetched again
 * on every call until a score gets stored.
 */
package app.prefs

import appcontext.AppContext
import benchmark.BenchmarkManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.privacy.IPrivacyService
import app.privacy.PrivacyServiceHelper

object BenchMarkManager {
    @JvmField
    var cachedScore = -1

    /**
     * 获取cpu综合得分
     */
    fun getCompositeScore(): Int {
        var score = cachedScore
        if (score == -1) {
            score = getStoredScore()
            if (score == -1) {
                requestDeviceScore()
                // A missing benchmark info or cpuScore yields 0, and the score is converted with
                // toInt().
                score = BenchmarkManager.getCpuBenchmarkInfo(AppContext.getContext())?.cpuScore?.toInt() ?: 0
            } else {
                cachedScore = score
            }
        }
        LogUtil.i("BenchMarkManager", "getBenchMarkCompositeScore->$score")
        return score
    }

    fun getStoredScore(): Int {
        return BenchMarkStorage.getInstance().getPreferences().getInt("bench_mark_score", -1)
    }

    /**
     * 记录当前机型
     */
    fun requestDeviceScore() {
        // Only reads and logs the device model; it stores no score.
        val model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)
        LogUtil.i("BenchMarkManager", "reqGetDeviceScore->model=$model")
    }
}
