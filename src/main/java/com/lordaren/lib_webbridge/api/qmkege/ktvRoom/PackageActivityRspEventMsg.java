/*
 * Event payload for "PackageActivity", the name the activity-entry default registers. data is an
 * untyped map.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import java.util.HashMap;

import web.bridge.PlaceholderBridge;

public class PackageActivityRspEventMsg extends PlaceholderBridge {

    /**
     * event标识名
     */
    public static final String EVENT_NAME = "PackageActivity";

    public HashMap data;
}
