/*
 * Request extending CallbackInfo whose only added field, mask, starts as an empty list.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackInfo;

import java.util.ArrayList;

public class TestReq extends CallbackInfo {

    public ArrayList<Object> mask = new ArrayList<>();
}
