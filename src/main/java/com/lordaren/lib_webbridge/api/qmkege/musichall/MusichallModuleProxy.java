/*
 * Contract the host app implements to carry out the five music hall actions; through
 * LifecyclePlugin it also receives lifecycle callbacks. Each method gets a BridgeRequest holding
 * the parsed request value, the bridge context and a result callback. The boolean it returns is
 * passed back from MusichallModulePlugin.onEvent, while the actual reply to the page goes through
 * request.callback.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface MusichallModuleProxy extends LifecyclePlugin  {

	public boolean doActionSwitchMusichallTab(BridgeRequest<SwitchMusichallTabReq, DefaultResponse> request);

	public boolean doActionSwitchMusichallTheme(BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> request);

	public boolean doActionGetLongAudioPlayHistory(BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> request);

	public boolean doActionRegisteronJumpToMusichallRoute(BridgeRequest<OnJumpToMusichallReq, DefaultResponse> request);

	public boolean doActionUnregisteronJumpToMusichallRoute(BridgeRequest<DefaultRequest, DefaultResponse> request);
}
