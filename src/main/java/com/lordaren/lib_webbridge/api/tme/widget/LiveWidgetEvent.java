/*
 * Declares the single native-to-web event the live widget can push.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

public interface LiveWidgetEvent {
 
	void sendChangeWidgetWebviewDisplay(ChangeWidgetWebviewDisplayRspEventMsg msg);
}
