/*
 * Keyboard kinds whose constant names are lowercase, so name() yields text and number.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public enum KeyBoardType {
    text,// 文字键盘
    number // 数字键盘
    ;
}
