/*
 * BaseResponse subtype carrying a single nullable Long tone value.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class ToneStateUpdateEvent extends BaseResponse {
    public Long tone;
}
