@file:JvmName("BriviTiaErrorTypeKt")

package com.lordaren.karaoke.lib_brivitia.base

/**
 * 执行 block，出现异常时记录日志并返回 Unit
 */
private inline fun <reified T> Try(block: () -> T): Any? {
    // Returns block's value, or Unit after logging when anything is thrown.
    return try {
        block()
    } catch (e: Throwable) {
        // T is reified, so this checks the actual type argument; BriviTiaErrorType or Any match
        // both objects and take the Huawei branch.
        when(T::class.isInstance(BriviTiaErrorType.Huawei)) {
            true -> printlog("need report")
            else -> {
                when (T::class.isInstance(BriviTiaErrorType.Other)) {
                    true -> printlog("BriviTiaErrorType report for otherearbacktype")
                    false -> {}
                }
            }
        }
        printlog("exception occur in try," + e.message)
        e.printStackTrace()
    }
}
