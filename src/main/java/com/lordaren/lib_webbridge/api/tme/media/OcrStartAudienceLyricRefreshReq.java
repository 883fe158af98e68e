/*
 * Request for doActionOcrStartAudienceLyricRefresh that pairs a question id with a singer uid.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrStartAudienceLyricRefreshReq extends CallbackInfo {

    /**
     * id
     */
    public String questionId;

    /**
     * 歌手id
     */
    public Long singerUid;


}
