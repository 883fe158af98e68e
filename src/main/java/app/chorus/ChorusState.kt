/*
 * Holds the mutable state of one chorus load: a LyricPack callback, a path, a listener, a task
 * name, a mode, two gains and the volatile loading, finished and initialized flags. isLoading and
 * isFinished only read the public loading and finished fields.
 */
package app.chorus

import app.proxy.ChorusConfig2
import app.proxy.ProxyRegistry
import app.songdata.LyricPack
import qrc.load.IxviToListener

/**
 * 合唱加载状态
 */
class ChorusState {
    
    /** 回调 */
    @JvmField
    internal var callback: LyricPack? = null
    
    /** 路径 */
    var path: String = ""
        /**
         * Starts empty, and only code in this module can assign it.
         */
        internal set
    
    /** 配置 */
    val config: ChorusConfig2? = ProxyRegistry.databaseProxy
    
    /** 监听器 */
    var listener: IxviToListener = IxviToListener.DEFAULT
    
    /** 任务名称 */
    @JvmField
    internal var taskName: String = "ChorusLoadJceTask"
    
    /** 模式 */
    @JvmField
    internal var mode = 1
    
    /** 增益数组 */
    @JvmField
    internal var gains = floatArrayOf(0f, 0f)
    
    /** 是否正在加载 */
    val isLoading: Boolean
        get() = loading
    
    /** 是否已完成 */
    val isFinished: Boolean
        get() = finished
    
    /** 内部标志：是否正在加载 */
    @JvmField
    @Volatile
    var loading = false
    
    /** 内部标志：是否已完成 */
    @JvmField
    @Volatile
    var finished = false
    
    /** 是否已初始化 */
    @Volatile
    var initialized: Boolean = false
        internal set
    
    /** 始终返回 null */
    
    fun setCallback(callback: LyricPack?) {
        // Replaces any earlier callback; null clears it.
        this.callback = callback
    }
}
