/*
 * Payload of the world button double-click event, carrying a tab name.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.PlaceholderBridge;

/*
世界按钮双击Event-应答结构体
*/
public class OnWorldBtnDoublelClickRspEventMsg extends PlaceholderBridge {
    
  /**
   * Equals the name that OpenApiProxyDefault registers and unregisters for this event, so keep the
   * two the same.
   */
  public final static String  EVENT_NAME = "webandonWorldBtnDoublelClick";
    
  public String tabName;
  
}
