/*
 * Payload of the town test event; EVENT_NAME equals the name that the default proxy registers and
 * the event sender uses.
 */
package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.PlaceholderBridge;

/*
Town测试Event应答结构体
*/
public class TownTestEventRspEventMsg extends PlaceholderBridge {
  
 public final static String  EVENT_NAME = "tmeTownTestEvent"; 
  
  public Long id;
  
  
}
