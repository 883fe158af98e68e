/*
 * Result of reportDiscard: a single msg string, null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import web.bridge.BaseResponse;

public class ReportRsp extends BaseResponse {
    public String msg;
}
