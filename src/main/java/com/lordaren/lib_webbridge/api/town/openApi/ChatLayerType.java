package com.lordaren.lib_webbridge.api.town.openApi;

// 聊天界面类型
public interface ChatLayerType {

	/**
	 * Integer codes that select which chat layer to show.
	 */
	int Message = 0;			// 默认会话列表
	int Friends = 1;			// 好友列表
	
}
