package com.lordaren.lib_webbridge.api.qmkege.container;

import web.bridge.BaseResponse;

public class GetSizeRsp extends BaseResponse {

    /*
    height	Long	容器的高度
    width	Long	容器的宽度
    */

    public Long height;
    public Long width;
}
