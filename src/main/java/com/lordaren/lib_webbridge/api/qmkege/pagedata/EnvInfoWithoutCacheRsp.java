/*
 * Response wrapping one raw HashMap; neither its keys nor its value types are checked.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import java.util.HashMap;

import web.bridge.BaseResponse;

public class EnvInfoWithoutCacheRsp extends BaseResponse{
    public HashMap data;
}
