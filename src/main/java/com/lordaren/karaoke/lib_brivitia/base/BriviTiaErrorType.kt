package com.lordaren.karaoke.lib_brivitia.base

/**
 * 错误类型，用于标记报错时对应的机型
 */
sealed class BriviTiaErrorType {

    /**
     * 华为
     */
    object Huawei : BriviTiaErrorType()

    /**
     * 其他
     */
    object Other : BriviTiaErrorType()

}
