/*
 * Side-bar request: a list of SliderArr entries that starts out empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class SliderReq extends CallbackInfo {
    public ArrayList<SliderArr> sliderData = new ArrayList<SliderArr>(); //侧边栏数据
}
