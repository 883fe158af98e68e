/*
 * Leaf record of a name and time, used by ExtData and MsgType.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

/**
 * struct: 类结构的复合数据类型
 * 嵌入在其他空间里
 **/
public class ExtInfo {
    public String name;
    public Long time;
}
