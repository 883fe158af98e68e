/*
 * Bridge response holding a screen state; state is a Long, while the ScreenState constants are
 * int.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class ScreenStateUpdateEvent extends BaseResponse {
    /**
     * ScreenState
     */
    public Long state;
}
