package com.lordaren.lib_webbridge.api.qmkege.message;

/**
 * Enum：枚举定义
 * - 可以作为数据类型
 * - 用来定义入参或出参含义
 **/
public enum MessageType {
    /**
     * Enum form of the message types. It is separate from the ComplexType ints.
     */
    TYPE_ONE,

    TYPE_TWO,
}
