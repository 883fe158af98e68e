/*
 * Request naming a question plus ocrMask, a list of raw-typed lists that starts empty.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class OcrMicSongDownReq extends CallbackInfo {
    /**
     * 题目编号
     */
    public String questionId;
    public ArrayList<ArrayList> ocrMask = new ArrayList<>();
}
