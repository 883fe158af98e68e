/*
 * A plain mutable holder: the constructor only stores the two values, and both fields stay public
 * and can be reassigned.
 */
package com.lordaren.lib_webbridge.core;

/**
 * What the page receives for an event or a reply: a code (0 is success) and the data.
 */
public class BridgeBaseRspWrap<T> {
    public long code;
    public T data;

    public BridgeBaseRspWrap(long code, T data) {
        this.code = code;
        this.data = data;
    }
}
