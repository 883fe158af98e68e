/*
 * Arguments for reportDiscard: callback info, a key, and untyped data.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.CallbackInfo;

public class ReportReq extends CallbackInfo {
    public  String  key;
    public  Object  data;
}
