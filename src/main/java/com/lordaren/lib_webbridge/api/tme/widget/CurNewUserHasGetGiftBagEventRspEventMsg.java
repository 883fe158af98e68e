/*
 * Event message sent under EVENT_NAME. Its untyped list starts empty rather than null, so a
 * message that is never filled still serializes with a list.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import java.util.ArrayList;

import web.bridge.PlaceholderBridge;

public class CurNewUserHasGetGiftBagEventRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "CurNewUserHasGetGiftBagEvent";

    /**
     * 新用户已领取的礼包列表
     */
    public ArrayList<Object> list = new ArrayList<>();
}
