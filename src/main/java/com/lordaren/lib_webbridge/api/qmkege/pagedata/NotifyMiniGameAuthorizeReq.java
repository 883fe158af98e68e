package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackInfo;

/**
 * Fields are boxed so that a missing value arrives as null.
 */
public class NotifyMiniGameAuthorizeReq extends CallbackInfo {
	public Long operation; //操作类型 见 OperationType 包含 授权、取消授权
}
