package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

/**
 * The meaning of state runs from 0 to 9 through each sing and score phase.
 */
public class OcrSongStateUpdateReq extends CallbackInfo {

    /**
     * id
     */
    public String questionId;

    /**
     * 0首次唱时间窗暂停，1首次唱开始 2首次唱时间窗结束，进入主动评分  3评分开始 4评分结束可休息  5跟唱准备 6跟唱开始 7跟唱结束,进入主动评分 8评分结束可休息 9结束
     */
    public Long state;


}
