package telriren

import android.content.Context
import loaderlisteners.DataListener
import loaderlisteners.DownloadListener
import loaderlisteners.ErrorListener
import loaderlisteners.ResultListener

/**
 * Every listener is optional and null by default; moduleName defaults to "telriren" and
 * priority to 0.
 */
open class TelriRenConfig {
    var context: Context? = null
    var engineParamsProvider: EvvivoEngineParamsProvider? = null
    var downloadListener: DownloadListener? = null//下载业务bundle监听
    var dataListener: DataListener? = null//下载业务bundle数据监听
    var errorListener: ErrorListener? = null//错误监听
    var resultListener: ResultListener? = null//结果监听
    var performanceListener: EvvivoPerformanceCallback? = null//性能监听
    var reportListener: EvvivoReportListener? = null//上报监听
    var viewCreateListener: EvvivoViewCreateListener2? = null //业务创建view监听
    var businessName: String? = null
    var priority: Int = 0
    var moduleName: String = "telriren"
    var cacheDirName: String = ""//缓存目录名，空时用jsbundle
    var savePath: String = ""//版本记录前缀
    var currentDirName: String = ""//当前缓存目录名，非空时删除其他缓存目录
    var publicKey: String = ""//校验bundle签名的公钥
    /**
     * Lets callers build a default instance and pass it as the base type.
     */
    class DefaultConfig() : TelriRenConfig() {
        fun asConfig(): TelriRenConfig {
            return this
        }
    }
}
