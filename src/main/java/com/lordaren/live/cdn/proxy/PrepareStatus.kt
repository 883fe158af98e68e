/*
 * Tracks whether stream resources are unloaded, loading or ready.
 */
package com.lordaren.live.cdn.proxy

internal enum class PrepareStatus {

    /**
     * 无效
     */
    INVALID,

    /**
     * 正在准备
     */
    PREPARE,

    /**
     * 准备完成
     */
    READY,
}
