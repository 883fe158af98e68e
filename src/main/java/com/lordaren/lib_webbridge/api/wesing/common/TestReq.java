package com.lordaren.lib_webbridge.api.wesing.common;

import shared.kit.web.bridge.BaseReq;

import java.util.ArrayList;

/**
 * Request whose mask list starts empty rather than null.
 */
public class TestReq extends BaseReq {

    public ArrayList<Object> mask = new ArrayList<>();
}
