/*
 * Nested record of a name, a boxed time and an ExtInfo.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

/**
 * struct: 类结构的复合数据类型
 * 包含基本类型、空间或空间数组
 **/
public class ExtData {
    public String name;
    public Long time;
    public ExtInfo extInfo;
}
