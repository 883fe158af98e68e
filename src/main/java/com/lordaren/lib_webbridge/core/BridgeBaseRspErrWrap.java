/*
 * Extends the base response wrapper with an error message, passing code and response up.
 */
package com.lordaren.lib_webbridge.core;

public class BridgeBaseRspErrWrap<T> extends BridgeBaseRspWrap{
    public String errMsg;

    public BridgeBaseRspErrWrap(String errMsg, long code, T rsp) {
        super(code, rsp);
        this.errMsg = errMsg;
    }
}
