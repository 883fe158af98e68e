/*
 * Request for getComplexMessage: numeric type, one ExtData, an ExtData list, plus callback info.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class ComplexReq extends CallbackInfo {
    /**基本类型**/
    public Long type;
    /**空间类型**/
    public ExtData ext;
    /**空间数组类型**/
    public ArrayList<ExtData> extArr = new ArrayList<ExtData>();
}
