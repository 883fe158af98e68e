/*
 * BaseResponse event giving a score with its index and sentencesCount.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class SongScoreUpdateEvent extends BaseResponse {
    public Long index;
    public Long score;
    public Long sentencesCount;
}
