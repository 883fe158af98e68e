/*
 * Two action kinds, get and change, in that order.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

public enum ActionType {
    // 获取
    get,
    // 修改
    change,
}
