/*
 * Request holding four string lists: one for the position and one for each of the forward, right
 * and up axes. Each list starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class UpdateSelf3DSpatialPositionReq extends CallbackInfo {
    public ArrayList<String> position = new ArrayList<>();
    public ArrayList<String> axisForward = new ArrayList<>();
    public ArrayList<String> axisRight = new ArrayList<>();
    public ArrayList<String> axisUp = new ArrayList<>();
}
