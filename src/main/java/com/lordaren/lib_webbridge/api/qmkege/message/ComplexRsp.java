/*
 * Response for getComplexMessage: numeric type and a MsgType list that starts empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class ComplexRsp extends BaseResponse {
    /**基本类型**/
    public Long type;
    /**数组类型**/
    public ArrayList<MsgType> list = new ArrayList<MsgType>();
}
