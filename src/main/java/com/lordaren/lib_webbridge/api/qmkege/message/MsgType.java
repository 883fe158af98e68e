/*
 * List element of ComplexRsp: a msg string, a line value, plus url strings and ExtInfo items, both
 * lists starting empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

/**
 * struct: 类结构的复合数据类型
 * 包含基本类型和数组
 **/
public class MsgType {
    public String msg;
    public Long line;
    /**基本数组**/
    public ArrayList<String> url = new ArrayList<String>();
    /**空间数组**/
    public ArrayList<ExtInfo> arr = new ArrayList<ExtInfo>();
}
