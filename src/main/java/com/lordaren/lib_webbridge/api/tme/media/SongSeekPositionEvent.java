/*
 * BaseResponse event carrying a single boxed Long timestamp, null until set.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongSeekPositionEvent extends BaseResponse {
    public Long timestamp;
}
