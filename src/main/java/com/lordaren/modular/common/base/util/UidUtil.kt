/*
 * A single call to ParseUtil.safeParseLong with 0 as its default value.
 */
package com.lordaren.modular.common.base.util

/**
 * A room uid (the string the page and the RTC session carry) as the account's numeric uid; 0 when
 * it is not a number.
 */
object UidUtil {

    @JvmStatic
    fun toUid(uid: String?): Long = ParseUtil.safeParseLong(uid, 0)
}
