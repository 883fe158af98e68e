/*
 * Contract for pushing the two open events, world button double-click and chat layer state, each
 * with its own message type.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

public interface OpenEvent {

	/*
	 * 世界按钮双击event
	 */
	void sendwebandonWorldBtnDoublelClick(OnWorldBtnDoublelClickRspEventMsg msg);
	
	/*
	 * 聊天界面状态更新event
	 */
	void sendwebandTownPhoneChatLayerState(TownPhoneChatLayerStateRspEventMsg msg);
	
}
