/*
 * BaseResponse event carrying one Long state, null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongStateUpdateEvent extends BaseResponse {
    public Long state;
}
