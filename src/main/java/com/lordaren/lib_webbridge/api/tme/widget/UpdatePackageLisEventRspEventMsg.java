/*
 * Package-list update event message; its EVENT_NAME matches the name LiveGiftBagProxyDefault
 * registers.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.PlaceholderBridge;

public class UpdatePackageLisEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "UpdatePackageLisEvent";
 
    public Long cacheTime;
}
