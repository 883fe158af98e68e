/*
 * Teen mode status reply; bInTeenMode holds a BInTeenModeType code stored as a Long, and all
 * fields are nullable.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BaseResponse;

public class GetTeenModeStatusRsp extends BaseResponse{
	public Long bInTeenMode;	// 当前是否处于青少年模式，取值见BInTeenModeType
	public Boolean bForbidStop;
	public String strForbidStopMsg; // 停止原因
	
}
