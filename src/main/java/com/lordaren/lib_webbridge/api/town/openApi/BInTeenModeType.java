/*
 * Integer codes for teen mode state: 1 for on and 0 for off.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

public interface BInTeenModeType {
	int Open = 1; // 开启
	int Close = 0; // 关闭
}
