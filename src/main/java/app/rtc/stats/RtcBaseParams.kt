/*
 * Abstract base holding room credentials and settings as @JvmField fields, so Java reads them
 * directly; scene defaults to 0 and mode to 1.
 */
package app.rtc.stats

import kotlin.jvm.JvmField

/** 音视频房间参数配置  */
abstract class RtcBaseParams {

    @JvmField
    var appId: String? = null //应用程序标识
    @JvmField
    var userId: String? = null //用户id
    @JvmField
    var userSig: String? = null // 用户签名
    @JvmField
    var scene: Int = 0 // 应用场景
    @JvmField
    var mode:Int = 1 //模式

}
